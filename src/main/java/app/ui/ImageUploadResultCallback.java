/*
 * Handles every activity result of the image doubt screen, with action choosing how the result
 * object is cast and used. Camera and gallery results flow into cropCompressed, which compresses
 * the bitmap, saves it and launches the fragment's crop. The crop's result comes back here as
 * action 0, which fills the form and stores the picture. Any IOException raised while reading a
 * picture ends in the same "Failed to get the photo" toast.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.appx.core.utils.AppUtils;

import java.io.File;

/**
 * The course image doubt screen's (ImageUploadFragment) activity results, by action: 0 the crop (the
 * picture is shown in the form and kept as SAVED_IMAGE_BASE64 for the live doubt), 1 storage and 2 camera
 * permission answers, 3 the camera's photo, 4 the gallery's pick (both compressed, then cropped).
 */
public final class ImageUploadResultCallback implements ActivityResultCallback<Object> {
    public final ImageUploadFragment fragment;
    public final int action;

    public ImageUploadResultCallback(ImageUploadFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onActivityResult(Object result) {
        try {
            switch (action) {
                case 0: {
                    // When crop.a() is false, the crop is abandoned and the toast carries crop.c's
                    // message, or "null" if crop.c is absent.
                    Z1.y_2 crop = (Z1.y_2) result;
                    if (!crop.a()) {
                        Toast.makeText(fragment.context, "Failed to crop image: " + (crop.c == null ? null : crop.c.getMessage()), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Bitmap bitmap;
                    // try-with-resources closes the stream from the crop's URI (crop.b) once the
                    // bitmap is decoded.
                    try (java.io.InputStream in = fragment.requireActivity().getContentResolver().openInputStream(crop.b)) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                    fragment.binding.formLayout.setVisibility(View.VISIBLE);
                    fragment.binding.placeholderLayout.setVisibility(View.GONE);
                    fragment.binding.imageView.setImageBitmap(bitmap);
                    // The picture is stored Base64-encoded, and apply() writes the preference
                    // asynchronously.
                    fragment.sharedPreferences.edit().putString("SAVED_IMAGE_BASE64", AppUtils.bitmapToBase64(bitmap)).apply();
                    return;
                }
                case 1:
                    // A denied permission only shows a toast. A grant does nothing more here.
                    if (!(Boolean) result) {
                        Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                case 2:
                    if (!(Boolean) result) {
                        Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                case 3:
                    // Needs both a successful capture and a photo path on the fragment. Otherwise
                    // the failure toast is shown.
                    if ((Boolean) result && fragment.pendingImagePath != null) {
                        // The photo file's own URI is passed along as the fallback to crop if
                        // saving the compressed copy fails.
                        cropCompressed(BitmapFactory.decodeFile(fragment.pendingImagePath), Uri.fromFile(new File(fragment.pendingImagePath)));
                        return;
                    }
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                default: {
                    ActivityResult picked = (ActivityResult) result;
                    // A pick that returns no data intent ends quietly, with no message.
                    if (picked.getData() == null) {
                        return;
                    }
                    // The picked URI is kept on the fragment, and it also serves as the fallback
                    // for cropCompressed.
                    fragment.imageUri = picked.getData().getData();
                    if (fragment.imageUri == null) {
                        Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // getBitmap may throw IOException, which the outer catch turns into the
                    // failure toast.
                    cropCompressed(MediaStore.Images.Media.getBitmap(fragment.requireActivity().getContentResolver(), fragment.imageUri), fragment.imageUri);
                }
            }
        } catch (java.io.IOException e) {
            Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
        }
    }

    /** Crops the compressed copy of the picture, or the original when the copy can't be saved. */
    private void cropCompressed(Bitmap bitmap, Uri original) {
        try {
            // Compresses at the fragment's jpegQuality, saves the result and crops the saved copy.
            // An exception at any of these steps falls back to cropping the original URI.
            fragment.launchCrop(fragment.saveBitmapToGallery(ImageUploadFragment.compressBitmap(fragment, bitmap, fragment.jpegQuality).bitmap));
        } catch (Exception e) {
            fragment.launchCrop(original);
        }
    }
}
