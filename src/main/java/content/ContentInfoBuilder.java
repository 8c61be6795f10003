package content;

import android.net.Uri;
import android.os.Bundle;

/** Builds received content (ContentInfoCompat.Builder's platform role). */
public interface ContentInfoBuilder {
    ContentPayload buildContentInfo();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle bundle);
}
