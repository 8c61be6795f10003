/*
 * Wraps a ConfigurationModel in a data field and exposes it read-only.
 */
package com.appx.core.model;

public class ConfigurationResponseModel {

    private ConfigurationModel data;

    public ConfigurationModel getData() {
        return data;
    }
}
