package androidx.recyclerview.widget;

/**
 * The lists' "load more" scroll listener (the shrinker merged one per screen, picked by kind): when
 * the list is scrolled down to its end it asks the screen for the next page. Kind 4: CoursesFragment's
 * featured courses; a screen that implements {@link LoadMore} gets loadMore() whatever its kind.
 */
public class x_2 extends RecyclerView.OnScrollListener {
    /** A screen whose list shows more rows when scrolled to its end. */
    public interface LoadMore {
        void loadMore();
    }

    public final Object target;
    public final int kind;

    public x_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        switch (kind) {
            case 4:
                ((app.ui.CoursesFragment) target).loadMoreFeatured();
                return;
            case 2: {
                // CourseListFragment5 (exam style): shows the next 10 of its courses.
                app.ui.CourseListFragment5 f = (app.ui.CourseListFragment5) target;
                int from = f.pagedAdapter.getItemCount();
                if (f.allCourses != null && from < f.allCourses.size()) {
                    f.pagedAdapter.addCourses(f.allCourses.subList(from, Math.min(from + 10, f.allCourses.size())));
                }
                return;
            }
            default:
                if (target instanceof LoadMore) {
                    ((LoadMore) target).loadMore();
                }
        }
    }
}
