/*
 * Wraps a single RecordedUpcomingDataModel in data, null when nothing was mapped.
 */
package com.appx.core.model;

public class LiveUpcomingRecordedResponse {
    private RecordedUpcomingDataModel data;

    public RecordedUpcomingDataModel getData() {
        return data;
    }
}
