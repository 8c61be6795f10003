package com.appx.core.model;

public class UpdateNameResponse {

    private String message;
    /** The backend's answer: a text, or the record it saved. */
    private Object data;

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
