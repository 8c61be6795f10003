package com.appx.core.model;

public class CustomResponse {

    private String message;

    public String getMessage() {
        return message;
    }

    /** The answer's records (get/verify_pincode: the pincode's delivery records), in whatever shape the path gives. */
    private com.google.gson.JsonElement data;

    public com.google.gson.JsonElement getData() {
        return data;
    }
}
