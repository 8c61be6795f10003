package app.callbacks;

/** A video list screen: shows a wait state while fetching and fetches a video's HLS links for its rows. */
public interface LiveListCallback {
    void fetchingData(boolean fetching);

    void getHlsLinks(String url, HlsLinkCallback2 callback);

    /** A row's quiz or test tap, for lists whose host opens them itself (special classes). */
    default void setQuizTitleModel(com.appx.core.model.QuizTitleModel model) {}

    default void setTestTitleModel(com.appx.core.model.TestTitleModel model, boolean flag) {}

    default void selectTestTitle(com.appx.core.model.TestTitleModel model, boolean flag) {}

    default void showMaxTestAttemptDialog(com.appx.core.model.TestTitleModel model, boolean flag) {}
}
