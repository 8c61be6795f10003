package app.metadata;

import androidx.emoji2.text.EmojiCompat;

/** Loads emoji font metadata and reports to the callback. */
public interface FontCallbackHolder {
    void load(EmojiCompat.MetadataRepoLoaderCallback callback);
}
