/*
 * Wraps a list of SliderModel entries held in its data field.
 */
package com.appx.core.model;

import java.util.List;

public class SliderResponse {

    private List<SliderModel> data;

    public List<SliderModel> getData() {
        return data;
    }
}
