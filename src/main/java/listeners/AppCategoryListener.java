package listeners;

import com.appx.core.model.AppCategoriesModel;

import java.util.List;

/** Receives the app categories (DashboardViewModel) and the change of the user's category. */
public interface AppCategoryListener {
    void setUserAppCategories(List<AppCategoriesModel> appCategories);

    void userCategoryUpdated();
}
