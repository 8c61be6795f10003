/*
 * Backs a course's doubt screens: exams, teachers, doubt lists and comments are fetched, and
 * doubts and comments are posted or removed. Every call is an asynchronous Retrofit request that
 * reports back through DoubtViewContract. The lists reach the view as fresh copies, or as null
 * when the request failed or had no data, so the view has to tell null apart from an empty list.
 * Adding a doubt and adding a comment both report through the same doubtAddedSuccessfully
 * callback. An attachment picked by the user is stored first and then handed to the view's
 * addDoubts, which posts the doubt with it. The app preferences are touched only to remember the
 * selected recorded video.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DoubtExamResponseModel;
import com.appx.core.model.DoubtListResponseModel;
import com.appx.core.model.TeacherCourseResponseModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.callbacks.DoubtViewContract;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course's doubts: exams and teachers to ask, the doubt list, posting and removing a doubt. */
public class CustomDoubtsViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;

    public CustomDoubtsViewModel(@NonNull Application application) {
        super(application);
        // Read only by setSelectedRecordVideo. No request in this class uses them.
        sharedPreferences = AppUtils.getPreferences(application);
    }

    /** Exams a doubt can be filed under (doubt/get_doubt_exams). */
    public void getDoubtExams(DoubtViewContract view) {
        ApiClient.getInstance().getService().getDoubtExamOld("-1").enqueue(new Callback<DoubtExamResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DoubtExamResponseModel> call, @NonNull Response<DoubtExamResponseModel> response) {
                // Unlike the other list calls, the exam data is passed as it came, without a copy.
                // It can also be null inside a successful body, so the view gets null for that
                // case too.
                view.setDoubtExams(response.isSuccessful() && response.body() != null ? response.body().getData() : null);
            }

            @Override
            public void onFailure(@NonNull Call<DoubtExamResponseModel> call, @NonNull Throwable t) {
                view.setDoubtExams(null);
            }
        });
    }

    /** Teachers of the course (get/getteacherbycourse); type "10" for extended courses, else "1". */
    public void getTeachers(DoubtViewContract view, int courseId, String type) {
        Map<String, String> options = new HashMap<>();
        options.put("course_id", String.valueOf(courseId));
        options.put("type", type);
        ApiClient.getInstance().getService().getTeacherBycourse(options).enqueue(new Callback<TeacherCourseResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TeacherCourseResponseModel> call, @NonNull Response<TeacherCourseResponseModel> response) {
                // On success the data is copied into a new ArrayList. A failure, a missing body or
                // missing data all become null rather than an empty list.
                view.setTeachers(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? new ArrayList<>(response.body().getData()) : null);
            }

            @Override
            public void onFailure(@NonNull Call<TeacherCourseResponseModel> call, @NonNull Throwable t) {
                view.setTeachers(null);
            }
        });
    }

    /** The user's doubts in the course (doubt/get_doubt_list). */
    public void getDoubtList(DoubtViewContract view, String userId, String courseId) {
        ApiClient.getInstance().getService().getDoubtList("-1", userId, courseId).enqueue(new Callback<DoubtListResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DoubtListResponseModel> call, @NonNull Response<DoubtListResponseModel> response) {
                // This follows the same null-or-copy rule as the teacher list. An empty list
                // therefore means the user has no doubts in that course.
                view.setDoubtList(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? new ArrayList<>(response.body().getData()) : null);
            }

            @Override
            public void onFailure(@NonNull Call<DoubtListResponseModel> call, @NonNull Throwable t) {
                view.setDoubtList(null);
            }
        });
    }

    /** Posts a doubt (doubt/add_doubt); folder_wise_course is 1 for extended courses. */
    public void addNewDoubt(DoubtViewContract view, AddDoubtModel doubt, boolean extended) {
        // The doubt is serialized to JSON and read back as a string map, so its fields are looked
        // up by the JSON names Gson gives them. Gson leaves out null fields by default. A field
        // that is null in the model is therefore absent from the map, and f.get returns null for
        // that argument.
        Map<String, String> f = new Gson().fromJson(new Gson().toJson(doubt), new com.google.gson.reflect.TypeToken<Map<String, String>>() { }.getType());
        // The extended flag becomes the string "1" for extended courses and "0" otherwise. The
        // other arguments are taken in the order the service method declares them.
        ApiClient.getInstance().getService().addDoubt(f.get("doubt"), f.get("examId"), f.get("userId"), f.get("userName"), f.get("courseId"),
                f.get("teacherId"), f.get("image"), f.get("teacherName"), f.get("audio"), extended ? "1" : "0").enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                // Any successful HTTP status counts as added. The CustomResponse body is not
                // looked at.
                view.doubtAddedSuccessfully(response.isSuccessful());
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                view.doubtAddedSuccessfully(false);
            }
        });
    }

    /** Removes a doubt (doubt/remove_doubt); the view is told false when it went through (as the screens read it). */
    public void removeDoubt(DoubtViewContract view, String doubtId) {
        ApiClient.getInstance().getService().removeDoubt(doubtId).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                view.doubtDeletedSuccessfully(!response.isSuccessful());
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                view.doubtDeletedSuccessfully(true);
            }
        });
    }

    /** A doubt's comments (doubt/get_doubt_comments). */
    public void getDoubtComments(DoubtViewContract view, String doubtId) {
        ApiClient.getInstance().getService().getDoubtComments("-1", doubtId).enqueue(new Callback<com.appx.core.model.DoubtCommentResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.DoubtCommentResponseModel> call, @NonNull Response<com.appx.core.model.DoubtCommentResponseModel> response) {
                // This uses the same null-or-copy rule as the other lists, so a doubt with no
                // comments gives an empty list and a failure gives null.
                view.setDoubtComments(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? new ArrayList<>(response.body().getData()) : null);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.DoubtCommentResponseModel> call, @NonNull Throwable t) {
                view.setDoubtComments(null);
            }
        });
    }

    /** Posts a comment on a doubt (doubt/add_doubt_comment). */
    public void addNewDoubtComment(DoubtViewContract view, com.appx.core.model.AddDoubtCommentModel comment) {
        // The comment's fields are passed straight from its getters, with no Gson round trip as in
        // addNewDoubt.
        ApiClient.getInstance().getService().addDoubtComment(comment.getDoubtId(), comment.getComment(), comment.getUserId(),
                comment.getUserName(), comment.getImage(), comment.getAudio()).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                // This reports through the same callback as posting a doubt. The view gets a bare
                // success flag and cannot tell which of the two posts it came from.
                view.doubtAddedSuccessfully(response.isSuccessful());
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                view.doubtAddedSuccessfully(false);
            }
        });
    }

    /** Stores the picked attachment as an upload and posts the doubt with it as audio. */
    public void uploadAudioByApi(DoubtViewContract view, String id, Uri uri) {
        // When store returns null, nothing else happens and the view gets no callback at all.
        String url = ImageHelperViewModel.store(getApplication(), ".mp3", uri, null);
        // The stored address goes in the second argument of addDoubts, with an empty first
        // argument.
        if (url != null) view.addDoubts("", url);
    }

    /** The answer to an audio upload (uploadAudioByApi's callback, app.runner.TaskRunner kind 4): the local copy is removed and the doubt posted with the uploaded address. */
    public static void handleResponse(api.ApiResponse response, CustomDoubtsViewModel viewModel, java.io.File file, DoubtViewContract view) {
        // The local file is deleted before the response is checked. It is gone even when the
        // upload failed, and in that case nothing is posted and the view is not told.
        file.delete();
        // The body has to be an UploadResponseModel with non-null data. Any other body shape is
        // ignored silently.
        if (response.response.isSuccessful() && response.body instanceof com.appx.core.model.UploadResponseModel
                && ((com.appx.core.model.UploadResponseModel) response.body).getData() != null) {
            view.addDoubts("", ((com.appx.core.model.UploadResponseModel) response.body).getData().getUrl());
        }
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        // The record is stored as Gson JSON under SELECTED_RECORD_VIDEO, replacing any earlier
        // choice. Because apply() writes in the background, a read straight after sees the new
        // value only through the same SharedPreferences instance.
        sharedPreferences.edit().putString("SELECTED_RECORD_VIDEO", new Gson().toJson(record)).apply();
    }
}
