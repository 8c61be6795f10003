/*
 * Holds only the id of one folder course content item.
 */
package com.appx.core.model;

public class FolderCourseContentsModel {

    private String id;

    public String getId() {
        return id;
    }
}
