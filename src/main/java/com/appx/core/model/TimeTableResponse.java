package com.appx.core.model;

/** Answer of get/purchasedlivecourseclassbytypev2: the user's live and upcoming classes (the timetable). */
public class TimeTableResponse {
    private UpcomingLiveModel data;

    public UpcomingLiveModel getData() {
        return data;
    }
}
