/*
 * Wraps the user's liked-course entries, carried as a list under data.
 */
package com.appx.core.model;

import java.util.List;

public class UserLikedCourses {
    private List<LikedCoursesData> data;

    public List<LikedCoursesData> getData() {
        return data;
    }
}
