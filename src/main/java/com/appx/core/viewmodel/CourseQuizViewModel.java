/*
 * Requests the quiz titles of one course for the signed-in user, with a fixed "0" as the third
 * argument, and passes them to a QuizListener. Every outcome ends in one showQuizzes call with a
 * non-null list.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.QuizTitlesResponseModel;
import com.appx.core.utils.UserSession;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.QuizListener;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quizzes of a course. */
public class CourseQuizViewModel extends AndroidViewModel {
    public CourseQuizViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the course's quizzes and hands them to the listener (an empty list when none or on failure). */
    public void getCourseQuiz(final QuizListener listener, String courseId) {
        // The user id is read from the UserSession singleton when this runs, so the request is
        // made for whoever is signed in at that moment.
        ApiClient.getInstance().getService().quiztitlebycoursev2(courseId, UserSession.getInstance().getUserId(), "0").enqueue(new Callback<QuizTitlesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<QuizTitlesResponseModel> call, @NonNull Response<QuizTitlesResponseModel> response) {
                // data stays null for an error status, a missing body or a body without data. For
                // example, a 500 response gives null here, and the next line turns that into an
                // empty list.
                List<QuizTitleModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                listener.showQuizzes(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(@NonNull Call<QuizTitlesResponseModel> call, @NonNull Throwable t) {
                listener.showQuizzes(new ArrayList<>());
            }
        });
    }
}
