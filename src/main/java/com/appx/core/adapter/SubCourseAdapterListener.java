package com.appx.core.adapter;

/** The screen listing a combo course's sub courses: a tapped sub course's position. */
public interface SubCourseAdapterListener {
    void setTabPosition(int position);
}
