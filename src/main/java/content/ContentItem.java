package content;

/**
 * A download handed between the downloader, its listeners and the screens that show it; the
 * callers only pass it on.
 */
public interface ContentItem {
}
