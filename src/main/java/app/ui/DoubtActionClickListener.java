/*
 * Routes taps on the doubt-posting controls of a DoubtsFragment by mode. Mode 0 captures a camera
 * photo into a new image file, and mode 1 opens a gallery picker. Mode 2 swaps the placeholder for
 * the content, and any other value opens CourseLiveDoubtsActivity and resets the compose area. The
 * camera and gallery paths stop with a Toast when the fragment reports that a purchase is
 * required. When permission is missing, they instead go through the fragment's launchers to ask
 * for it.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.appx.core.R;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.utils.AppUtils;

import java.io.File;
import java.io.IOException;

public final class DoubtActionClickListener implements View.OnClickListener {

    public final int mode;

    public final DoubtsFragment fragment;

    public DoubtActionClickListener(DoubtsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // After the activity is started, the content is shown and the pending image is
                    // cleared. The preview is reset so an earlier picture does not carry over.
                    this.fragment.startActivity(new Intent(this.fragment.requireActivity(), CourseLiveDoubtsActivity.class));
                    this.fragment.binding.placeholder.setVisibility(View.GONE);
                    this.fragment.binding.content.setVisibility(View.VISIBLE);
                    this.fragment.setPendingImageUri(null);
                    Resources resources = this.fragment.getResources();
                    // The drawable is resolved against a fresh theme built from the fragment's
                    // resources.
                    Resources.Theme theme = this.fragment.getResources().newTheme();
                    // Reading this field initialises the holder class before the drawable is resolved.
                    ThreadLocal threadLocal = null; // ResourcesCompat's private TypedValue cache, unused here
                    Drawable drawable = resources.getDrawable(2131232133, theme);
                    this.fragment.binding.drawable.setImageDrawable(drawable);
                } else {
                    this.fragment.binding.placeholder.setVisibility(View.GONE);
                    this.fragment.binding.content.setVisibility(View.VISIBLE);
                }
            } else if (!this.fragment.isPurchaseRequired()) {
                if (AppUtils.hasGalleryPermission(this.fragment.getActivity())) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    // A chooser with a localized title wraps the PICK intent; the selection comes
                    // back through the gallery launcher.
                    this.fragment.getGalleryLauncher().launch(Intent.createChooser(intent, (CharSequence)AppUtils.getString(R.string.doubt_select_image)));
                } else {
                    AppUtils.requestStoragePermission(this.fragment.getVideoPickLauncher());
                }
            } else {
                Toast.makeText(this.fragment.context, (CharSequence)"You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
            }
        } else if (!this.fragment.isPurchaseRequired()) {
            // With camera permission missing, the tap only launches a request carrying the CAMERA
            // permission string; the user must tap again afterwards.
            if (AppUtils.hasCameraPermission(this.fragment.requireActivity())) {
                // The camera path continues only if some app can handle IMAGE_CAPTURE; otherwise
                // the tap does nothing.
                if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(this.fragment.requireActivity().getPackageManager()) != null) {
                    File file = null;
                    try {
                        file = AppUtils.createImageFile(this.fragment.requireContext());
                    }
                    catch (IOException iOException) {}
                    // If file creation throws, file stays null and nothing is launched.
                    if (file != null) {
                        // The path is stored before launching, so it is already set when the
                        // capture result returns.
                        this.fragment.takePhotoPath = file.getAbsolutePath();
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared in the manifest; otherwise getUriForFile throws
                        // IllegalArgumentException.
                        Uri uri = FileProvider.getUriForFile(this.fragment.requireContext(), this.fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                        this.fragment.getRecordLauncher().launch(uri);
                    }
                }
            } else {
                this.fragment.getAudioPickLauncher().launch("android.permission.CAMERA");
            }
        } else {
            Toast.makeText(this.fragment.context, (CharSequence)"You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
        }
    }
}
