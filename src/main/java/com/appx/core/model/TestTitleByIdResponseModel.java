/*
 * Wraps the single test title that a by-id lookup returns under data.
 */
package com.appx.core.model;

public class TestTitleByIdResponseModel {
    private TestTitleModel data;

    public TestTitleModel getData() {
        return data;
    }
}
