/*
 * Handles taps on the doubt dialog's three attachment options. Each tap first dismisses the
 * dialog. It then either asks for the missing permission through one of the host's launchers or
 * starts the capture or picker launcher, whose results go back to the host fragment. The camera
 * path stores the photo's file path on the host before launching, because the capture result
 * reports only success or failure.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.appx.core.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

/**
 * Click listener for the doubt dialog options (camera, gallery, audio).
 */
public final class DoubtDialogClickListener implements View.OnClickListener {

    public final DoubtsFragment host;
    public final Dialog dialog;
    public final int option; // 0 = camera, 1 = gallery, anything else = audio

    public DoubtDialogClickListener(Dialog dialog, DoubtsFragment host, int option) {
        this.dialog = dialog;
        this.host = host;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        switch (option) {
            case 0:
                // Camera
                dialog.dismiss();
                if (!AppUtils.hasCameraPermission(host.requireActivity())) {
                    // A missing camera permission is requested through host.getAudioPickLauncher(), and
                    // no photo is taken on this tap.
                    AppUtils.requestCameraPermission(host.getAudioPickLauncher());
                } else {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // Skipped silently when no app can handle the capture intent.
                    if (intent.resolveActivity(host.context.getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            // An IOException leaves photoFile null, so nothing is launched and no
                            // message is shown.
                            photoFile = AppUtils.createImageFile(host.context);
                        } catch (IOException ignored) {
                            // Ignore
                        }
                        if (photoFile != null) {
                            // Must be set before launching, because the capture result handler
                            // reads takePhotoPath to find the image.
                            host.takePhotoPath = photoFile.getAbsolutePath();
                            Context context = host.context;
                            // The authority is the package name plus ".provider" and must match a
                            // FileProvider the app declares, or getUriForFile throws
                            // IllegalArgumentException.
                            Uri photoUri = FileProvider.getUriForFile(
                                    context,
                                    context.getApplicationContext().getPackageName() + ".provider",
                                    photoFile
                            );
                            Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                            host.getRecordLauncher().launch(photoUri);
                        }
                    }
                }
                break;

            case 1:
                // Gallery
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(host.requireActivity())) {
                    AppUtils.requestStoragePermission(host.getVideoPickLauncher());
                } else {
                    // The MIME filter limits the picker to images.
                    host.getGalleryLauncher().launch("image/*");
                }
                break;

            default:
                // Audio
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(host.requireActivity())) {
                    AppUtils.requestStoragePermission(host.getVideoPickLauncher());
                } else {
                    // Audio files are requested through cameraLauncher with an audio MIME filter;
                    // the same storage-permission check as the gallery runs first.
                    host.getCameraLauncher().launch("audio/*");
                }
                break;
        }
    }
}
