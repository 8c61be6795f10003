package com.appx.core.adapter;

/** The same row taps as TestSeriesActionListener, under the name two screens implement. */
public interface TestSeriesClickListener extends TestSeriesActionListener {
}
