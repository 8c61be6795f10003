package app.metadata;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

import app.startup.EmojiLoadCallback;

/**
 * Passes the loaded emoji metadata, or the failure, on to the callback and then shuts down the
 * executor that the loading ran on.
 */
public final class FontLoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(EmojiLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
