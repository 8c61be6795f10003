package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizExamsResponse;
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

/** The daily quiz: its exams (get/quizuniqueexams) and quiz titles (get/quiztitles, all of them for "Latest" or one exam's), a page from start. */
public class QuizMainViewModel extends AndroidViewModel {
    public QuizMainViewModel(@NonNull Application application) {
        super(application);
    }

    /** Hands the exams that have quizzes to the daily quiz home (an empty list when none or on failure). */
    public void getQuizExams(final QuizListener listener) {
        ApiClient.getInstance().getService().getQuizUniqueExams().enqueue(new Callback<QuizExamsResponse>() {
            @Override
            public void onResponse(@NonNull Call<QuizExamsResponse> call, @NonNull Response<QuizExamsResponse> response) {
                List<QuizExam> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                listener.onExams(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(@NonNull Call<QuizExamsResponse> call, @NonNull Throwable t) {
                listener.onExams(new ArrayList<>());
            }
        });
    }

    /** A page of the latest quizzes of every exam, to showQuizList. */
    public void getLatestQuiz(int start, final QuizListener listener) {
        fetchTitles(start, null, listener, true);
    }

    /** A page of one exam's quizzes, to showQuizPage. */
    public void getQuizTitles(int start, String exam, final QuizListener listener) {
        fetchTitles(start, exam, listener, false);
    }

    private void fetchTitles(int start, String exam, final QuizListener listener, final boolean latest) {
        ApiClient.getInstance().getService().getQuizTitles(start, UserSession.getInstance().getUserId(), exam).enqueue(new Callback<QuizTitlesResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<QuizTitlesResponseModel> call, @NonNull Response<QuizTitlesResponseModel> response) {
                List<QuizTitleModel> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                hand(listener, latest, data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(@NonNull Call<QuizTitlesResponseModel> call, @NonNull Throwable t) {
                hand(listener, latest, new ArrayList<>());
            }
        });
    }

    private static void hand(QuizListener listener, boolean latest, List list) {
        if (latest) {
            listener.showQuizList(list);
        } else {
            listener.showQuizPage(list);
        }
    }

    // Quiz play: the quiz's questions, the answers kept on them, autosave and submit, top scorers
    /** The quiz's questions (an empty list when it has none or on failure). */
    public final androidx.lifecycle.MutableLiveData<List> quizQuestions = new androidx.lifecycle.MutableLiveData<>();
    /** Set true after the answers changed (confirm): the screen then saves them on the backend. */
    public final androidx.lifecycle.MutableLiveData<Boolean> responseSaved = new androidx.lifecycle.MutableLiveData<>();
    /** Set true when the user submitted the quiz (false again after a reset). */
    public final androidx.lifecycle.MutableLiveData<Boolean> quizSubmitted = new androidx.lifecycle.MutableLiveData<>();

    public void getQuizQuestions(String quizId) {
        ApiClient.getInstance().getService().getQuizQuestionByQuizId(0, Integer.parseInt(quizId)).enqueue(new Callback<com.appx.core.model.QuizQuestionsResponse>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.QuizQuestionsResponse> call, @NonNull Response<com.appx.core.model.QuizQuestionsResponse> response) {
                List data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                quizQuestions.setValue(data == null ? new ArrayList<>() : data);
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.QuizQuestionsResponse> call, @NonNull Throwable t) {
                quizQuestions.setValue(new ArrayList<>());
            }
        });
    }

    /** Hands the answered questions' answers to the screen and marks them to be saved. */
    public void submitResponse(int kind, List questions, app.callbacks.QuizPlayListener listener) {
        java.util.Map<String, String> responses = new java.util.LinkedHashMap<>();
        for (Object item : questions) {
            com.appx.core.model.QuizQuestionsModel question = (com.appx.core.model.QuizQuestionsModel) item;
            if (question.getUserAnswer() != null) {
                responses.put(question.getId(), question.getUserAnswer());
            }
        }
        listener.onResponses(responses);
        responseSaved.setValue(true);
    }

    /** Clears the answer given to the question. */
    public void removeAttempt(com.appx.core.model.QuizQuestionsModel question) {
        question.setUserAnswer(null);
    }

    /** Saves the attempt's answers on the backend (post/quizattempt) and tells the screen whether it was the submit; a failed save tells the user instead. */
    public void saveResponseByApi(final android.content.Context context, String quizId, String responseJson, final app.callbacks.QuizPlayListener listener) {
        ApiClient.getInstance().getService().postQuizAttempt(new java.util.HashMap<>(), UserSession.getInstance().getUserId(), quizId, responseJson)
                .enqueue(new Callback<com.appx.core.model.QuizSolutionResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<com.appx.core.model.QuizSolutionResponseModel> call, @NonNull Response<com.appx.core.model.QuizSolutionResponseModel> response) {
                        if (response.isSuccessful()) {
                            listener.onResponseSaved(Boolean.TRUE.equals(quizSubmitted.getValue()));
                        } else {
                            android.widget.Toast.makeText(context, com.appx.core.R.string.something_went_wrong, android.widget.Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<com.appx.core.model.QuizSolutionResponseModel> call, @NonNull Throwable t) {
                        android.widget.Toast.makeText(context, com.appx.core.R.string.something_went_wrong, android.widget.Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void submitQuiz() {
        quizSubmitted.setValue(true);
    }

    /** The quiz's top scorers (get/get_top_quiz_scorers) to the view; none or a failure empties it. */
    public void fetchQuizTopScorers(String quizId, final app.callbacks.ScoreListView view) {
        ApiClient.getInstance().getService().getTopQuizScorers(Integer.parseInt(quizId)).enqueue(new Callback<com.appx.core.model.TopScorersResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.TopScorersResponseModel> call, @NonNull Response<com.appx.core.model.TopScorersResponseModel> response) {
                com.appx.core.model.TopScorersResponseModel body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null && !body.getData().isEmpty()) {
                    view.setList(new ArrayList<Object>(body.getData()));
                } else {
                    view.setEmptyList();
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.TopScorersResponseModel> call, @NonNull Throwable t) {
                view.setEmptyList();
            }
        });
    }

    /** Sends the user's report on a question (Test_Series/report_question_quiz). */
    public void reportQuestion(com.appx.core.model.ReportQuizQuestionBodyModel body, final Runnable done) {
        ApiClient.getInstance().getService().reportQuizQuestion(body).enqueue(new Callback<com.appx.core.model.StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.StatusResponseModel> call, @NonNull Response<com.appx.core.model.StatusResponseModel> response) {
                done.run();
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.StatusResponseModel> call, @NonNull Throwable t) {
            }
        });
    }
}
