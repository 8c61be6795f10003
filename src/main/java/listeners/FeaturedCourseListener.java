package listeners;

import com.appx.core.model.CourseModel;

import java.util.List;

/** Receives the featured courses (CourseViewModel). */
public interface FeaturedCourseListener {
    void setFeaturedCourses(List<CourseModel> featuredCourses);
}
