package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

import java.util.List;

import app.prinovex.ConfigAccessor;
import listeners.FeaturedCourseListener;
import listeners.FolderCourseListener;

/**
 * The home screen's (HomeFragment3) delayed loads; {@code code} picks which. Code 0, after each
 * resume: the featured folder courses and the featured courses, shown from the last fetch at once and
 * then fetched again. Code 1, after the chosen folder filter's courses were shown from the last
 * fetch: fetches them again. The screen's own view models do the fetching.
 */
public final class HomeDelayedTask implements Runnable {
    public final Fragment fragment;
    public final int code;

    public HomeDelayedTask(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        FolderCourseViewModel folderCourseViewModel = new ViewModelProvider(fragment).get(FolderCourseViewModel.class);
        FolderCourseListener folderListener = (FolderCourseListener) fragment;
        switch (code) {
            case 0:
                if (ConfigAccessor.isFeaturedFolderCoursesInHome()) {
                    List<CourseModel> folderCourses = folderCourseViewModel.getFeaturedFolderCourses();
                    if (!folderCourses.isEmpty()) {
                        folderListener.setFolderCourseList(folderCourses);
                    }
                    folderCourseViewModel.getFeaturedFolderCourses(folderListener);
                }
                if (ConfigAccessor.isFeaturedNormalCoursesInHome()) {
                    CourseViewModel courseViewModel = new ViewModelProvider(fragment).get(CourseViewModel.class);
                    FeaturedCourseListener featuredListener = (FeaturedCourseListener) fragment;
                    List<CourseModel> courses = courseViewModel.getFeaturedNormalCourses();
                    if (!courses.isEmpty()) {
                        featuredListener.setFeaturedCourses(courses);
                    }
                    courseViewModel.getFeaturedNormalCourses(featuredListener);
                }
                return;
            default:
                folderCourseViewModel.getFolderCoursesContent(folderListener, 0);
        }
    }
}
