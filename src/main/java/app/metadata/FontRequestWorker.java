package app.metadata;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiConfigLoaders;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.util.concurrent.Executor;

/**
 * The font-request loader of an emoji font config: the executor set under the lock is the one
 * the config loads on; load hands on to the config's own metadata loader.
 */
public final class FontRequestWorker implements FontCallbackHolder {
    public final Object lock = new Object();
    public Executor executor;
    public final FontRequestEmojiCompatConfig config;

    public FontRequestWorker(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        EmojiConfigLoaders.loaderOf(config).load(callback);
    }
}
