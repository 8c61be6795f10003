/*
 * Runs one deferred update on a CourseListFragment5's paged adapter, chosen by kind. Kind 0
 * reports an item inserted at the end. Kind 1 reports a removal, clears loadingFlag and appends
 * the next page of up to ten courses. Any other kind only reports a removal.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.W;
import androidx.recyclerview.widget.RecyclerView;

import logging.AppLogger;

public final class DeferredAdapterTask implements Runnable {
    public final int kind;
    public final CourseListFragment5 fragment;

    public DeferredAdapterTask(CourseListFragment5 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        CourseListFragment5 fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.pagedAdapter.notifyItemInserted(fragment.pagedAdapter.items.size() - 1);
                break;
            case 1:
                W.q(1, fragment.pagedAdapter.items);
                fragment.pagedAdapter.notifyItemRemoved(fragment.pagedAdapter.items.size());
                fragment.loadingFlag = Boolean.FALSE;
                // Appends the next page of up to 10 courses
                int currentSize = fragment.pagedAdapter.items.size();
                // With 10 items shown and 25 courses in total, 25 > 20, so items 10 to 19 are
                // added. On the next run, 25 > 30 fails, so items 20 to 24 are added. A total of
                // exactly 20 takes the second path and gives the same slice.
                int newSize = currentSize + 10;
                if (fragment.allCourses.size() > newSize) {
                    AppLogger.log();
                    fragment.pagedAdapter.addCourses(fragment.allCourses.subList(currentSize, newSize));
                    break;
                }
                AppLogger.log(fragment.allCourses.size());
                fragment.pagedAdapter.addCourses(fragment.allCourses.subList(currentSize, fragment.allCourses.size()));
                break;
            default:
                fragment.pagedAdapter.notifyItemRemoved(fragment.pagedAdapter.items.size());
                break;
        }
    }
}
