/*
 * Wraps the list of top-losing stock rows carried under data.
 */
package com.appx.core.model;

import java.util.List;

public class TopLoosersResponseModel {

    private List<TopLooser> data;

    public List<TopLooser> getData() {
        return data;
    }
}
