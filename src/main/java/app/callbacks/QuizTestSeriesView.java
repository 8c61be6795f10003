package app.callbacks;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;

import java.util.List;

/** A test-series list screen: TestSeriesViewModel hands it the series fetched, or says the fetch failed. */
public interface QuizTestSeriesView {
    void setTestSeries(List<TestSeriesModel> list);

    void setQuizTestSeries(List<QuizTestSeriesDataModel> list);

    void setLayoutForNoConnection();

    void setMyTest();

    void setSelectedTestSeries(TestSeriesModel testSeriesModel);

    void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel);
}
