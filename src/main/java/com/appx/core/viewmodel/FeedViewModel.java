package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/** The feed's posts for a screen. */
public class FeedViewModel extends AndroidViewModel {

    public FeedViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the feed's posts from {@code start} (get/getposts): the course's posts, or all posts when
     * {@code allPosts}; hands them to the view (an empty list when none).
     */
    public void getFeed(String courseId, final app.callbacks.FeedResultView view, boolean allPosts, int start, boolean folderCourse) {
        java.util.Map<String, String> options = new java.util.HashMap<>();
        if (!allPosts) {
            options.put("course_id", courseId);
        }
        options.put("start", String.valueOf(start));
        options.put("folder_wise_course", folderCourse ? "1" : "0");
        app.network.api.ApiClient.getInstance().getService().getPosts(options).enqueue(new retrofit2.Callback<com.appx.core.model.FeedResponseModel>() {
            @Override
            public void onResponse(@NonNull retrofit2.Call<com.appx.core.model.FeedResponseModel> call, @NonNull retrofit2.Response<com.appx.core.model.FeedResponseModel> response) {
                java.util.List<com.appx.core.model.FeedDataModel> data = new java.util.ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                view.setView(data);
            }

            @Override
            public void onFailure(@NonNull retrofit2.Call<com.appx.core.model.FeedResponseModel> call, @NonNull Throwable t) {
                view.setView(new java.util.ArrayList<>());
            }
        });
    }

    /** The feed again after the user changed their preferences (the posts are fetched afresh). */
    public void getFeedOnPrefernceChanges(String courseId, app.callbacks.FeedResultView view, boolean allPosts, int start, boolean folderCourse) {
        getFeed(courseId, view, allPosts, start, folderCourse);
    }
}
