/*
 * Gson type token that captures List<CourseExpiryNotificationModel>, so JSON arrays decode into
 * that element type.
 */
package app.prinovex;

import com.appx.core.model.CourseExpiryNotificationModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CourseExpiryListTypeToken extends TypeToken<List<CourseExpiryNotificationModel>> {
}
