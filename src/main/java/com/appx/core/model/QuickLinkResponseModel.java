/*
 * Wraps a list of QuickLinksModel entries held in its data field.
 */
package com.appx.core.model;

import java.util.List;

public class QuickLinkResponseModel {
    private List<QuickLinksModel> data;

    public List<QuickLinksModel> getData() {
        return data;
    }
}
