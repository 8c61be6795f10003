/*
 * Groups a video's sources: one Hls entry and a list of Progressive entries.
 */
package com.appx.core.model;

public class Files {

    private Hls hls;
    private java.util.List<Progressive> progressive;

    public java.util.List<Progressive> getProgressive() {
        return progressive;
    }

    public Hls getHls() {
        return hls;
    }
}
