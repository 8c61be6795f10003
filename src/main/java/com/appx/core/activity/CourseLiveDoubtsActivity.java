/*
 * Shows the saved picture. On Ask, it writes the picture to a cache file and hands that file to
 * ImageHelperViewModel.uploadByApi, with this activity as listener. The upload answers through
 * uploadedSuccessfully or uploadFailed. On success the doubt is posted with the returned path, the
 * question text and the video flag. After the post succeeds, the saved picture is removed from
 * preferences and the screen closes. Both network steps are asynchronous, so the flow is a chain
 * of callbacks.
 */
package com.appx.core.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.CustomResponse;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.callbacks.BroadcastListener;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live doubts: asks a live doubt with the picture the doubt tabs saved (SAVED_IMAGE_BASE64, after the
 * crop); extra isVideoDoubt: answered by video. Ask uploads the picture (ImageHelperViewModel) and posts
 * the doubt with its address (post/livedoubt_post).
 */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity implements BroadcastListener {
    /**
     * Read once from the intent and sent as "1" or "0" in is_video_doubt.
     */
    private boolean videoDoubt;
    private String imageBase64;
    private EditText question;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        setTitle(R.string.live_doubts_title);
        videoDoubt = getIntent().getBooleanExtra("isVideoDoubt", false);
        // Base64 text of the picture, or null when none was saved; with null, ask only shows a
        // hint and sends nothing.
        imageBase64 = AppUtils.getPreferences(this).getString("SAVED_IMAGE_BASE64", null);
        ((TextView) findViewById(R.id.live_doubt_kind)).setText(videoDoubt ? "Answered by video" : "Answered live");
        question = findViewById(R.id.live_doubt_question);
        if (imageBase64 != null) {
            // Decoded here only for the preview; ask decodes the same string again to write the
            // upload file.
            byte[] bytes = Base64.decode(imageBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ((ImageView) findViewById(R.id.live_doubt_image)).setImageBitmap(bitmap);
        }
        findViewById(R.id.live_doubt_ask).setOnClickListener(v -> ask());
    }

    private void ask() {
        if (imageBase64 == null) {
            Toast.makeText(this, "Pick a picture of your doubt first", Toast.LENGTH_SHORT).show();
            return;
        }
        // A fixed name in the cache directory, so each ask overwrites the previous file.
        File file = new File(getCacheDir(), "live_doubt.jpg");
        // try-with-resources closes the stream before the upload starts; a write error shows the
        // same toast as a failed upload and stops.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(imageBase64, Base64.DEFAULT));
        } catch (IOException e) {
            uploadFailed();
            return;
        }
        new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadByApi(this, ".jpg", null, file);
    }

    @Override
    public void uploadedSuccessfully(String path) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", UserSession.getInstance().getUserId());
        body.addProperty("image", path);
        body.addProperty("question", question.getText().toString().trim());
        body.addProperty("is_video_doubt", videoDoubt ? "1" : "0");
        ApiClient.getInstance().getService().postLiveDoubt(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                // Only an HTTP success clears SAVED_IMAGE_BASE64, so after a failed post the
                // picture stays for another try.
                if (response.isSuccessful()) {
                    AppUtils.getPreferences(CourseLiveDoubtsActivity.this).edit().remove("SAVED_IMAGE_BASE64").apply();
                    Toast.makeText(CourseLiveDoubtsActivity.this, "Doubt sent", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    uploadFailed();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                Toast.makeText(CourseLiveDoubtsActivity.this, "Could not send the doubt", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void uploadFailed() {
        Toast.makeText(this, "Could not send the doubt", Toast.LENGTH_SHORT).show();
    }
}
