package com.appx.core.model;

public class CustomResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
