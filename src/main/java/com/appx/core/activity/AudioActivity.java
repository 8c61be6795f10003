/*
 * Lists audio classes as plain text rows built in code, with no adapter. listClasses is static and
 * package-visible, so other screens can reuse it with their own call, default title and empty
 * text. It installs the host layout and title, then enqueues the call and adds one row per record,
 * or a single empty-text row.
 */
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
import com.appx.core.utils.AppUtils;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The Audio screen, opened from the home screen: the audio classes (get/audio_class, first page); a tap plays the class in the Exo player. */
public class AudioActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No layout is set here; listClasses sets the content view before it looks up any views.
        super.onCreate(savedInstanceState);
        listClasses(this, ApiClient.getInstance().getService().getAudioClasses(0), R.string.home4_title_audio, "No audio classes");
    }

    /** Shows the tile's title (its own title when none) and the classes the call answers (or the empty text); a tap plays a class in the Exo player. */
    static <T extends AudioResponseModel> void listClasses(CustomAppCompatActivity activity, Call<T> call, int title, String empty) {
        activity.setContentView(R.layout.activity_screen_host);
        String given = activity.getIntent().getStringExtra("title");
        // A non-empty title extra wins, otherwise the given resource is used; the header then
        // copies getTitle so both always match.
        activity.setTitle(!AppUtils.isNullOrEmpty(given) ? given : activity.getString(title));
        ((TextView) activity.findViewById(R.id.screen_host_title)).setText(activity.getTitle());
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        ((android.view.ViewGroup) activity.findViewById(R.id.screen_host_container)).addView(rows);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
                // Checks run in order because each later one reads what the earlier one proved
                // non-null; a failed HTTP status, a missing body, null data or an empty list all
                // end in one empty-text row.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    addRow(rows, empty);
                    return;
                }
                for (AllRecordModel record : response.body().getData()) {
                    // Each listener captures its own record, so a tap opens that row's file link
                    // and title in the player bundle.
                    addRow(rows, record.getTitle()).setOnClickListener(v -> activity.startActivity(new Intent(activity, CustomExoPlayerActivity.class)
                            .putExtra("model", new CustomExoPlayerBundle(record.getFileLink(), record.getTitle()))));
                }
            }

            @Override
            public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
                addRow(rows, empty);
            }
        });
    }

    /**
     * Returns the new row so the caller can attach a click listener; rows use the container's
     * context and fixed padding.
     */
    private static TextView addRow(LinearLayout rows, String text) {
        TextView row = new TextView(rows.getContext());
        row.setPadding(32, 24, 32, 24);
        row.setText(text);
        rows.addView(row);
        return row;
    }
}
