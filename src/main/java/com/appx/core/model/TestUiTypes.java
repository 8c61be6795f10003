package com.appx.core.model;

/**
 * Native test screens; {@link #getValue()} is the test's uiType as the backend sends it
 * (compared ignoring case).
 */
public enum TestUiTypes {
    DEFAULT("default"),
    CTET("ctet"),
    KVS("kvs"),
    GATE("gate"),
    GPSC("gpsc"),
    RSSMSB("rssmsb");

    private final String value;

    TestUiTypes(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
