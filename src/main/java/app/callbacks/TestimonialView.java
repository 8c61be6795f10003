package app.callbacks;

import java.util.List;

/** View contract of a home screen that lists the featured courses loaded for it. */
public interface TestimonialView {
    void setFeaturedCourses(List featuredCourses);
}
