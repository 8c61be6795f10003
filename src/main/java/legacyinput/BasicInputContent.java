package legacyinput;

import android.content.ClipDescription;
import android.net.Uri;

/** Content committed by a keyboard, held as its three values (before API 25). */
public class BasicInputContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public BasicInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
