package com.appx.core.model;

import java.util.List;

/** The answer of get-share-details: the records of the asked ticker. */
public class ShareDetailResponseModel {
    private List<ShareDetailsModel> data;

    public List<ShareDetailsModel> getData() {
        return data;
    }
}
