package ui.animation;

import android.view.View;

/** Holds the progress view whose highlight the size updater resizes. */
public final class ProgressViewHolder {
    public final View view;

    public ProgressViewHolder(View view) {
        this.view = view;
    }
}
