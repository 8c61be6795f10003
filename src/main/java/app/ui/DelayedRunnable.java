package app.ui;

import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;

import java.util.List;

import app.callbacks.ListCallback;
import app.prinovex.ConfigAccessor;
import listeners.FeaturedCourseListener;

/**
 * The finance home's loads that run a moment after it shows; kind picks which. Kind 0 (after the
 * view is made): the market lists below the ticker (top gainers, top losers, trending news). Kind 1
 * (on resume): the featured folder courses and the featured courses, each when the configuration
 * puts them in the home: the kept ones at once, then the fetched ones.
 */
public final class DelayedRunnable implements Runnable {
    public final FinanceMainHomeFragment fragment;
    public final int kind;

    public DelayedRunnable(FinanceMainHomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getView() == null) {
            return;
        }
        if (kind == 0) {
            fragment.sensexDataViewModel.getTopGainers(fragment);
            fragment.sensexDataViewModel.getTopLoosers(fragment);
            fragment.sensexDataViewModel.getTrendingNews(fragment);
            return;
        }
        if (ConfigAccessor.isFeaturedFolderCoursesInHome()) {
            List<CourseModel> kept = fragment.folderCourseViewModel.getFeaturedFolderCourses();
            if (!AppUtils.isEmpty(kept)) {
                fragment.setFolderCourses(kept);
            }
            fragment.folderCourseViewModel.getFeaturedFolderCourses(new ListCallback() {
                @Override
                public void setFeaturedCourses(List courses) {
                    if (fragment.getView() != null) {
                        fragment.setFolderCourses(courses);
                    }
                }

                @Override
                public void onItemsLoaded(List items) {
                }

                @Override
                public void setCounsellingData(List list) {
                }
            });
        }
        if (ConfigAccessor.isFeaturedNormalCoursesInHome()) {
            List<CourseModel> kept = fragment.courseViewModel.getFeaturedNormalCourses();
            if (!AppUtils.isEmpty(kept)) {
                fragment.setFeaturedCourses(kept);
            }
            fragment.courseViewModel.getFeaturedNormalCourses(new FeaturedCourseListener() {
                @Override
                public void setFeaturedCourses(List<CourseModel> featuredCourses) {
                    if (fragment.getView() != null) {
                        fragment.setFeaturedCourses(featuredCourses);
                    }
                }
            });
        }
    }
}
