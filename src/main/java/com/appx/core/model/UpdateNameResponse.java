package com.appx.core.model;

public class UpdateNameResponse {

    private String message;
    private String data;

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
