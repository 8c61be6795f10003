package app.crop;

/** The shape of the crop window's corners (image cropper's CropImageView.CropCornerShape). */
public enum CropCorner {
    RECTANGLE, OVAL
}
