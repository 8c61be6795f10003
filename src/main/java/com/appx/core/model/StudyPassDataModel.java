/*
 * One study pass entry with an id, a name, a picture and an apiUrl, all read-only strings exposed
 * through getters.
 */
package com.appx.core.model;

public class StudyPassDataModel {

    private String apiUrl;
    private String id;
    private String picture;
    private String name;

    public String getApiUrl() {
        return apiUrl;
    }

    public String getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getName() {
        return name;
    }
}
