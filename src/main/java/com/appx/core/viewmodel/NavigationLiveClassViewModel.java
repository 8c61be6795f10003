/*
 * Loads live-class lists for a PaidCoursesView and keeps the paged lists in memory, so each later
 * page appends to the earlier ones. The app-wide list lives in liveClasses, and each named class's
 * list lives in danceClasses under its name. A start of 0 begins a list afresh, and any other
 * start adds the new page to the list already held. getYoutubeClassStudy keeps nothing and shows
 * one answer as it is. On a network failure each fetch calls setLayoutForNoConnection and leaves
 * the held lists unchanged.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.NavigationLiveClassModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PaidCoursesView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's live classes (navigation menu), fetched page by page from {@code start}. */
public class NavigationLiveClassViewModel extends AndroidViewModel {
    /**
     * Grows across pages, and the view is handed this same instance each time.
     */
    private final List<LiveVideoModel> liveClasses = new ArrayList<>();

    public NavigationLiveClassViewModel(@NonNull Application application) {
        super(application);
    }

    public boolean isLiveClassPresent() {
        return !liveClasses.isEmpty();
    }

    public void fetchNavigationLiveClasses(PaidCoursesView view, int start) {
        // The loading state is switched on before the call and switched off first thing in both
        // callbacks.
        view.loadingData(true);
        ApiClient.getInstance().getService().getLiveClassesV2(start).enqueue(new Callback<NavigationLiveClassModel>() {
            @Override
            public void onResponse(@NonNull Call<NavigationLiveClassModel> call, @NonNull Response<NavigationLiveClassModel> response) {
                view.loadingData(false);
                // Only the first page clears the list. For example, start 0 with 10 results shows
                // 10, then start 10 with 5 more shows all 15. A later page that fails over HTTP
                // adds nothing, but the held list is still shown.
                if (start == 0) liveClasses.clear();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    liveClasses.addAll(response.body().getData());
                }
                view.setPaidList(liveClasses);
            }

            @Override
            public void onFailure(@NonNull Call<NavigationLiveClassModel> call, @NonNull Throwable t) {
                view.loadingData(false);
                view.setLayoutForNoConnection();
            }
        });
    }

    /** YouTube study classes of one exam/course (get/youtubeclassstudyapi?courseid=). */
    public void getYoutubeClassStudy(String courseId, PaidCoursesView view) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("courseid", courseId);
        ApiClient.getInstance().getService().getYoutubeClassStudy(params).enqueue(new Callback<com.appx.core.model.YoutubeClassStudyResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.YoutubeClassStudyResponse> call, @NonNull Response<com.appx.core.model.YoutubeClassStudyResponse> response) {
                view.dismissDialog();
                // A non-2xx answer or missing data shows an empty list, not the no-connection
                // layout.
                List<LiveVideoModel> list = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    list.addAll(response.body().getData());
                }
                view.setPaidList(list);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.YoutubeClassStudyResponse> call, @NonNull Throwable t) {
                view.dismissDialog();
                view.setLayoutForNoConnection();
            }
        });
    }

    /** Live classes of one named class (exam), kept per name. */
    private final java.util.Map<String, List<LiveVideoModel>> danceClasses = new java.util.HashMap<>();

    public List<LiveVideoModel> getDanceClassesList(String className) {
        List<LiveVideoModel> list = danceClasses.get(className);
        // An unknown name yields a fresh empty list, which is not stored until
        // fetchDanceLiveClasses puts one.
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isDanceClassPresent(String className) {
        return !getDanceClassesList(className).isEmpty();
    }

    public void fetchDanceLiveClasses(PaidCoursesView view, int start, String className) {
        view.loadingData(true);
        ApiClient.getInstance().getService().getLiveClasses(start, className).enqueue(new Callback<NavigationLiveClassModel>() {
            @Override
            public void onResponse(@NonNull Call<NavigationLiveClassModel> call, @NonNull Response<NavigationLiveClassModel> response) {
                view.loadingData(false);
                // For a later page the stored list itself is extended, so a list handed to the
                // view earlier grows as well. For page 0 a new list replaces the stored one.
                List<LiveVideoModel> list = start == 0 ? new ArrayList<>() : getDanceClassesList(className);
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    list.addAll(response.body().getData());
                }
                // Stored even when the answer had no data, so a page-0 answer without data leaves
                // an empty list under that name.
                danceClasses.put(className, list);
                view.setPaidList(list);
            }

            @Override
            public void onFailure(@NonNull Call<NavigationLiveClassModel> call, @NonNull Throwable t) {
                view.loadingData(false);
                view.setLayoutForNoConnection();
            }
        });
    }
}
