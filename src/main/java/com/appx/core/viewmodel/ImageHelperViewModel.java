package com.appx.core.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.callbacks.BroadcastListener;
import app.network.api.ApiClient;
import com.appx.core.model.UploadResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uploads a picked or recorded file (answer sheets, chat images and voice notes, doubt attachments):
 * uploadByApi posts it to the backend as a multipart request, with the uploadFields the screen set
 * (an answer sheet's test_id and userid), and hands on the address it answers;
 * store keeps a copy under the app's files/uploads (the voice-note stand-in).
 */
public class ImageHelperViewModel extends AndroidViewModel {

    /** Text fields sent with each upload: what the file belongs to. */
    public final java.util.Map<String, String> uploadFields = new java.util.HashMap<>();

    public ImageHelperViewModel(@NonNull Application application) {
        super(application);
    }

    /** Stores uri's content, or file when uri is null, as a new upload with the extension and tells the listener its URL. */
    public void uploadByApi(BroadcastListener listener, String extension, Uri uri, File file) {
        byte[] bytes;
        try (InputStream in = uri != null ? getApplication().getContentResolver().openInputStream(uri) : new java.io.FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            bytes = out.toByteArray();
        } catch (IOException | NullPointerException e) {
            listener.uploadFailed();
            return;
        }
        String type = ".pdf".equals(extension) ? "application/pdf" : "application/octet-stream";
        okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("file", System.currentTimeMillis() + extension,
                okhttp3.RequestBody.create(bytes, okhttp3.MediaType.parse(type)));
        java.util.Map<String, okhttp3.RequestBody> fields = new java.util.HashMap<>();
        for (java.util.Map.Entry<String, String> field : uploadFields.entrySet()) {
            fields.put(field.getKey(), okhttp3.RequestBody.create(field.getValue(), okhttp3.MediaType.parse("text/plain")));
        }
        ApiClient.getInstance().getService().uploadFile(part, fields).enqueue(new Callback<UploadResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<UploadResponseModel> call, @NonNull Response<UploadResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null
                        && response.body().getData().getUrl() != null) {
                    listener.uploadedSuccessfully(response.body().getData().getUrl());
                } else {
                    listener.uploadFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<UploadResponseModel> call, @NonNull Throwable t) {
                listener.uploadFailed();
            }
        });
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
