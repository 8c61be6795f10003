/*
 * Handles the three choices of a media-pick dialog in DoubtCommentsFragment: action 0 takes a
 * photo, 1 picks an image, and any other value picks an audio file. Each path dismisses the dialog
 * first. It then launches the matching ActivityResultLauncher held by the fragment, or, when
 * permission is missing, launches that permission request instead. A launcher field that is still
 * null ends the click by throwing, so the fragment must register its launchers before this dialog
 * can be used.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.activity.result.ActivityResultLauncher;

import com.appx.core.utils.AppUtils;
import i5.j_2;

import java.io.File;
import java.io.IOException;

public final class MediaPickOptionListener implements android.view.View.OnClickListener {
    public final int action;
    public final Dialog dialog;
    public final DoubtCommentsFragment fragment;

    public MediaPickOptionListener(Dialog dialog, DoubtCommentsFragment fragment, int action) {
        this.action = action;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        File file;
        switch (this.action) {
            case 0: {
                // Dismissed before the permission check, so the dialog closes on every path,
                // including a missing permission.
                this.dialog.dismiss();
                DoubtCommentsFragment fragment = this.fragment;
                if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // resolveActivity returns null when no installed app handles the capture
                    // intent; in that case the click just ends.
                    if (intent.resolveActivity(fragment.context.getPackageManager()) != null) {
                        File file2 = null;
                        try {
                            file = AppUtils.createImageFile(fragment.context);
                        } catch (IOException e) {
                            file = file2;
                        }
                        if (file != null) {
                            // The file's absolute path is kept on the fragment before launch,
                            // because the launcher itself only receives the content URI.
                            fragment.pendingText = file.getAbsolutePath();
                            Context context = fragment.context;
                            // getUriForFile needs this authority, the app's package name plus
                            // ".provider", to match a FileProvider declared in the manifest;
                            // otherwise it throws IllegalArgumentException.
                            Uri uriForFile = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
                            j_2.e(uriForFile, "getUriForFile(...)");
                            ActivityResultLauncher launcher = fragment.takePicture;
                            if (launcher != null) {
                                launcher.launch(uriForFile);
                                return;
                            } else {
                                j_2.o("takePicture");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                // Without camera permission, this click only requests it; no photo is taken on
                // this click.
                ActivityResultLauncher permissionLauncher = fragment.cameraPermission;
                if (permissionLauncher != null) {
                    permissionLauncher.launch("android.permission.CAMERA");
                    return;
                } else {
                    j_2.o("cameraPermission");
                    throw null;
                }
            }

            case 1: {
                this.dialog.dismiss();
                DoubtCommentsFragment fragment = this.fragment;
                if (AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    Intent intent = new Intent();
                    // ACTION_PICK with an image MIME type, wrapped in a chooser so the user
                    // selects the app; the chooser title comes from a string resource.
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher launcher = fragment.galleryPicker;
                    if (launcher != null) {
                        launcher.launch(Intent.createChooser(intent, AppUtils.getStringResource(2132018502)));
                        return;
                    } else {
                        j_2.o("galleryLauncher");
                        throw null;
                    }
                } else {
                    // The storage request goes through AppUtils with the fragment's
                    // storagePermission launcher, which the audio branch also uses.
                    ActivityResultLauncher launcher = fragment.storagePermission;
                    if (launcher != null) {
                        AppUtils.requestStoragePermission(launcher);
                        return;
                    } else {
                        j_2.o("storagePermission");
                        throw null;
                    }
                }
            }

            // Reached for every action other than 0 and 1. It works like the image branch but uses
            // an audio MIME type, a different chooser title and audioLauncher.
            default: {
                this.dialog.dismiss();
                DoubtCommentsFragment fragment = this.fragment;
                if (AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher launcher = fragment.audioLauncher;
                    if (launcher != null) {
                        launcher.launch(Intent.createChooser(intent, AppUtils.getStringResource(2132018494)));
                        return;
                    } else {
                        j_2.o("audioLauncher");
                        throw null;
                    }
                } else {
                    ActivityResultLauncher launcher = fragment.storagePermission;
                    if (launcher != null) {
                        AppUtils.requestStoragePermission(launcher);
                        return;
                    } else {
                        j_2.o("storagePermission");
                        throw null;
                    }
                }
            }
        }
    }
}
