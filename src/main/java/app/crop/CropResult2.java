package app.crop;

import android.net.Uri;

/** The crop result under the names the doubt screen reads (uri, error, isSuccessful); same as Z1.y_2. */
public final class CropResult2 extends Z1.y_2 {
    public final Uri uri;
    public final Throwable error;

    public CropResult2(Uri uri, Throwable error) {
        super(uri, error);
        this.uri = uri;
        this.error = error;
    }

    public boolean isSuccessful() {
        return a();
    }
}
