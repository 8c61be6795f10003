/*
 * Loads free-course data through asynchronous Retrofit calls and passes each result to the view
 * given with the call. getFreeCourses fetches the exam list and also keeps it in
 * cachedFreeCourses, which getCachedFreeCourses reads later; the other two fetches keep nothing.
 * The callbacks run after the method has returned, so the view gets its result later, once per
 * call, as either data or noData.
 */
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
        // A null exam id is sent as an empty string, so the exam_id entry never holds null.
        options.put("exam_id", examId == null ? "" : examId);
        ApiClient.getInstance().getService().getLiveUpcomingFreeCourseClass(options).enqueue(new Callback<YoutubeLiveAndUpcomingResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<YoutubeLiveAndUpcomingResponseModel> call, @NonNull Response<YoutubeLiveAndUpcomingResponseModel> response) {
                // A non-2xx answer, or one with no body or no data, still reaches showCourses as
                // an empty list; only a network or parsing failure leads to noData.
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

    /** The free-course exams last fetched, kept for the screen's return. */
    private List<com.appx.core.model.YoutubeClassExamListModel> cachedFreeCourses = new ArrayList<>();

    public List<com.appx.core.model.YoutubeClassExamListModel> getCachedFreeCourses() {
        return cachedFreeCourses;
    }

    /** Fetches the free-course exams (get/examslist) and hands them to the screen; nothing on failure. */
    public void getFreeCourses(final app.callbacks.FreeCoursesView view) {
        ApiClient.getInstance().getService().getYoutubeClassExamList().enqueue(new Callback<com.appx.core.model.YoutubeClassExamListResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.YoutubeClassExamListResponse> call, @NonNull Response<com.appx.core.model.YoutubeClassExamListResponse> response) {
                // As above, a non-2xx answer or a missing body gives an empty list, and that empty
                // list also replaces the cache.
                List<com.appx.core.model.YoutubeClassExamListModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                // The cache is replaced before the view is told, so a view that reads
                // getCachedFreeCourses inside showFreeCourses sees the new list; a failed call
                // leaves the previous cache in place.
                cachedFreeCourses = data;
                view.showFreeCourses(data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.YoutubeClassExamListResponse> call, @NonNull Throwable t) {
                view.noData();
            }
        });
    }

    /** Fetches exam {@code examId}'s recorded content (get/youtubeclassstudyapi, with the live flag) for the exam tabs; nothing on failure. */
    public void getLive(String examId, String live, final app.callbacks.FreeCoursesView view) {
        Map<String, String> options = new HashMap<>();
        // The exam id goes in the courseid field here, and live is sent as given.
        options.put("courseid", examId == null ? "" : examId);
        options.put("live", live);
        ApiClient.getInstance().getService().getYoutubeClassStudy(options).enqueue(new Callback<com.appx.core.model.YoutubeClassStudyResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.YoutubeClassStudyResponse> call, @NonNull Response<com.appx.core.model.YoutubeClassStudyResponse> response) {
                // Unlike the other two fetches, a non-2xx answer goes to noData here, and the
                // body's data is passed on as it is.
                if (response.isSuccessful() && response.body() != null) {
                    view.onRecordedCoursesLoaded(response.body().getData());
                } else {
                    view.noData();
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.YoutubeClassStudyResponse> call, @NonNull Throwable t) {
                view.noData();
            }
        });
    }
}
