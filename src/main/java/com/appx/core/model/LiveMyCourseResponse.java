/*
 * Holds the LiveVideoModel entries of data; null until a deserializer fills it.
 */
package com.appx.core.model;

import java.util.List;

public class LiveMyCourseResponse {

    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
