/*
 * Stand-in for the image cropper's (com.canhub.cropper, not served) crop screen, with only what
 * the app calls: the image-source chooser's item callback, which hands the chosen source (the
 * first item: camera, else gallery) to the source callback.
 */
package com.canhub.cropper;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function1;

public class CropImageActivity extends AppCompatActivity {

    /** Where the image to crop comes from. */
    public enum Source {
        CAMERA,
        GALLERY
    }

    /** The chooser's item tap: item 0 picks the camera, any other the gallery. */
    public static void z0(Function1 openSource, DialogInterface dialog, int which) {
        openSource.invoke(which == 0 ? Source.CAMERA : Source.GALLERY);
    }
}
