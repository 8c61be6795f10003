package contentinfo;

import android.content.ClipData;
import android.view.ContentInfo;

/** Read access to received content (ContentInfoCompat's platform wrapper). */
public interface ContentInfoAccess {
    int getSource2();

    ClipData getClip2();

    int getFlags();

    ContentInfo getWrapped();
}
