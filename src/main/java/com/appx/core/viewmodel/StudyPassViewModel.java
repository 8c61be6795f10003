package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.StudyPassResponse;
import com.appx.core.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.LiveOptionsView;
import app.callbacks.PurchasedCoursesView;
import app.callbacks.RefreshView;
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

    /** The study passes' slider (get/studypass_slider), kept where the slider screens read it (SLIDER_DATA); then the screen refreshes. */
    public void fetchStudyPassSlider(final RefreshView view, boolean refresh, DashboardViewModel sliders) {
        sliders.fetchSliderData(view, true);
    }

    /** The study passes of page {@code page} (get/teacherlistv2); the first page is also kept for the next opening. */
    public void getStackList(final LiveOptionsView view, final int page) {
        ApiClient.getInstance().getService().getTeacherListV2(String.valueOf(page)).enqueue(new Callback<StudyPassResponse>() {
            @Override
            public void onResponse(@NonNull Call<StudyPassResponse> call, @NonNull Response<StudyPassResponse> response) {
                ArrayList<StudyPassDataModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data.addAll(response.body().getData());
                }
                if (page == 0) {
                    com.appx.core.utils.AppUtils.getPreferences(getApplication()).edit()
                            .putString("STUDY_PASS_STACK_LIST", new com.google.gson.Gson().toJson(data)).apply();
                }
                view.setLiveItems(data);
            }

            @Override
            public void onFailure(@NonNull Call<StudyPassResponse> call, @NonNull Throwable t) {
                view.setLiveItems(new ArrayList<>());
            }
        });
    }

    /** The first page of study passes from the last opening (empty before any). */
    public List<StudyPassDataModel> getCachedStackList() {
        List<StudyPassDataModel> list = new com.google.gson.Gson().fromJson(com.appx.core.utils.AppUtils.getPreferences(getApplication())
                .getString("STUDY_PASS_STACK_LIST", null), new com.google.gson.reflect.TypeToken<ArrayList<StudyPassDataModel>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
