package com.appx.core.adapter;

/** Told which item of a contents row the user opened. */
public interface ContentsAdapterListener {
    void setVideoPosition(int position);
}
