/*
 * Makes the keyboard's search key on the folder-contents search field act like the search button,
 * by running FolderCourseClickListener kind 0.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

/** The folder-contents search field: the keyboard's search action searches like the search button. */
public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final FolderCourseFragment2 fragment;
    public final int kind;

    public SearchActionListener(FolderCourseFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; returning true consumes that action, while every
        // other action returns false and keeps the default handling.
        if (actionId == 3) {
            new FolderCourseClickListener(fragment, 0).onClick(view);
            return true;
        }
        return false;
    }
}
