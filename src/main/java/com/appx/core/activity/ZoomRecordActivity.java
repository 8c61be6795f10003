package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appx.core.R;
import com.appx.core.model.ZoomResponseModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomExoPlayerBundle;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The Live Events screen, opened from the home screen: the recorded classes of the live events (get/zoomclasses, first page); a tap plays one in the Exo player. */
public class ZoomRecordActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_zoom_record);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_zoom_record);
        LinearLayout rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(rows);
        ApiClient.getInstance().getService().getZoomClasses(0).enqueue(new Callback<ZoomResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<ZoomResponseModel> call, @NonNull Response<ZoomResponseModel> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    addRow(rows, "No live events");
                    return;
                }
                for (AllRecordModel record : response.body().getData()) {
                    addRow(rows, record.getTitle()).setOnClickListener(v -> startActivity(new Intent(ZoomRecordActivity.this, CustomExoPlayerActivity.class)
                            .putExtra("model", new CustomExoPlayerBundle(record.getFileLink(), record.getTitle()))));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ZoomResponseModel> call, @NonNull Throwable t) {
                addRow(rows, "No live events");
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
