package app.imageloader;

import android.widget.ImageView;

/** Loads an image URL into a view (the chat list's image loader). */
public interface ImageLoader {
    void loadImage(ImageView view, String url);
}
