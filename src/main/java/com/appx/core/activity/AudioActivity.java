package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appx.core.R;
import com.appx.core.model.AudioResponseModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomExoPlayerBundle;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The Audio screen, opened from the home screen: the audio classes (get/audio_class, first page); a tap plays the class in the Exo player. */
public class AudioActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_audio);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_audio);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(rows);
        ApiClient.getInstance().getService().getAudioClasses(0).enqueue(new Callback<AudioResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<AudioResponseModel> call, @NonNull Response<AudioResponseModel> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    addRow(rows, "No audio classes");
                    return;
                }
                for (AllRecordModel record : response.body().getData()) {
                    addRow(rows, record.getTitle()).setOnClickListener(v -> startActivity(new Intent(AudioActivity.this, CustomExoPlayerActivity.class)
                            .putExtra("model", new CustomExoPlayerBundle(record.getFileLink(), record.getTitle()))));
                }
            }

            @Override
            public void onFailure(@NonNull Call<AudioResponseModel> call, @NonNull Throwable t) {
                addRow(rows, "No audio classes");
            }
        });
    }

    private TextView addRow(LinearLayout rows, String text) {
        TextView row = new TextView(this);
        row.setPadding(32, 24, 32, 24);
        row.setText(text);
        rows.addView(row);
        return row;
    }
}
