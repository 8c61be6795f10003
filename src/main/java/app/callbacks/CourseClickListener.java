package app.callbacks;

import com.appx.core.model.CourseModel;

/** A screen that enrols the user in a free item (course may be null when only the id is known). */
public interface CourseClickListener {
    void initiateFreePurchase(CourseModel course, String itemId, String itemType);
}
