package com.appx.core.model;

/**
 * App configuration section 'Social'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 18 values): the kept fields in alphabetical
 * order. Positions 5-18 are read by no caller and not kept.
 */
public class Social {

    private String BOOKS_DYNAMIC_LINK_SHARING;
    private String COURSE_DYNAMIC_LINK_SHARING;
    private String NON_PAID_CONTENT_SUBSCRIPTION;
    private String TESTS_DYNAMIC_LINK_SHARING;

    public Social(String BOOKS_DYNAMIC_LINK_SHARING, String COURSE_DYNAMIC_LINK_SHARING,
            String NON_PAID_CONTENT_SUBSCRIPTION, String TESTS_DYNAMIC_LINK_SHARING,
            String unused5, String unused6, String unused7, String unused8, String unused9,
            String unused10, String unused11, String unused12, String unused13, String unused14,
            String unused15, String unused16, String unused17, String unused18) {
        this.BOOKS_DYNAMIC_LINK_SHARING = BOOKS_DYNAMIC_LINK_SHARING;
        this.COURSE_DYNAMIC_LINK_SHARING = COURSE_DYNAMIC_LINK_SHARING;
        this.NON_PAID_CONTENT_SUBSCRIPTION = NON_PAID_CONTENT_SUBSCRIPTION;
        this.TESTS_DYNAMIC_LINK_SHARING = TESTS_DYNAMIC_LINK_SHARING;
    }

    public String getBOOKS_DYNAMIC_LINK_SHARING() {
        return BOOKS_DYNAMIC_LINK_SHARING;
    }

    public String getCOURSE_DYNAMIC_LINK_SHARING() {
        return COURSE_DYNAMIC_LINK_SHARING;
    }

    public String getNON_PAID_CONTENT_SUBSCRIPTION() {
        return NON_PAID_CONTENT_SUBSCRIPTION;
    }

    public String getTESTS_DYNAMIC_LINK_SHARING() {
        return TESTS_DYNAMIC_LINK_SHARING;
    }
}
