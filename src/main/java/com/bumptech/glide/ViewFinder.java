package com.bumptech.glide;

import android.view.View;

/**
 * Finds child views by id for hand-written view bindings (same role as {@link d_2#j}).
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Finds a child view of {@code view} by id, or null; callers check for null. */
    public static View findRequiredView(int id, View view) {
        return d_2.j(id, view);
    }
}
