package app.startup;

import androidx.emoji2.text.EmojiCompat;

/** Told when the emoji font metadata has loaded, or why it could not; fail(t) reports the failure. */
public abstract class EmojiLoadCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    public void fail(Throwable throwable) {
        onFailed(throwable);
    }
}
