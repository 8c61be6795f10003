package com.appx.core.adapter;

import com.appx.core.model.TopLooser;

/** Taps on a top-loser stock: opens the share's details. */
public interface TopLooserListener {
    void viewShareDetail(TopLooser data);
}
