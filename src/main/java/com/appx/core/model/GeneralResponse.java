/*
 * Wrapper holding a list of GeneralModel records under data; the list stays null unless a
 * deserializer sets it.
 */
package com.appx.core.model;

import java.util.List;

public class GeneralResponse {

    private List<GeneralModel> data;

    public List<GeneralModel> getData() {
        return data;
    }
}
