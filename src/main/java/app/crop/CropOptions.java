/*
 * Carries the options of one image crop. Of all the arguments its two constructors take, only the
 * guideline mode and the output compress format are kept; every other value is accepted and
 * dropped. Both constructors fill the same two final fields, so code reading a CropOptions sees
 * the same shape whichever constructor built it.
 */
package app.crop;

import android.graphics.Bitmap;

/**
 * Options of a crop (image cropper's CropImageOptions, whose library is not served), built through
 * its all-arguments constructor; the crop stand-in reads the guidelines and the output format.
 * The last two ints are the Kotlin default-argument masks the callers pass.
 */
public final class CropOptions {
    /**
     * When the crop window's guidelines are drawn: off, on touch, or always. Null if the caller
     * passed null, since no constructor checks it.
     */
    public final CropGuideline guidelines;
    /**
     * Image format of the cropped output; stored as given, so it may also be null.
     */
    public final Bitmap.CompressFormat outputCompressFormat;

    /**
     * Positional constructor: callers must pass every argument in this exact order. Apart from
     * guidelines and outputCompressFormat, none of them, including the two mask ints, changes the
     * object, so setting them here has no effect.
     */
    public CropOptions(Object cropShape, Object cornerShape, float cropCornerRadius, float snapRadius, float touchRadius,
                       CropGuideline guidelines, Object scaleType, boolean showCropOverlay, boolean showCropLabel,
                       boolean showProgressBar, boolean autoZoomEnabled, boolean multiTouchEnabled, boolean centerMoveEnabled,
                       int maxZoom, float initialCropWindowPaddingRatio, boolean fixAspectRatio, int aspectRatioX,
                       int aspectRatioY, float borderLineThickness, int borderLineColor, float borderCornerThickness,
                       float borderCornerOffset, float borderCornerLength, int borderCornerColor, int circleCornerFillColor,
                       float guidelinesThickness, int guidelinesColor, int backgroundColor, int minCropWindowWidth,
                       int minCropWindowHeight, int minCropResultWidth, int minCropResultHeight, int maxCropResultWidth,
                       int maxCropResultHeight, Bitmap.CompressFormat outputCompressFormat, boolean noOutputImage,
                       boolean flipHorizontally, float rotation, int outputQuality, Object activityTitle, int mask0, int mask1) {
        // Stores the references as given, with no defaults applied for null.
        this.guidelines = guidelines;
        this.outputCompressFormat = outputCompressFormat;
    }

    /** The newer cropper's full constructor, in its parcel order (as ParcelFactory kind 17 reads it back). */
    public CropOptions(boolean imageSourceIncludeGallery, boolean imageSourceIncludeCamera, CropMode cropShape, CropCorner cornerShape,
                       float cropCornerRadius, float snapRadius, float touchRadius, CropGuideline guidelines, ScaleMode scaleType,
                       boolean showCropOverlay, boolean showCropLabel, boolean showProgressBar, int progressBarColor,
                       boolean autoZoomEnabled, boolean multiTouchEnabled, boolean centerMoveEnabled, int maxZoom,
                       float initialCropWindowPaddingRatio, boolean fixAspectRatio, int aspectRatioX, int aspectRatioY,
                       float borderLineThickness, int borderLineColor, float borderCornerThickness, float borderCornerOffset,
                       float borderCornerLength, int borderCornerColor, int circleCornerFillColor, float guidelinesThickness,
                       int guidelinesColor, int backgroundColor, int minCropWindowWidth, int minCropWindowHeight,
                       int minCropResultWidth, int minCropResultHeight, int maxCropResultWidth, int maxCropResultHeight,
                       CharSequence activityTitle, int activityMenuIconColor, Integer activityMenuTextColor, android.net.Uri customOutputUri,
                       Bitmap.CompressFormat outputCompressFormat, int outputCompressQuality, int outputRequestWidth,
                       int outputRequestHeight, CropShape outputRequestSizeOptions, boolean noOutputImage,
                       android.graphics.Rect initialCropWindowRectangle, int initialRotation, boolean allowRotation, boolean allowFlipping,
                       boolean allowCounterRotation, int rotationDegrees, boolean flipHorizontally, boolean flipVertically,
                       CharSequence cropMenuCropButtonTitle, int cropMenuCropButtonIcon, boolean skipEditing, boolean showIntentChooser,
                       String intentChooserTitle, java.util.List<String> intentChooserPriorityList, float cropperLabelTextSize,
                       int cropperLabelTextColor, String cropperLabelText, int activityBackgroundColor, Integer toolbarColor,
                       Integer toolbarTitleColor, Integer toolbarBackButtonColor, Integer toolbarTintColor) {
        // Only these two fields survive, exactly as in the shorter constructor, so both paths give
        // an equivalent object for the same guideline and format.
        this.guidelines = guidelines;
        this.outputCompressFormat = outputCompressFormat;
    }
}
