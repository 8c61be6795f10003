package app.callbacks;

public interface FeedbackView extends BaseView {
}
