package com.appx.core.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.SliderCourseResponse;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Course page opened from a slider, the feed or a folder course's join button (extra "id": the course): the course of
 * get/course_by_id in the course detail screen (CourseExploreActivity's), or the empty state when the backend holds none.
 */
public class SliderCourseActivity extends CourseExploreActivity {

    @Override
    public void showCourse() {
        Map<String, String> options = new HashMap<>();
        options.put("id", getIntent().getStringExtra("id"));
        ApiClient.getInstance().getService().getCourseById1(options).enqueue(new Callback<SliderCourseResponse>() {
            @Override
            public void onResponse(@NonNull Call<SliderCourseResponse> call, @NonNull Response<SliderCourseResponse> response) {
                if (response.isSuccessful() && response.body() != null && !AppUtils.isListEmpty(response.body().getData())) {
                    new ViewModelProvider(SliderCourseActivity.this).get(CourseViewModel.class).setSelectedCourse(response.body().getData().get(0));
                    SliderCourseActivity.super.showCourse();
                } else {
                    showEmptyState(findViewById(R.id.main_frame));
                }
            }

            @Override
            public void onFailure(@NonNull Call<SliderCourseResponse> call, @NonNull Throwable t) {
                showEmptyState(findViewById(R.id.main_frame));
            }
        });
    }
}
