package app.crop;

/** How the cropped output is sized to the requested width and height (image cropper's CropImageView.RequestSizeOptions). */
public enum CropShape {
    NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT
}
