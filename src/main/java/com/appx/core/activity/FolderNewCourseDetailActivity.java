/*
 * Fetches one folder course using the "id" extra. When the reply carries at least one course, the
 * first becomes FolderCourseViewModel's selected course and CourseDetailFragment3 shows it. An
 * unsuccessful reply, a missing body, an empty list or a network failure all show the empty state
 * in the container instead. When the activity is recreated with a fragment already restored, the
 * fetch is skipped.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FolderCourseViewModel;

import app.network.api.ApiClient;
import app.ui.CourseDetailFragment3;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Folder-course detail page opened from the feed or a folder course's join button (extra "id": the course): the course
 * of get/coursenew_by_idv2 in the folder-course detail (CourseDetailFragment3), or the empty state when the backend
 * holds none.
 */
public class FolderNewCourseDetailActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_folder_course_detail);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_folder_course_detail);
        // Recreated without a restored fragment, for example after an earlier fetch failed, the
        // course is fetched again.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.screen_host_container) != null) {
            return;
        }
        ApiClient.getInstance().getService().getFolderCourseById(getIntent().getStringExtra("id")).enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                // The checks run in order, so the body is never read after a failed status and the
                // list is never read when the body is null.
                if (response.isSuccessful() && response.body() != null && !AppUtils.isListEmpty(response.body().getData())) {
                    // Only the first course is used when several come back, and it is selected
                    // before the fragment that shows it is attached.
                    new ViewModelProvider(FolderNewCourseDetailActivity.this).get(FolderCourseViewModel.class).setSelectedCourse(response.body().getData().get(0));
                    // The reply can arrive after the state has been saved, when a plain commit
                    // would throw IllegalStateException.
                    getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new CourseDetailFragment3()).commitAllowingStateLoss();
                } else {
                    showEmptyState(findViewById(R.id.screen_host_container));
                }
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                // A network or conversion failure shows the same empty state as an empty reply.
                showEmptyState(findViewById(R.id.screen_host_container));
            }
        });
    }
}
