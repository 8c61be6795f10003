/*
 * Runnable that updates MyCoursesFragment's list adapter, and action picks the step. Action 0
 * reports an item inserted at the end. Action 1 ends a load and appends the next page of up to ten
 * courses from fragment.courses. Any other value reports a removal at the end position.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.adapter.MyCourseListAdapter;

import logging.AppLogger;

import java.util.List;

public final class PagedLoader implements Runnable {
    public final int action;
    public final MyCoursesFragment fragment;

    public PagedLoader(MyCoursesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List subList;
        switch (this.action) {
            case 0: {
                MyCourseListAdapter adapter = fragment.adapter;
                adapter.notifyItemInserted(adapter.items.size() - 1);
                return;
            }
            case 1: {
                androidx.datastore.preferences.protobuf.W.q(1, fragment.adapter.items);
                fragment.adapter.notifyItemRemoved(fragment.adapter.items.size());
                fragment.isLoading = Boolean.FALSE;
                // The page end is the shown count plus ten. With 10 of 25 shown it is 20, so
                // courses 10 to 19 are added. On the next run the end would be 30, and since 25 is
                // not above 30, the else branch adds 20 to 24.
                int size = fragment.adapter.items.size() + 10;
                if (fragment.courses.size() > size) {
                    AppLogger.log();
                    MyCourseListAdapter adapter = fragment.adapter;
                    subList = fragment.courses.subList(adapter.items.size(), size);
                    adapter.items.addAll(subList);
                    adapter.notifyDataSetChanged();
                    return;
                } else {
                    AppLogger.logValue(fragment.courses.size());
                    MyCourseListAdapter adapter = fragment.adapter;
                    // The start index is the adapter's current count, so items must match the
                    // first entries of courses. subList throws if that count is larger than
                    // courses.size().
                    subList = fragment.courses.subList(adapter.items.size(), fragment.courses.size());
                    adapter.items.addAll(subList);
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            default: {
                MyCourseListAdapter adapter = fragment.adapter;
                adapter.notifyItemRemoved(adapter.items.size());
                return;
            }
        }
    }
}
