package content;

import contentinfo.ContentInfoAccess;

/** Received content (ContentInfoCompat) over its platform access. */
public final class ContentPayload {
    public final ContentInfoAccess access;

    public ContentPayload(ContentInfoAccess access) {
        this.access = access;
    }
}
