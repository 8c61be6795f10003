package com.appx.core.adapter;

import com.appx.core.model.NewBlogsDataModel;

/** A screen listing blogs (the current-affairs blogs screen); blog rows hand their taps to it. */
public interface BlogActionListener {
    void openBlog(NewBlogsDataModel blog);
}
