package app.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads an image source for the bitmap decoder: its type and EXIF orientation from the header, and
 * the bitmap itself (Glide's image reader contract, which the library keeps package-private).
 */
public interface CoursePageChangeListener {
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageHeaderParser.ImageType getImageType() throws IOException;

    int getOrientation() throws IOException;

    /** Called when the reader's buffers may stop growing; readers without buffers do nothing. */
    void onRelease();
}
