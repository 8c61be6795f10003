/*
 * Handles clicks on the course-doubts screen, with one listener class serving four buttons chosen
 * by the action code given at construction. The camera and gallery actions first require a
 * purchased course. They then either launch the fragment's picker or ask for the missing
 * permission through the fragment's permission launchers, so results arrive at the fragment's own
 * launcher callbacks. The hide action and the live-doubts action both return the form to its
 * placeholder state, and live doubts also opens a separate activity. Every branch reads or writes
 * only state held on the fragment passed in.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

public final class CourseDoubtsClickListener implements View.OnClickListener {
    // 0: camera, 1: gallery, 2: hide the form, otherwise: open live doubts
    public final int action;
    /**
     * Fragment whose launchers, binding and image fields every branch reads or writes.
     */
    public final ImageUploadFragment fragment;

    public CourseDoubtsClickListener(ImageUploadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ImageUploadFragment courseDoubtsFragment = this.fragment;
        switch (this.action) {
            case 0:
                // An unpurchased course only gets a short toast, and neither the permission check
                // nor the camera runs.
                if (courseDoubtsFragment.isNotPurchased()) {
                    Toast.makeText(courseDoubtsFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(courseDoubtsFragment.requireActivity())) {
                    // The capture intent is built only to ask the package manager whether any app
                    // can handle it; if none can, the click does nothing.
                    if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(courseDoubtsFragment.requireActivity().getPackageManager())
                            != null) {
                        File file = null;
                        try {
                            // createImageFile throws IOException without declaring it
                            if (false) {
                                throw (IOException) null;
                            }
                            // An IOException from creating the file is swallowed and leaves file
                            // null, so the launch below is skipped without any message.
                            file = AppUtils.createImageFile(courseDoubtsFragment.requireContext());
                        } catch (IOException e) {
                        }
                        if (file != null) {
                            // The absolute path is kept on the fragment before capture starts, so
                            // it is known where the photo will be written.
                            courseDoubtsFragment.pendingImagePath = file.getAbsolutePath();
                            // The authority is the application package name followed by
                            // ".provider"; it must match a FileProvider declared with that
                            // authority, or getUriForFile fails.
                            Uri uri = FileProvider.getUriForFile(courseDoubtsFragment.requireContext(),
                                    courseDoubtsFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                            // A launcher left null makes the click throw the
                            // uninitialized-property exception with that launcher's name instead
                            // of launching anything.
                            if (courseDoubtsFragment.takePictureLauncher == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                            courseDoubtsFragment.takePictureLauncher.launch(uri);
                        }
                    }
                } else {
                    if (courseDoubtsFragment.cameraPermissionLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    // Without camera permission only the permission request is made; no capture is
                    // started in this click.
                    courseDoubtsFragment.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                return;
            case 1:
                if (courseDoubtsFragment.isNotPurchased()) {
                    Toast.makeText(courseDoubtsFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(courseDoubtsFragment.getActivity())) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    if (courseDoubtsFragment.pickImageLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                    courseDoubtsFragment.pickImageLauncher.launch(Intent.createChooser(intent, AppUtils.getString(2132018502)));
                } else {
                    if (courseDoubtsFragment.readStoragePermissionLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(courseDoubtsFragment.readStoragePermissionLauncher);
                }
                return;
            case 2:
                // Hiding the form swaps it for the placeholder layout, and binding is checked
                // again before each use.
                if (courseDoubtsFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                courseDoubtsFragment.binding.formLayout.setVisibility(View.GONE);
                if (courseDoubtsFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                courseDoubtsFragment.binding.placeholderLayout.setVisibility(View.VISIBLE);
                return;
            default:
                // The extra isVideoDoubt is set to false for the opened activity to read.
                Intent intent = new Intent(courseDoubtsFragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", false);
                courseDoubtsFragment.startActivity(intent);
                // After the activity starts, the form is reset: it is hidden, the placeholder is
                // shown, the pending image Uri is cleared and the preview is set back to a fixed
                // drawable.
                if (courseDoubtsFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                courseDoubtsFragment.binding.formLayout.setVisibility(View.GONE);
                if (courseDoubtsFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                courseDoubtsFragment.binding.placeholderLayout.setVisibility(View.VISIBLE);
                courseDoubtsFragment.imageUri = null;
                if (courseDoubtsFragment.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Resources resources = courseDoubtsFragment.getResources();
                // The drawable is resolved against a fresh theme made from the fragment's
                // resources, not against the activity's theme.
                Resources.Theme theme = courseDoubtsFragment.getResources().newTheme();
                Drawable drawable = resources.getDrawable(2131232133, theme);
                courseDoubtsFragment.binding.imageView.setImageDrawable(drawable);
                return;
        }
    }
}
