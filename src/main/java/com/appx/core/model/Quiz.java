package com.appx.core.model;

/**
 * App configuration section 'Quiz'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 13 values): the kept fields in alphabetical
 * order. Positions 2-13 are read by no caller and not kept.
 */
public class Quiz {

    private String SHOW_LATEST_TAB_IN_QUIZ;

    public Quiz(String SHOW_LATEST_TAB_IN_QUIZ, String unused2, String unused3, String unused4,
            String unused5, String unused6, String unused7, String unused8, String unused9,
            String unused10, String unused11, String unused12, String unused13) {
        this.SHOW_LATEST_TAB_IN_QUIZ = SHOW_LATEST_TAB_IN_QUIZ;
    }

    public String getSHOW_LATEST_TAB_IN_QUIZ() {
        return SHOW_LATEST_TAB_IN_QUIZ;
    }
}
