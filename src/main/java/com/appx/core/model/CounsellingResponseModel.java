package com.appx.core.model;

import java.util.List;

/** Answer of get/counsellinglist: the counselling sessions. */
public class CounsellingResponseModel {
    private List<CounsellingModel> data;

    public List<CounsellingModel> getData() {
        return data;
    }
}
