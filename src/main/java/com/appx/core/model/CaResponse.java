/*
 * Wraps a list of CaModel entries kept in its data field.
 */
package com.appx.core.model;

import java.util.List;

public class CaResponse {

    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
