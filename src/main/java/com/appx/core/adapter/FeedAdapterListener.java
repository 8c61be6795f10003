package com.appx.core.adapter;

import com.appx.core.model.FeedDataModel;

/** Taps on a feed post of a list. */
public interface FeedAdapterListener {
    void onFeedDataLoaded(FeedDataModel feedDataModel);
}
