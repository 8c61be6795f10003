/*
 * Hides the current-affairs fragment's loading layout on any touch of the view it is attached to.
 * It returns false, so the touch is not consumed and the view still handles it normally.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchHideListener implements View.OnTouchListener {
    public final CurrentAffairsFragment2 fragment;

    public TouchHideListener(CurrentAffairsFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.fragment.loadingLayout.setVisibility(View.GONE);
        return false;
    }
}
