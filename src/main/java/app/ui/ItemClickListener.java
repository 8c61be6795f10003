/*
 * Click listener for a quiz option. It passes its stored position to
 * QuizFragment3.onOptionClicked, and every action value (0, 1 or any other) makes that same call.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final QuizFragment3 fragment;
    /**
     * Index handed to onOptionClicked, fixed when the listener is built for its row.
     */
    public final int position;

    public ItemClickListener(QuizFragment3 fragment, int position, int action) {
        this.action = action;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.onOptionClicked(position);
                return;
            case 1:
                fragment.onOptionClicked(position);
                return;
            default:
                fragment.onOptionClicked(position);
                return;
        }
    }
}
