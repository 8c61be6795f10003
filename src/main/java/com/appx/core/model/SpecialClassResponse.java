package com.appx.core.model;

/** The special classes of a course: its live, upcoming and recorded classes. */
public class SpecialClassResponse {
    private LiveUpcomingRecordedModel data;

    public LiveUpcomingRecordedModel getData() {
        return data;
    }
}
