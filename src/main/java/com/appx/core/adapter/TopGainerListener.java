package com.appx.core.adapter;

import com.appx.core.model.TopGainerX;

/** Taps on a top-gainer stock: opens the share's details. */
public interface TopGainerListener {
    void viewShareDetail(TopGainerX data);
}
