/*
 * Splits the timetable into two lists of live video entries: classes that are live now and those
 * still upcoming.
 */
package com.appx.core.model;

import java.util.List;

public class UpcomingLiveModel {

    private List<LiveVideoModel> live;
    private List<LiveVideoModel> upcoming;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
