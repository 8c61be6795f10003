package com.appx.core.model;

import java.util.List;

/** Answer of get/zoomcategory: the offline centres, each its id and title. */
public class OfflineCentersResponse {
    private List<Centre> data;

    public List<Centre> getData() {
        return data;
    }

    public static class Centre {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
