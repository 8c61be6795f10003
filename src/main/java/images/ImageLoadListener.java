package images;

import android.widget.ImageView;

/** Loads an image url into a view for a list row. */
public interface ImageLoadListener {
    void loadImage(ImageView imageView, String url);
}
