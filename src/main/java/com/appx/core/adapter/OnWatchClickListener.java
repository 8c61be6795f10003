package com.appx.core.adapter;

import com.appx.core.model.ExamSpecialModel;

/** Tap on a video row's watch button. */
public interface OnWatchClickListener {
    void onWatchClick(ExamSpecialModel model);
}
