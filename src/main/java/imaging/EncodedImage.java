package imaging;

import android.graphics.Bitmap;

/** A compressed picture: its JPEG bytes as Base64 and the (scaled) bitmap they came from. */
public final class EncodedImage {
    public final String base64;
    public final Bitmap bitmap;

    public EncodedImage(String base64, Bitmap bitmap) {
        this.base64 = base64;
        this.bitmap = bitmap;
    }
}
