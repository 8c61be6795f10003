package app.callbacks;

/** The shorts screen's contract: the page of short videos to show (none: setLayoutForNoResult). */
public interface AnnouncementView extends BaseView {
    void setShorts(java.util.List<com.appx.core.model.ShortsModel> shorts);
}
