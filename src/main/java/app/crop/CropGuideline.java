package app.crop;

/** When the crop screen draws its guidelines (image cropper's Guidelines; the cropper is not served). */
public enum CropGuideline {
    OFF, ON_TOUCH, ON
}
