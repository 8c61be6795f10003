package app.crop;

/** The shape of the crop window (image cropper's CropImageView.CropShape; the cropper is not served). */
public enum CropMode {
    RECTANGLE, OVAL, RECTANGLE_VERTICAL_ONLY, RECTANGLE_HORIZONTAL_ONLY
}
