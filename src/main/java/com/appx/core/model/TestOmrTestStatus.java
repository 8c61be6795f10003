/*
 * Three OMR test states; their declaration order fixes ordinal() values 0, 1 and 2.
 */
package com.appx.core.model;

public enum TestOmrTestStatus {
    START,
    RESUME,
    ENDED
}
