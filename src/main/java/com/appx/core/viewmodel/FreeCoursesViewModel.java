package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.YoutubeLiveAndUpcomingResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Free courses of an exam: its free live and upcoming classes. */
public class FreeCoursesViewModel extends AndroidViewModel {

    public FreeCoursesViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the free live and upcoming classes of exam {@code examId} (get/live_upcoming_free_course_classv2) for the screen. */
    public void getLiveAndUpcomingVideos(String examId, final app.ui.FreeCoursesFragment view) {
        Map<String, String> options = new HashMap<>();
        options.put("exam_id", examId == null ? "" : examId);
        ApiClient.getInstance().getService().getLiveUpcomingFreeCourseClass(options).enqueue(new Callback<YoutubeLiveAndUpcomingResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<YoutubeLiveAndUpcomingResponseModel> call, @NonNull Response<YoutubeLiveAndUpcomingResponseModel> response) {
                List<LiveVideoModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                view.showCourses(data);
            }

            @Override
            public void onFailure(@NonNull Call<YoutubeLiveAndUpcomingResponseModel> call, @NonNull Throwable t) {
                view.noData();
            }
        });
    }
}
