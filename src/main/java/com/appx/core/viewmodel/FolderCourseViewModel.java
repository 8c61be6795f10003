package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ListCallback;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Folder courses: the featured ones of the home screen, kept in the app's preferences
 * (FEATURED_FOLDER_COURSES), and the course the user picked (SELECTED_COURSE) for the screens it opens.
 */
public class FolderCourseViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();

    public FolderCourseViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    /** The featured folder courses of the last fetch (empty before the first one). */
    public List<CourseModel> getFeaturedFolderCourses() {
        List<CourseModel> list = gson.fromJson(sharedPreferences.getString("FEATURED_FOLDER_COURSES", null),
                TypeToken.getParameterized(List.class, CourseModel.class).getType());
        return list == null ? new ArrayList<>() : list;
    }

    /** Fetches the featured folder courses, keeps them and hands them to the view. */
    public void getFeaturedFolderCourses(final ListCallback view) {
        ApiClient.getInstance().getService().getFeaturedCourseListNew().enqueue(new Callback<FolderCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseResponseModel> call, @NonNull Response<FolderCourseResponseModel> response) {
                List<CourseModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                if (response.isSuccessful() || response.code() == 404) {
                    sharedPreferences.edit().putString("FEATURED_FOLDER_COURSES", gson.toJson(data)).apply();
                }
                view.setFeaturedCourses(data);
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseResponseModel> call, @NonNull Throwable t) {
                view.setFeaturedCourses(getFeaturedFolderCourses());
            }
        });
    }

    /** Keeps the course the user picked for the course screens. */
    public void setSelectedCourse(CourseModel courseModel) {
        sharedPreferences.edit().putString("SELECTED_COURSE", gson.toJson(courseModel)).apply();
    }
}
