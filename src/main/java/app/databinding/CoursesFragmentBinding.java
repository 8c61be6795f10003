/*
 * Holds the live-course screen's views as plain references. The constructor hands in one field per
 * view, and none of them changes afterwards. Every view except root is typed Object, so a caller
 * must cast each one to its real widget type before using it.
 */
package app.databinding;

import android.view.View;

/** Binding of the live course screen (fragment_live_course): live, upcoming and previous class lists with titles, the no-data block, view-more. */
public final class CoursesFragmentBinding {
    public final View root;
    public final Object liveTitle;
    public final Object liveList;
    public final Object noDataImage;
    public final Object noDataLayout;
    public final Object previousTitle;
    public final Object previousList;
    public final Object swipeRefresh;
    public final Object upcomingTitle;
    public final Object upcomingList;
    public final Object viewMore;

    /**
     * Stores each argument as given, with no lookup or null check, so whoever builds the binding
     * must pass the views in exactly this parameter order.
     */
    public CoursesFragmentBinding(View root, Object liveTitle, Object liveList, Object noDataImage, Object noDataLayout,
                                  Object previousTitle, Object previousList, Object swipeRefresh, Object upcomingTitle,
                                  Object upcomingList, Object viewMore) {
        this.root = root;
        this.liveTitle = liveTitle;
        this.liveList = liveList;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.previousTitle = previousTitle;
        this.previousList = previousList;
        this.swipeRefresh = swipeRefresh;
        this.upcomingTitle = upcomingTitle;
        this.upcomingList = upcomingList;
        this.viewMore = viewMore;
    }
}
