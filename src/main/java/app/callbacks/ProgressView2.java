package app.callbacks;

import java.util.List;

/** View contract of a screen that shows the user's app categories. */
public interface ProgressView2 extends BaseView {
    void setUserAppCategories(List appCategories);

    void userCategoryUpdated();
}
