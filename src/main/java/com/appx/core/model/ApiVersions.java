package com.appx.core.model;

/**
 * App configuration section 'ApiVersions'. Positional constructor (the built-in defaults, 16
 * values):
 * no caller reads any of them, so none is kept.
 */
public class ApiVersions {

    public ApiVersions(String unused1, String unused2, String unused3, String unused4,
            String unused5, String unused6, String unused7, String unused8, String unused9,
            String unused10, String unused11, String unused12, String unused13, String unused14,
            String unused15, String unused16) {
    }
}
