/*
 * Captures the generic List<CourseCategoryItem> type at runtime, so Gson can deserialize JSON
 * arrays into it.
 */
package app.ui;

import com.appx.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken for deserializing List<CourseCategoryItem>.
 */
class CourseListTypeToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseListTypeToken() {
    }
}
