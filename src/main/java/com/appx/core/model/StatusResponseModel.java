/*
 * Holds one message string, read through its only getter.
 */
package com.appx.core.model;

public class StatusResponseModel {

    private String message;

    public String getMessage() {
        return message;
    }
}
