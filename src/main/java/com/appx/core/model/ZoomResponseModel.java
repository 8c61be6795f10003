package com.appx.core.model;

import java.util.List;

/** Answer of get/zoomclasses: the live events' recorded classes (title, fileLink). */
public class ZoomResponseModel {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
