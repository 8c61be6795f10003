package com.appx.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.callbacks.BroadcastListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uploads a picked or recorded file (chat images and voice notes, doubt attachments) to the file
 * store: the cloud storage stand-in keeps it under the app's files/uploads and answers its file:// URL.
 */
public class ImageHelperViewModel extends AndroidViewModel {

    public ImageHelperViewModel(@NonNull Application application) {
        super(application);
    }

    /** Stores uri's content, or file when uri is null, as a new upload with the extension and tells the listener its URL. */
    public void uploadByApi(BroadcastListener listener, String extension, Uri uri, File file) {
        String url = store(getApplication(), extension, uri, file);
        if (url != null) listener.uploadedSuccessfully(url);
    }

    /** Copies the content into files/uploads and returns its file:// URL, or null when it can't be read. */
    public static String store(Application app, String extension, Uri uri, File file) {
        File dir = new File(app.getFilesDir(), "uploads");
        dir.mkdirs();
        File target = new File(dir, System.currentTimeMillis() + extension);
        try (InputStream in = uri != null ? app.getContentResolver().openInputStream(uri) : new java.io.FileInputStream(file);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException | NullPointerException e) {
            return null;
        }
        return Uri.fromFile(target).toString();
    }
}
