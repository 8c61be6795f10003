package app.crop;

import android.graphics.Rect;
import android.net.Uri;

/**
 * A crop result as the cropper parcels it (image cropper's CropImage.ActivityResult): the source and cropped
 * images, the error, the crop points and rectangles, rotation and sample size; uri/error as in Z1.y_2.
 */
public final class CropResult extends Z1.y_2 {
    public final Uri originalUri;
    public final float[] cropPoints;
    public final Rect cropRect;
    public final Rect wholeImageRect;
    public final int rotation;
    public final int sampleSize;

    public CropResult(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
        super(uri, error);
        this.originalUri = originalUri;
        this.cropPoints = cropPoints;
        this.cropRect = cropRect;
        this.wholeImageRect = wholeImageRect;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }
}
