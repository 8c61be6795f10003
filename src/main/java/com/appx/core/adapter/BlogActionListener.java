package com.appx.core.adapter;

/** A screen listing blogs (the current-affairs blogs screen); blog rows hand their taps to it. */
public interface BlogActionListener {
}
