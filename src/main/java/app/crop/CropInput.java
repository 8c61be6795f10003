package app.crop;

import android.net.Uri;

/** What to crop: the image and the options (image cropper's CropImageContractOptions). */
public final class CropInput {
    public final Uri uri;
    public final CropOptions options;

    public CropInput(Uri uri, CropOptions options) {
        this.uri = uri;
        this.options = options;
    }
}
