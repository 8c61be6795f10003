/*
 * Splits LiveVideoModel entries into three separate lists, live, upcoming and recorded; none is
 * initialized, so an unmapped list is null rather than empty.
 */
package com.appx.core.model;

import java.util.List;

public class LiveUpcomingRecordedModel {

    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;
    private List<LiveVideoModel> recorded;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }
}
