package listeners;

import com.appx.core.model.FeedData;

import java.util.List;

/** Receives the posts of the feed (FeedViewModel). */
public interface FeedListener {
    void setView(List<FeedData> feeds);
}
