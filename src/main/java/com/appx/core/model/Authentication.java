package com.appx.core.model;

/**
 * App configuration section 'Authentication'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 8 values): the kept fields in alphabetical
 * order. Positions 2-8 are read by no caller and not kept.
 */
public class Authentication {

    private String ADVANCE_PASSWORD_VALIDATION;

    public Authentication(String ADVANCE_PASSWORD_VALIDATION, String unused2, String unused3,
            String unused4, String unused5, String unused6, String unused7, String unused8) {
        this.ADVANCE_PASSWORD_VALIDATION = ADVANCE_PASSWORD_VALIDATION;
    }

    public String getADVANCE_PASSWORD_VALIDATION() {
        return ADVANCE_PASSWORD_VALIDATION;
    }
}
