/*
 * Stand-in for com.skydoves:progressview's HighlightView (not served by any registry here): the
 * progress bar's highlight layer, which a tap flips on or off and reports to its click listener.
 * Only the members the app calls are here.
 */
package com.skydoves.progressview;

import android.content.Context;
import android.view.View;

import ui.animation.ProgressClickListener;

public class HighlightView extends View {
    private boolean highlighting;
    private ProgressClickListener onProgressClickListener;

    public HighlightView(Context context) {
        super(context);
    }

    public boolean getHighlighting() {
        return highlighting;
    }

    public void setHighlighting(boolean highlighting) {
        this.highlighting = highlighting;
        setAlpha(highlighting ? 1f : 0.5f);
    }

    public ProgressClickListener getOnProgressClickListener() {
        return onProgressClickListener;
    }

    public void setOnProgressClickListener(ProgressClickListener listener) {
        this.onProgressClickListener = listener;
    }
}
