package com.appx.core.model;

/**
 * App configuration section 'Sections'. Positional constructor (the built-in defaults, 4 values):
 * no caller reads any of them, so none is kept.
 */
public class Sections {

    public Sections(String unused1, String unused2, String unused3, String unused4) {
    }
}
