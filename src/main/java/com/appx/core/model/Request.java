/*
 * Holds a single Files value, exposed through its only getter.
 */
package com.appx.core.model;

public class Request {

    private Files files;

    public Files getFiles() {
        return files;
    }
}
