package com.appx.core.model;

/** Cached and latest version of one API's data, kept as JSON per API name (ApiVersionStore). */
public class ApiVersionModel {

    private String newVersion;
    private String oldVersion;
    private String apiName;

    public ApiVersionModel(String apiName, String oldVersion, String newVersion) {
        this.apiName = apiName;
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
