package app.callbacks;

public interface AnnouncementView extends BaseView {
}
