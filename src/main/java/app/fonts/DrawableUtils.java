package app.fonts;

import android.content.Context;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import app.metadata.FontRequestWorker;

/** The device's default emoji font config. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /** An emoji font config whose loader is b; its loader and executor are set before it loads. */
    public static final class Config {
        public final Object b;

        Config(FontRequestWorker loader) {
            this.b = loader;
        }
    }

    /** The default emoji font config, or null when no emoji font provider is installed. */
    public static Config createConfig(Context context) {
        FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new Config(new FontRequestWorker(config));
    }
}
