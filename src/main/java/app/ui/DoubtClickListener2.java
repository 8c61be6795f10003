/*
 * Handles six different taps on the doubt-upload screen of ImageUploadFragment2, with the branch
 * fixed by the $r8$classId given at construction. The actions are: open a video player on a fixed
 * embedded video, open the user's video doubts list, take a photo with the camera, pick an image
 * from the gallery, close the image preview, and open live doubts while resetting the upload area.
 * The camera and gallery branches first check the purchase lock and then the permission. If
 * permission is missing, the click only launches the permission request. Every branch reads the
 * fragment's launchers and binding, which must already be set, or it throws.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import holders.AppxHolder;

import com.appx.core.R;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.VideoDoubtsUserActivity;
import com.appx.core.utils.AppUtils;

import java.io.File;
import java.io.IOException;

public final class DoubtClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch of onClick for this instance and never changes. Values 0 to 4 have their
     * own cases, and any other value runs the default branch.
     */
    public final int $r8$classId;
    /**
     * The fragment that every branch acts on: its launchers, binding, pendingPath and imageUri are
     * read or written here.
     */
    public final ImageUploadFragment2 this$0;

    public DoubtClickListener2(ImageUploadFragment2 imageUploadFragment2, int i) {
        this.$r8$classId = i;
        this.this$0 = imageUploadFragment2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0: {
                ImageUploadFragment2 fragment = this.this$0;
                Intent intent = new Intent(fragment.requireContext(), VideoDoubtPlayerActivity.class);
                // The player activity gets a constant embed address under the "url" extra, so this
                // branch uses no data from the fragment.
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                ImageUploadFragment2 fragment = this.this$0;
                fragment.startActivity(new Intent(fragment.requireActivity(), VideoDoubtsUserActivity.class));
                return;
            }
            case 2: {
                ImageUploadFragment2 fragment = this.this$0;
                // The purchase lock is checked before any permission, so a locked user sees only
                // the toast and is never asked for camera access.
                if (fragment.isPurchaseLocked()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app can handle image capture,
                    // and then the click does nothing and shows no message.
                    if (captureIntent.resolveActivity(fragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            // lets the catch compile when the helper declares no checked exception
                            if (false) {
                                throw (IOException) null;
                            }
                            // If createImageFile throws IOException, file stays null, the catch
                            // swallows it, and the tap ends without starting the camera.
                            file = AppUtils.createImageFile(fragment.requireContext());
                        } catch (IOException unused) {
                        }
                        if (file != null) {
                            // The absolute path is stored before the launch because the camera
                            // writes into this same file through the content URI built next.
                            fragment.pendingPath = file.getAbsolutePath();
                            // The authority is the package name plus ".provider", so a package
                            // named a.b gives "a.b.provider". A FileProvider with that authority
                            // has to exist for the URI to be built.
                            Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            i5.j_2.e(uri, "getUriForFile(...)");
                            androidx.activity.result.ActivityResultLauncher launcher = fragment.galleryLauncher /* registered with the take-picture contract */;
                            // A null launcher means it was never assigned, and the branch ends in
                            // throw null, which raises a NullPointerException.
                            if (launcher != null) {
                                launcher.launch(uri);
                            } else {
                                i5.j_2.o("takePicture");
                                throw null;
                            }
                        }
                    }
                } else {
                    androidx.activity.result.ActivityResultLauncher permissionLauncher = fragment.cameraPermissionLauncher;
                    if (permissionLauncher != null) {
                        // Only the CAMERA permission is requested here, and no capture starts in
                        // this click.
                        permissionLauncher.launch("android.permission.CAMERA");
                        return;
                    }
                    i5.j_2.o("cameraPermission");
                    throw null;
                }
                return;
            }
            case 3: {
                ImageUploadFragment2 fragment = this.this$0;
                // This is the same purchase gate as the camera branch, so locked users get the
                // toast before any storage permission check.
                if (fragment.isPurchaseLocked()) {
                    Toast.makeText(fragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasStoragePermission(fragment.getActivity())) {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.PICK");
                    androidx.activity.result.ActivityResultLauncher launcher = fragment.cropLauncher; // the start-activity-for-result launcher
                    if (launcher != null) {
                        launcher.launch(Intent.createChooser(pickIntent, AppUtils.getStringResource(R.string.select_picture)));
                        return;
                    }
                    i5.j_2.o("galleryLauncher");
                    throw null;
                } else {
                    androidx.activity.result.ActivityResultLauncher permissionLauncher = fragment.readPermissionLauncher;
                    if (permissionLauncher != null) {
                        // The storage request is handed to AppUtils.requestStoragePermission with
                        // readPermissionLauncher, and no picker opens in this click.
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    }
                    i5.j_2.o("readStoragePermission");
                    throw null;
                }
            }
            case 4: {
                ImageUploadFragment2 fragment = this.this$0;
                // Hides the preview and shows the upload layout again. binding is read afresh
                // before each use, and a null value throws.
                AppxHolder appxHolder = fragment.binding;
                if (appxHolder != null) {
                    ((RelativeLayout) appxHolder.previewLayout).setVisibility(View.GONE);
                    AppxHolder appxHolder2 = fragment.binding;
                    if (appxHolder2 != null) {
                        ((LinearLayout) appxHolder2.pickLayout).setVisibility(View.VISIBLE);
                        return;
                    } else {
                        i5.j_2.o("binding");
                        throw null;
                    }
                } else {
                    i5.j_2.o("binding");
                    throw null;
                }
            }
            default: {
                ImageUploadFragment2 fragment = this.this$0;
                // Opens live doubts with isVideoDoubt set to true, then resets the screen the same
                // way as case 4.
                Intent intent = new Intent(fragment.requireActivity(), CourseLiveDoubtsActivity.class);
                intent.putExtra("isVideoDoubt", true);
                fragment.startActivity(intent);
                AppxHolder appxHolder3 = fragment.binding;
                if (appxHolder3 != null) {
                    ((RelativeLayout) appxHolder3.previewLayout).setVisibility(View.GONE);
                    AppxHolder appxHolder4 = fragment.binding;
                    if (appxHolder4 != null) {
                        ((LinearLayout) appxHolder4.pickLayout).setVisibility(View.VISIBLE);
                        // Clearing imageUri drops the chosen image, so a later upload cannot reuse
                        // it.
                        fragment.imageUri = null;
                        AppxHolder appxHolder5 = fragment.binding;
                        if (appxHolder5 != null) {
                            Resources resources = fragment.getResources();
                            // The camera icon is loaded against a freshly created theme from the
                            // same Resources and put back into imageView as the empty-state
                            // picture.
                            Resources.Theme theme = fragment.getResources().newTheme();
                            ThreadLocal threadLocal = null; // ResourcesCompat's private TypedValue cache, unused here
                            Drawable drawable = resources.getDrawable(R.drawable.round_camera_alt_24, theme);
                            ((ImageView) appxHolder5.previewImage).setImageDrawable(drawable);
                            return;
                        } else {
                            i5.j_2.o("binding");
                            throw null;
                        }
                    } else {
                        i5.j_2.o("binding");
                        throw null;
                    }
                } else {
                    i5.j_2.o("binding");
                    throw null;
                }
            }
        }
    }
}
