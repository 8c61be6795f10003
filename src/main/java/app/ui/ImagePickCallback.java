/*
 * Receives results from several activity-result launchers on an image upload screen, and action
 * decides how obj is read. A gallery pick (1) or a camera shot (default) is decoded, compressed
 * through compressBitmap, saved through saveBitmapToGallery and passed to launchCrop. The crop
 * result (0) is then shown in the preview and stored as Base64 in shared preferences. Actions 2
 * and 3 answer permission results with toasts. Any throwable raised on the way leaves through
 * sneakyThrow with its original type.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import holders.AppxHolder;

import com.appx.core.utils.AppUtils;

import logging.AppLogger;

import java.io.File;
import java.io.InputStream;

public final class ImagePickCallback implements androidx.activity.result.ActivityResultCallback {
    /**
     * Picks the branch of onActivityResult and the type obj is cast to; a launcher whose result
     * type does not match that cast throws ClassCastException.
     */
    public final int action;
    public final ImageUploadFragment2 fragment;

    public ImagePickCallback(ImageUploadFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            String str;
            switch (this.action) {
                case 0:
                    Z1.y_2 cropResult = (Z1.y_2) obj;
                    // When a() is true, the preview replaces the pick layout and the image at b is
                    // decoded. Otherwise the Throwable in c, if present, gives the toast text, and
                    // a null c shows "null" in the message.
                    if (cropResult.a()) {
                        AppxHolder appxHolder = fragment.binding;
                        ((RelativeLayout) appxHolder.previewLayout).setVisibility(View.VISIBLE);
                        AppxHolder appxHolder2 = fragment.binding;
                        ((LinearLayout) appxHolder2.pickLayout).setVisibility(View.GONE);
                        Bitmap decodeStream;
                        // try-with-resources closes the content stream as soon as decoding ends,
                        // even if decodeStream throws.
                        try (InputStream cropStream = fragment.requireActivity().getContentResolver().openInputStream(cropResult.b)) {
                            decodeStream = BitmapFactory.decodeStream(cropStream);
                        }
                        AppxHolder appxHolder3 = fragment.binding;
                        ((ImageView) appxHolder3.previewImage).setImageBitmap(decodeStream);
                        // apply() queues the preference write without blocking the UI thread.
                        fragment.sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(decodeStream)).apply();
                        return;
                    } else {
                        Context context = fragment.context;
                        Throwable th = cropResult.c;
                        if (th != null) {
                            str = th.getMessage();
                        } else {
                            str = null;
                        }
                        Toast.makeText(context, "Failed to crop image: " + str, Toast.LENGTH_SHORT).show();
                        return;
                    }
                case 1:
                    androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) obj;
                    Intent intent = activityResult.getData();
                    // A null Intent ends the branch with no message, while an Intent that carries
                    // no Uri shows a toast.
                    if (intent != null) {
                        Uri data = intent.getData();
                        // The Uri is stored on the fragment before the null check, so a null
                        // result also overwrites any earlier imageUri.
                        fragment.imageUri = data;
                        if (data != null) {
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(fragment.requireActivity().getContentResolver(), fragment.imageUri);
                            // Only the second element of the returned pair, a Bitmap, is used.
                            kotlin.Pair compressed = ImageUploadFragment2.compressBitmap(fragment, bitmap, fragment.JPEG_QUALITY);
                            try {
                                fragment.launchCrop(fragment.saveBitmapToGallery((Bitmap) compressed.getSecond()));
                            } catch (Exception e) {
                                fragment.launchCrop(fragment.imageUri);
                            }
                            return;
                        }
                        Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                case 2:
                    Boolean bool = (Boolean) obj;
                    // Camera permission is requested whenever it is missing, whatever the storage
                    // answer was; the storage denial toast is decided separately.
                    if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                        androidx.activity.result.ActivityResultLauncher launcher = fragment.cameraPermissionLauncher;
                        launcher.launch("android.permission.CAMERA");
                    }
                    if (!bool.booleanValue()) {
                        Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                case 3:
                    if (!((Boolean) obj).booleanValue()) {
                        Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                default:
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    if (booleanValue) {
                        String photoPath = fragment.pendingPath;
                        // A false result or an empty pendingPath ends at the "Failed to take a
                        // photo" toast; pendingPath must not be null here.
                        if (photoPath.length() > 0) {
                            "Take Photo - ".concat(fragment.pendingPath);
                            AppLogger.log();
                            Bitmap decodeFile = BitmapFactory.decodeFile(fragment.pendingPath);
                            kotlin.Pair compressedPhoto = ImageUploadFragment2.compressBitmap(fragment, decodeFile, fragment.JPEG_QUALITY);
                            try {
                                fragment.launchCrop(fragment.saveBitmapToGallery((Bitmap) compressedPhoto.getSecond()));
                                return;
                            } catch (Exception e) {
                                fragment.launchCrop(Uri.fromFile(new File(fragment.pendingPath)));
                                AppLogger.log();
                                return;
                            }
                        }
                    }
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream and bitmap calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so nothing is checked and the original throwable is
        // thrown as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
