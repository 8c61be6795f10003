/*
 * Captures the generic type List<CourseCategoryItem> at runtime for Gson, which erasure otherwise
 * loses.
 */
package app.ui;

import com.appx.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryListType2 extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryListType2() {
    }
}
