package app.callbacks;

import com.appx.core.model.testSeriesModels.TestSeriesCategoryModel;

import java.util.List;

/** A screen that lists the test-series categories (exams) and the test series of the one picked. */
public interface TestSeriesCategoriesView extends TestSeriesView {
    void setTestSeriesCategories(List<TestSeriesCategoryModel> categories);
}
