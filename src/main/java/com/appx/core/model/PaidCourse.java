/*
 * Accepts forty-five positional String arguments and keeps nothing, so every instance is an
 * identical empty object whatever values are passed; instances differ only by reference.
 */
package com.appx.core.model;

/**
 * App configuration section 'PaidCourse'. Positional constructor (the built-in defaults, 45
 * values):
 * no caller reads any of them, so none is kept.
 */
public class PaidCourse {

    /**
     * The body is empty: changing, reordering or passing null for any argument has no effect on
     * the object built.
     */
    public PaidCourse(String unused1, String unused2, String unused3, String unused4,
            String unused5, String unused6, String unused7, String unused8, String unused9,
            String unused10, String unused11, String unused12, String unused13, String unused14,
            String unused15, String unused16, String unused17, String unused18, String unused19,
            String unused20, String unused21, String unused22, String unused23, String unused24,
            String unused25, String unused26, String unused27, String unused28, String unused29,
            String unused30, String unused31, String unused32, String unused33, String unused34,
            String unused35, String unused36, String unused37, String unused38, String unused39,
            String unused40, String unused41, String unused42, String unused43, String unused44,
            String unused45) {
    }
}
