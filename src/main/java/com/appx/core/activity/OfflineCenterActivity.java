/*
 * Lists offline centres, then one centre's courses, as plain text rows in a vertical layout built
 * in code inside the shared container. onCreate fetches the centres and adds one clickable row per
 * centre. A tap retitles the screen, clears the rows and fetches that centre's courses, which are
 * shown as rows with no click listener. Empty, unsuccessful or failed answers add a single message
 * row instead.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;
import com.appx.core.model.CourseModel;
import com.appx.core.model.OfflineCenterCourseResponse;
import com.appx.core.model.OfflineCentersResponse;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The Offline Centres screen, opened from the home screen: the centres (get/zoomcategory); a tap lists that centre's courses (get/zoomcategory_courselist). */
public class OfflineCenterActivity extends CustomAppCompatActivity {
    /**
     * Holds the rows of whichever list is shown; centres and courses both go here.
     */
    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_offline_center));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(rows);
        ApiClient.getInstance().getService().getZoomCategory().enqueue(new Callback<OfflineCentersResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfflineCentersResponse> call, @NonNull Response<OfflineCentersResponse> response) {
                // A missing body, a null list and an empty list are all handled like a failed
                // request, so the user sees one message row rather than a blank area.
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    addRow("No offline centres");
                    return;
                }
                for (OfflineCentersResponse.Centre centre : response.body().getData()) {
                    // addRow returns the new row, so the listener attaches directly; each lambda
                    // captures its own centre.
                    addRow(centre.getTitle()).setOnClickListener(v -> showCourses(centre));
                }
            }

            @Override
            public void onFailure(@NonNull Call<OfflineCentersResponse> call, @NonNull Throwable t) {
                addRow("No offline centres");
            }
        });
    }

    /** The centre's courses in place of the centres, under the centre's title. */
    private void showCourses(OfflineCentersResponse.Centre centre) {
        ((TextView) findViewById(R.id.screen_host_title)).setText(centre.getTitle());
        // Clearing before the request makes the course rows or the message replace the centres
        // instead of appearing below them.
        rows.removeAllViews();
        // The centre's id selects which course list the backend returns.
        ApiClient.getInstance().getService().getZoomCourseList(centre.getId()).enqueue(new Callback<OfflineCenterCourseResponse>() {
            @Override
            public void onResponse(@NonNull Call<OfflineCenterCourseResponse> call, @NonNull Response<OfflineCenterCourseResponse> response) {
                if (!response.isSuccessful() || response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    addRow("No courses at this centre");
                    return;
                }
                for (CourseModel course : response.body().getData()) {
                    addRow(course.getCourseName());
                }
            }

            @Override
            public void onFailure(@NonNull Call<OfflineCenterCourseResponse> call, @NonNull Throwable t) {
                addRow("No courses at this centre");
            }
        });
    }

    /**
     * Creates a padded text row, appends it to the end of rows and returns it so that callers can
     * attach a listener.
     */
    private TextView addRow(String text) {
        TextView row = new TextView(this);
        row.setPadding(32, 24, 32, 24);
        row.setText(text);
        rows.addView(row);
        return row;
    }
}
