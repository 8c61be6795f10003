package app.crop;

/** How the image is scaled inside the crop view (image cropper's CropImageView.ScaleType). */
public enum ScaleMode {
    FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE
}
