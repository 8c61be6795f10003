package app.callbacks;

import com.appx.core.model.FeedDataModel;

import java.util.List;

/** View contract of a screen that shows the feed's posts. */
public interface FeedResultView {
    void setView(List<FeedDataModel> feeds);

    /** A tapped post (screens that list the posts open it). */
    default void openFeedItem(FeedDataModel feedItem) {
    }
}
