package com.appx.core.model;

/** Answer of doubt/get_doubt_comments: the doubt's comments. */
public class DoubtCommentResponseModel {
    private java.util.List<DoubtCommentDataModel> data;

    public java.util.List<DoubtCommentDataModel> getData() {
        return data;
    }
}
