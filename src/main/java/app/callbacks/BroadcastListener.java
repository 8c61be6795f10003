package app.callbacks;

import java.util.List;

/**
 * Screens told about broadcasts and uploads: the broadcast count and messages (BroadcastViewModel)
 * and the URL of an uploaded file (ImageHelperViewModel).
 */
public interface BroadcastListener {
    default void setBroadcastCount(long count) {
    }

    default void setBroadcastMessages(List<?> messages) {
    }

    default void uploadedSuccessfully(String path) {
    }

    default void uploadFailed() {
    }
}
