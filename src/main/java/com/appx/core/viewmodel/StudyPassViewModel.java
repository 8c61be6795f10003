package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.StudyPassResponse;
import com.appx.core.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.PurchasedCoursesView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Study-pass data for the screens: the teachers (study passes) the user bought courses of. */
public class StudyPassViewModel extends AndroidViewModel {

    public StudyPassViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the user's purchased teachers (get/bharatstudy_mycourse_teacher_list) and hands them to the screen; an empty list when there are none. */
    public void getPurchasedTeachersList(final PurchasedCoursesView view) {
        ApiClient.getInstance().getService().getStudyPassMyCourseTeacherList(UserSession.getInstance().getUserId())
                .enqueue(new Callback<StudyPassResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<StudyPassResponse> call, @NonNull Response<StudyPassResponse> response) {
                        List<StudyPassDataModel> data = new ArrayList<>();
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            data = response.body().getData();
                        }
                        view.setPurchasedTeachersList(data);
                    }

                    @Override
                    public void onFailure(@NonNull Call<StudyPassResponse> call, @NonNull Throwable t) {
                        view.setPurchasedTeachersList(new ArrayList<>());
                    }
                });
    }
}
