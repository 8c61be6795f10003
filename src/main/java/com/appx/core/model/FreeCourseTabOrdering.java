/*
 * Holds three boolean switches for ordering free course tabs: recorded first, live and upcoming,
 * and live only. The constructor sets all three, and each can later be changed through its own
 * setter.
 */
package com.appx.core.model;

public class FreeCourseTabOrdering {

    private boolean recordedAsFirst;
    private boolean liveAndUpcoming;
    private boolean onlyLive;

    /**
     * Takes the flags in field order; swapping two boolean arguments still compiles, so, for
     * example, new FreeCourseTabOrdering(false, true, false) sets only liveAndUpcoming.
     */
    public FreeCourseTabOrdering(boolean recordedAsFirst, boolean liveAndUpcoming,
            boolean onlyLive) {
        this.recordedAsFirst = recordedAsFirst;
        this.liveAndUpcoming = liveAndUpcoming;
        this.onlyLive = onlyLive;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getOnlyLive() {
        return onlyLive;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }
}
