package com.appx.core.activity;

import android.view.View;

/** Long presses on protected content (web pages, players): consumed so that no copy/select menu opens. */
public final class LongClickListener implements View.OnLongClickListener {
    public final int kind;

    public LongClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
