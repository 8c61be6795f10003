/*
 * Groups recorded items (AllRecordModel) and upcoming live videos (LiveVideoModel) into two
 * separate lists, each exposed through a getter.
 */
package com.appx.core.model;

import java.util.List;

public class RecordedUpcomingDataModel {

    private List<AllRecordModel> recorded;
    private List<LiveVideoModel> upcoming;

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
