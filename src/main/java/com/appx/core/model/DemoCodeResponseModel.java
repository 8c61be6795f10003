package com.appx.core.model;

import java.util.List;

/** Answer of get/verify_democode: the demo codes the backend issued that match the one typed (none: a wrong code). */
public class DemoCodeResponseModel {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
