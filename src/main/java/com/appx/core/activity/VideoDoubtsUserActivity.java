/*
 * Requests the signed-in user's video doubts through Retrofit and builds plain text rows in a
 * vertical LinearLayout placed in the host container. A failed call or an error status gives one
 * error row, and no data gives one empty row. Otherwise there is one row per doubt, marked
 * answered or waiting, and only answered rows open the player.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appx.core.R;
import com.appx.core.model.VideoDoubtUserResponseModel;
import com.appx.core.utils.UserSession;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's own live/video doubts (get/user_live_doubts), opened from the image/video doubt tab: each
 * its question and whether it is answered; a tap on an answered one plays its video (VideoDoubtPlayer).
 */
public class VideoDoubtsUserActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.video_doubts_title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.video_doubts_title);
        // The rows holder is attached before the request, so every callback outcome has a place to
        // write into.
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(rows);
        ApiClient.getInstance().getService().getVideoDoubtUser(UserSession.getInstance().getUserId()).enqueue(new Callback<VideoDoubtUserResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<VideoDoubtUserResponseModel> call, @NonNull Response<VideoDoubtUserResponseModel> response) {
                // A non-2xx status is reported with the same message as a network failure.
                if (!response.isSuccessful()) {
                    addRow(rows, "Could not load your doubts. Please check your connection and try again.");
                    return;
                }
                // A missing body, a missing data list or an empty list all count as no doubts.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    addRow(rows, "No doubts asked yet");
                    return;
                }
                for (VideoDoubtUserResponseModel.Doubt doubt : response.body().getData()) {
                    // A doubt counts as answered only when its video URL is non-null and
                    // non-empty; an empty string, for example, leaves it waiting and not
                    // clickable.
                    boolean answered = doubt.getVideoUrl() != null && !doubt.getVideoUrl().isEmpty();
                    TextView row = addRow(rows, doubt.getQuestion() + (answered ? " - answered" : " - waiting"));
                    if (answered) {
                        // Only answered rows get a click handler, which passes the video URL as
                        // the "url" extra the player loads.
                        row.setOnClickListener(v -> startActivity(new Intent(VideoDoubtsUserActivity.this, VideoDoubtPlayerActivity.class)
                                .putExtra("url", doubt.getVideoUrl())));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<VideoDoubtUserResponseModel> call, @NonNull Throwable t) {
                addRow(rows, "Could not load your doubts. Please check your connection and try again.");
            }
        });
    }

    /**
     * Returns the added row so the caller can attach a click listener to it.
     */
    private TextView addRow(LinearLayout rows, String text) {
        TextView row = new TextView(this);
        row.setPadding(32, 24, 32, 24);
        row.setText(text);
        rows.addView(row);
        return row;
    }
}
