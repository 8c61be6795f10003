/*
 * Captures List<CourseCategoryItem> as a Gson type for parsing JSON arrays into that list.
 */
package app.ui;

import com.appx.core.model.CourseCategoryItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CourseCategoryListToken extends TypeToken<List<CourseCategoryItem>> {
    public CourseCategoryListToken() {}
}
