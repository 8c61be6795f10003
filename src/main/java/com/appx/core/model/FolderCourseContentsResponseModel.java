/*
 * Holds folder course contents as a list of AllRecordModel entries.
 */
package com.appx.core.model;

import java.util.List;

public class FolderCourseContentsResponseModel {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
