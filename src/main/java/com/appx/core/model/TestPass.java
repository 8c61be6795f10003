package com.appx.core.model;

/**
 * App configuration section 'TestPass'; the JSON keys are the field names.
 * Positional constructor (the built-in defaults, 4 values): the kept fields in alphabetical
 * order, except TEST_PASS_PRICE (2), each taking the argument equal to its ConfigAccessor
 * fallback.
 */
public class TestPass {

    private String TEST_PASS_ENABLED;
    public String TEST_PASS_IMAGE;
    private String TEST_PASS_MANDATORY;
    private String TEST_PASS_PRICE;

    public TestPass(String TEST_PASS_ENABLED, String TEST_PASS_PRICE, String TEST_PASS_IMAGE,
            String TEST_PASS_MANDATORY) {
        this.TEST_PASS_ENABLED = TEST_PASS_ENABLED;
        this.TEST_PASS_PRICE = TEST_PASS_PRICE;
        this.TEST_PASS_IMAGE = TEST_PASS_IMAGE;
        this.TEST_PASS_MANDATORY = TEST_PASS_MANDATORY;
    }

    public String getTEST_PASS_ENABLED() {
        return TEST_PASS_ENABLED;
    }

    public String getTEST_PASS_MANDATORY() {
        return TEST_PASS_MANDATORY;
    }

    public String getTEST_PASS_PRICE() {
        return TEST_PASS_PRICE;
    }

    private String TEST_PASS_SUBSCRIPTION_ENABLED;

    public String getTEST_PASS_SUBSCRIPTION_ENABLED() {
        return TEST_PASS_SUBSCRIPTION_ENABLED;
    }
}
