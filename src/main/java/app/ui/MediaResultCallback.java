/*
 * Routes the results of the doubt screen's permission requests and media pickers back into
 * DoubtsFragment. One instance is made per result source, and its kind code picks which static
 * handler gets the raw result. A permission denial only shows a toast. A taken photo or gallery
 * image is passed to startImageCrop, a successful crop is stored in photoUri and previewed with
 * Glide, and a picked file is size-checked and shown by name. The handlers read and write fragment
 * fields (takePhotoPath, photoUri, binding, selectedFileUri), so the fragment must set up the ones
 * a handler reads before the matching result arrives.
 */
package app.ui;

import android.view.View;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import app.binding.DoubtBinding;
import app.crop.CropResult2;
import app.logging.AppLogger;
import result.ResultCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class MediaResultCallback implements ResultCallback {

    /**
     * Fragment whose fields and views every handler reads or updates.
     */
    public final DoubtsFragment fragment;
    /**
     * Selects the handler in onResult: 0 storage permission, 1 camera permission, 2 photo capture,
     * 3 crop, 4 gallery, any other value file pick.
     */
    public final int kind;

    public MediaResultCallback(DoubtsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object result) {
        // Each case casts the result to the type that source delivers; a mismatch, such as a
        // Boolean reaching a Uri case, throws ClassCastException.
        switch (kind) {
            case 0:
                onStoragePermissionResult(this, ((Boolean) result).booleanValue());
                return;
            case 1:
                onCameraPermissionResult(this, ((Boolean) result).booleanValue());
                return;
            case 2:
                onTakePhotoResult(this, ((Boolean) result).booleanValue());
                return;
            case 3:
                onCropResult(this, (CropResult2) result);
                return;
            case 4:
                onGalleryResult(this, (Uri) result);
                return;
            default:
                onFilePicked(this, (Uri) result);
                return;
        }
    }

    /**
     * A grant does nothing further here, so the user has to start the action again.
     */
    private static void onStoragePermissionResult(MediaResultCallback callback, boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(callback.fragment.requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
        }
    }

    private static void onCameraPermissionResult(MediaResultCallback callback, boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(callback.fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * isFileSaved is only the capture outcome; the image itself is found through takePhotoPath,
     * which must be set before the camera is launched.
     */
    private static void onTakePhotoResult(MediaResultCallback callback, boolean isFileSaved) {
        if (isFileSaved) {
            String photoPath = callback.fragment.takePhotoPath;
            if (photoPath == null) {
                // Throws Kotlin's UninitializedPropertyAccessException, so the return below is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                return;
            }
            // Wraps the saved path as a file-scheme Uri for the cropper.
            Uri photoFileUri = Uri.fromFile(new File(photoPath));
            callback.fragment.cropImage(photoFileUri);
        }
        else {
            Toast.makeText(callback.fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
        }
    }

    private static void onGalleryResult(MediaResultCallback callback, Uri uri) {
        if (uri != null) {
            callback.fragment.cropImage(uri);
        }
        else {
            Toast.makeText(callback.fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
        }
    }

    private static void onCropResult(MediaResultCallback callback, CropResult2 result) {
        // Only a successful crop replaces pendingImageUri; on failure the previous photo stays and the
        // toast shows the error message, or the text "null" when there is no error.
        if (result.isSuccessful()) {
            callback.fragment.setPendingImageUri(result.uri);
            DoubtBinding binding = callback.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            else {
                // 0 is View.VISIBLE; the preview is shown before Glide starts loading into it.
                binding.imagePreview.setVisibility(View.VISIBLE);
                // binding is re-read and re-checked before each use, and a null at any point
                // throws instead of loading.
                final DoubtBinding binding2 = callback.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                RequestBuilder request = Glide.with(binding2.rootView.getContext()).load(callback.fragment.getPendingImageUri());
                final DoubtBinding binding3 = callback.fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                request.into(binding3.imagePreview);
            }
        }
        else {
            Throwable error = result.error;
            Toast.makeText(callback.fragment.requireActivity(), "Failed to crop image: " + (error != null ? error.getMessage() : null), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rejects files over 5 MB before accepting them: one query reads the _size column, and for an
     * accepted file a second query reads _display_name for the label.
     */
    private static void onFilePicked(MediaResultCallback callback, Uri uri) {
        if (uri != null) {
            final Context context = callback.fragment.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string;
            Cursor c = null;
            try {
                // Only the first row is read; an empty cursor or a null size leaves string null.
                final Cursor query = context.getContentResolver().query(uri, new String[] { "_size" }, null, null, null);
                c = query;
                Intrinsics.checkNotNull(query);
                final int columnIndex = c.getColumnIndexOrThrow("_size");
                string = c.moveToFirst() && !c.isNull(columnIndex) ? c.getString(columnIndex) : null;
            }
            catch (Throwable e) {
                // Closes the cursor on any failure and rethrows, so the handler ends without
                // changing the fragment.
                if (c != null) {
                    c.close();
                }
                throw e;
            }
            c.close();
            if (string == null) {
                Toast.makeText(callback.fragment.requireContext(), "Failed to get the file size", Toast.LENGTH_SHORT).show();
                return;
            }
            // Size is in bytes and is logged in whole kilobytes; for example, 3,000,000 bytes logs
            // 2929.
            int size = Integer.parseInt(string);
            AppLogger.logFileSize(size / 1024);
            // 5242880 is 5 × 1024 × 1024 bytes; a file of exactly that size is still accepted.
            if (size > 5242880) {
                Toast.makeText(callback.fragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
            }
            else {
                DoubtBinding binding = callback.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                // 0 is View.VISIBLE, revealing the attached-file row.
                binding.fileContainer.setVisibility(View.VISIBLE);
                final DoubtBinding binding2 = callback.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    return;
                }
                final Context nameContext = callback.fragment.context;
                Intrinsics.checkNotNullExpressionValue(nameContext, "context");
                // A null cursor leaves the name null, so the label is cleared but the file is
                // still selected.
                c = nameContext.getContentResolver().query(uri, null, null, null, null);
                if (c != null) {
                    c.moveToFirst();
                }
                String displayName;
                if (c != null) {
                    displayName = c.getString(c.getColumnIndex("_display_name"));
                }
                else {
                    displayName = null;
                }
                if (c != null) {
                    c.close();
                }
                binding2.fileNameText.setText(displayName);
                // Set only after the size check passes, so an oversized file never replaces the
                // previous selection.
                callback.fragment.setPendingAudioUri(uri);
            }
        }
        else {
            Toast.makeText(callback.fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
        }
    }
}
