package app.callbacks;

public interface NotificationView extends BaseView {
}
