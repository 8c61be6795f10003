package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatRoomResponseModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.callbacks.ChatRoomCallbacks;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The chat rooms of the selected folder course (get/course_chat_rooms). */
public class FolderCourseChatRoomViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private boolean initialized;

    public FolderCourseChatRoomViewModel(@NonNull Application application) {
        super(application);
        sharedPreferences = AppUtils.getPreferences(application);
    }

    public void init(boolean initialized) {
        this.initialized = initialized;
    }

    public void getChatRooms(ChatRoomCallbacks callbacks, String courseId) {
        ApiClient.getInstance().getService().getCourseChatRooms(courseId).enqueue(new Callback<FolderCourseChatRoomResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseChatRoomResponseModel> call, @NonNull Response<FolderCourseChatRoomResponseModel> response) {
                callbacks.updateChatRooms(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseChatRoomResponseModel> call, @NonNull Throwable t) {
                callbacks.updateChatRooms(new ArrayList<>());
            }
        });
    }

    public CourseModel getSelectedCourseModel() {
        return new Gson().fromJson(sharedPreferences.getString("SELECTED_COURSE", null), CourseModel.class);
    }
}
