package Z1;

import android.net.Uri;

/** Result of a crop (image cropper's CropImageView.CropResult): b the cropped image, c the error; a() succeeded. */
public class y_2 {
    public final Uri b;
    public final Throwable c;

    public y_2(Uri b, Throwable c) {
        this.b = b;
        this.c = c;
    }

    public boolean a() {
        return c == null && b != null;
    }
}
