/*
 * Lists four attempt states; valueOf accepts only these exact lowercase spellings.
 */
package com.appx.core.model;

public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined
}
