package androidx.emoji2.text;

/** Reads the metadata loader that an emoji config keeps package-private (for app.metadata.FontRequestWorker). */
public final class EmojiConfigLoaders {
    private EmojiConfigLoaders() {
    }

    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        return config.mMetadataLoader;
    }
}
