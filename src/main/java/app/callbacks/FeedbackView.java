package app.callbacks;

public interface FeedbackView extends BaseView {
    /** Shows the categorized course list kept by the last fetch. */
    void loadCategorizedCourses();
}
