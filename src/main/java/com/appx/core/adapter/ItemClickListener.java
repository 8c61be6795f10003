package com.appx.core.adapter;

import com.appx.core.model.FeedDataModel;

/** Taps on a feed post. */
public interface ItemClickListener {
    void onFeedLoaded(FeedDataModel feedDataModel);
}
