package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.FacultyResponseModel;
import com.appx.core.model.InstructorResponseModel;
import com.appx.core.model.PurchaseType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.FaqCallback;
import app.callbacks.InstructorsView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course's teachers (get/instructors), and the app's teachers (get/teacherlist). */
public class FacultyViewModel extends AndroidViewModel {

    public FacultyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the teachers (get/instructors) of item {@code itemId} (a folder course when {@code folderCourse}, a test series when
     * {@code testSeries}, else a course) and hands them to the callback (empty when there are none).
     */
    public void getFaculties(String itemId, boolean folderCourse, final FaqCallback callback, boolean testSeries) {
        Map<String, String> options = new HashMap<>();
        options.put("item_id", itemId == null ? "" : itemId);
        PurchaseType type = testSeries ? PurchaseType.TestSeries : folderCourse ? PurchaseType.FolderCourse : PurchaseType.Course;
        options.put("item_type", String.valueOf(type.getKey()));
        ApiClient.getInstance().getService().getInstructors(options).enqueue(new Callback<FacultyResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FacultyResponseModel> call, @NonNull Response<FacultyResponseModel> response) {
                List<com.appx.core.model.FacultyModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                callback.setFaculty(data);
            }

            @Override
            public void onFailure(@NonNull Call<FacultyResponseModel> call, @NonNull Throwable t) {
                callback.setFaculty(new ArrayList<>());
            }
        });
    }

    /** Fetches the app's teachers (get/teacherlist, the first page) and hands them to the screen (empty when there are none). */
    public void getTeachers(final InstructorsView view) {
        ApiClient.getInstance().getService().getTeacherList("0").enqueue(new Callback<InstructorResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<InstructorResponseModel> call, @NonNull Response<InstructorResponseModel> response) {
                view.setInstructors(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<InstructorResponseModel> call, @NonNull Throwable t) {
                view.setInstructors(new ArrayList<>());
            }
        });
    }
}
