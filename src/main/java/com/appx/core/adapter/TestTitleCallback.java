package com.appx.core.adapter;

/** The screen that TestSeriesRecyclerAdapter's rows report to (its PDF/OMR tests). */
public interface TestTitleCallback {
}
