package androidx.recyclerview.widget;

/**
 * The lists' "load more" scroll listener (the shrinker merged one per screen, picked by kind): when
 * the list is scrolled down to its end it asks the screen for the next page. Kind 4: CoursesFragment's
 * featured courses (ListPagingRunnable), kind 2: CourseListFragment5's courses (DeferredAdapterTask), kind 13: SolutionFragment's solutions; a screen that implements {@link LoadMore} gets loadMore() whatever its kind.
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
        switch (kind) {
            case 4: {
                // CoursesFragment's featured courses: a loading row, then ListPagingRunnable adds the next 10.
                app.ui.CoursesFragment f = (app.ui.CoursesFragment) target;
                if (f.selectedFlag || f.courseAdapter == null || !atEnd(recyclerView, f.courseAdapter.items.size())
                        || f.courseAdapter.items.size() >= f.featuredCourses.size()) {
                    return;
                }
                f.selectedFlag = true;
                f.courseAdapter.items.add(null);
                recyclerView.post(new app.ui.ListPagingRunnable(f, 0));
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new app.ui.ListPagingRunnable(f, 1), 1000);
                return;
            }
            case 2: {
                // CourseListFragment5 (exam style): a loading row, then DeferredAdapterTask adds the next 10 of its courses.
                app.ui.CourseListFragment5 f = (app.ui.CourseListFragment5) target;
                if (f.loadingFlag || f.pagedAdapter == null || f.allCourses == null || !atEnd(recyclerView, f.pagedAdapter.items.size())
                        || f.pagedAdapter.items.size() >= f.allCourses.size()) {
                    return;
                }
                f.loadingFlag = Boolean.TRUE;
                f.pagedAdapter.items.add(null);
                recyclerView.post(new app.ui.DeferredAdapterTask(f, 0));
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new app.ui.DeferredAdapterTask(f, 1), 1000);
                return;
            }
            case 11: {
                // MyCoursesFragment: a loading row, then PagedLoader adds the next 10 of the user's courses.
                app.ui.MyCoursesFragment f = (app.ui.MyCoursesFragment) target;
                if (Boolean.TRUE.equals(f.isLoading) || f.adapter == null || f.courses == null || !atEnd(recyclerView, f.adapter.items.size())
                        || f.adapter.items.size() >= f.courses.size()) {
                    return;
                }
                f.isLoading = Boolean.TRUE;
                f.adapter.items.add(null);
                recyclerView.post(new app.ui.PagedLoader(f, 0));
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new app.ui.PagedLoader(f, 1), 1000);
                return;
            }
            case 7: {
                // FolderCourseFragment (folder-course catalogue): a loading row, then the next page from the backend.
                app.ui.FolderCourseFragment f = (app.ui.FolderCourseFragment) target;
                java.util.List<com.appx.core.model.CourseModel> shown = f.gridEnabled ? f.gridCourseAdapter.courseList
                        : f.newUiEnabled ? f.newUICourseAdapter.courseList : f.courseAdapter.courseList;
                if (f.loadingMore || shown.isEmpty() || dy <= 0 || recyclerView.canScrollVertically(1)) {
                    return;
                }
                f.loadingMore = true;
                shown.add(null);
                recyclerView.getAdapter().notifyItemInserted(shown.size() - 1);
                f.folderCourseViewModel.getFolderCourses(f, f.pageOffset);
                return;
            }
            case 8: {
                // FolderCourseFragment3 (free folder courses): a loading row, then the next page from the backend.
                app.ui.FolderCourseFragment3 f = (app.ui.FolderCourseFragment3) target;
                java.util.List<com.appx.core.model.CourseModel> shown = f.newUiEnabled ? f.newUICourseAdapter.courseList : f.courseAdapter.courseList;
                if (f.isLoading || shown.isEmpty() || dy <= 0 || recyclerView.canScrollVertically(1)) {
                    return;
                }
                f.isLoading = true;
                int offset = shown.size();
                shown.add(null);
                recyclerView.getAdapter().notifyItemInserted(shown.size() - 1);
                f.folderCourseViewModel.getFolderFreeCourse(offset, f);
                return;
            }
            case 16: {
                // QuizFragment2 (daily quiz list): a loading row, then the next page of its quizzes from the backend.
                app.ui.QuizFragment2 f = (app.ui.QuizFragment2) target;
                java.util.List shown = f.quizAdapter.items;
                if (f.loadingMore || shown.isEmpty() || dy <= 0 || recyclerView.canScrollVertically(1)) {
                    return;
                }
                f.loadingMore = true;
                int offset = shown.size();
                shown.add(null);
                f.quizAdapter.notifyItemInserted(shown.size() - 1);
                if (f.category.equalsIgnoreCase("latest")) {
                    f.quizViewModel.getLatestQuiz(offset, f);
                } else {
                    f.quizViewModel.getQuizTitles(offset, f.category, f);
                }
                return;
            }
            case 3: {
                // TestSeriesFragment7 (all test series): a loading row, then the next page of the series fetched so far for its query.
                app.ui.TestSeriesFragment7 f = (app.ui.TestSeriesFragment7) target;
                if (f.loading || f.adapter.items.isEmpty() || dy <= 0 || recyclerView.canScrollVertically(1)) {
                    return;
                }
                f.loading = true;
                f.adapter.items.add(null);
                f.adapter.notifyItemInserted(f.adapter.items.size() - 1);
                f.viewModel.fetchAllTestSeries(f, f.viewModel.getAllTestSeries().size(), f.searchQuery);
                return;
            }
            case 15: {
                // StoreFragment2 (store home's product grid): a loading cell, then the next page of products from the backend.
                app.ui.StoreFragment2 f = (app.ui.StoreFragment2) target;
                java.util.List shown = f.adapter.products;
                if (f.isLoadingMore || shown.isEmpty() || dy <= 0 || recyclerView.canScrollVertically(1)) {
                    return;
                }
                f.isLoadingMore = true;
                int offset = shown.size();
                shown.add(null);
                f.adapter.notifyItemInserted(shown.size() - 1);
                f.storeViewModel.fetchProducts(f, offset, true);
                return;
            }
            case 18: {
                // StoreFragment (store / book list): a loading row, then the next page of products from the backend.
                app.ui.StoreFragment f = (app.ui.StoreFragment) target;
                java.util.List shown = f.productAdapter.products;
                if (f.firstLoad || shown.isEmpty() || dy <= 0 || recyclerView.canScrollVertically(1)) {
                    return;
                }
                f.firstLoad = true;
                int offset = shown.size();
                shown.add(null);
                f.productAdapter.notifyItemInserted(shown.size() - 1);
                f.storeViewModel.fetchProducts(f, offset, true);
                return;
            }
            case 13: {
                // SolutionFragment (a finished test's solutions): a loading row, then SwitchRunnable kind 3 adds the next 10.
                app.ui.SolutionFragment f = (app.ui.SolutionFragment) target;
                java.util.List shown = f.adapter.list;
                if (f.loaded || !atEnd(recyclerView, shown.size()) || shown.size() >= f.attempts.size()) {
                    return;
                }
                f.loaded = true;
                shown.add(null);
                f.adapter.notifyItemInserted(shown.size() - 1);
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new app.ui.SwitchRunnable(f, 3), 1000);
                return;
            }
            case 19: {
                // OmrResultFragment (an OMR test's top scorers): a loading row, then SwitchRunnable (default kind) adds the next 10.
                app.ui.OmrResultFragment f = (app.ui.OmrResultFragment) target;
                java.util.List shown = (java.util.List) f.adapter.items;
                if (f.ready || !atEnd(recyclerView, shown.size()) || shown.size() >= f.items.size()) {
                    return;
                }
                f.ready = true;
                shown.add(null);
                f.adapter.notifyItemInserted(shown.size() - 1);
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new app.ui.SwitchRunnable(f, 6), 1000);
                return;
            }
            default:
                if (dy <= 0 || recyclerView.canScrollVertically(1)) {
                    return;
                }
                if (target instanceof LoadMore) {
                    ((LoadMore) target).loadMore();
                }
        }
    }

    /** Whether the list's last row (of count) is shown in full. */
    private static boolean atEnd(RecyclerView recyclerView, int count) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return manager != null && count > 0 && manager.findLastCompletelyVisibleItemPosition() == count - 1;
    }
}
