/*
 * Fetches the quiz or test tied to a video by its title id, passes it to a LiveItemListener, and
 * reads test state kept in the app preferences. Both fetches send the session's user id. They call
 * the listener only for a successful response with non-null data, so an empty response or a
 * network failure calls nothing. Test papers are read back as JSON stored under TEST_PAPER_ plus
 * the test id. setTestTitleClick lets a test open only when the course is bought or the test is
 * free.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.adapter.LiveItemListener;
import com.appx.core.model.QuizTitleByIdResponse;
import com.appx.core.model.TestTitleByIdResponseModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The quiz or test attached to a video: fetched by title id and handed to the video screen. */
public class VideoQuizViewModel extends AndroidViewModel {
    public VideoQuizViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchQuizByTitleId(LiveItemListener listener, String titleId) {
        // The title id and user id go as two separate arguments here, while the test fetch below
        // sends them in a map.
        ApiClient.getInstance().getService().getQuizTitleById(titleId, UserSession.getInstance().getUserId()).enqueue(new Callback<QuizTitleByIdResponse>() {
            @Override
            public void onResponse(@NonNull Call<QuizTitleByIdResponse> call, @NonNull Response<QuizTitleByIdResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.setQuizTitleModel(response.body().getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<QuizTitleByIdResponse> call, @NonNull Throwable t) {
            }
        });
    }

    public void fetchTestByTitleId(LiveItemListener listener, String titleId, boolean isDeepLinking) {
        Map<String, String> options = new HashMap<>();
        options.put("test_title_id", titleId);
        options.put("userid", UserSession.getInstance().getUserId());
        // isDeepLinking is not sent with the request; the callback captures it and passes it on to
        // setTestTitleModel unchanged.
        ApiClient.getInstance().getService().getTestTitleById(options).enqueue(new Callback<TestTitleByIdResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestTitleByIdResponseModel> call, @NonNull Response<TestTitleByIdResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    listener.setTestTitleModel(response.body().getData(), isDeepLinking);
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestTitleByIdResponseModel> call, @NonNull Throwable t) {
            }
        });
    }

    /** Whether a test paper of test {@code testId} was kept (TestSeriesViewModel.saveTestPaper). */
    public boolean isTestPaperPresent(String testId) {
        // Only the key's presence is checked and the stored JSON is not parsed, so an entry that
        // cannot be parsed still counts as present.
        return com.appx.core.utils.AppUtils.getPreferences(getApplication()).contains("TEST_PAPER_" + testId);
    }

    /** The kept test paper of test {@code testId}, or null. */
    public com.appx.core.model.TestPaperModel getTestPaperPresent(String testId) {
        // A null default makes a missing key give a null string, and Gson's fromJson returns null
        // for null input, so this yields null whenever isTestPaperPresent is false.
        return new com.google.gson.Gson().fromJson(com.appx.core.utils.AppUtils.getPreferences(getApplication())
                .getString("TEST_PAPER_" + testId, null), com.appx.core.model.TestPaperModel.class);
    }

    /** How the picked test opens (TEST_MODE: 1 attempt, 3 results). */
    public int getTestMode() {
        // Gives 1 when TEST_MODE was never written.
        return com.appx.core.utils.AppUtils.getPreferences(getApplication()).getInt("TEST_MODE", 1);
    }

    /** Opens the test if the course is bought or the test is free; otherwise tells the user it is locked. */
    public void setTestTitleClick(LiveItemListener listener, TestTitleModel model, String isPurchased, boolean isDeepLinking) {
        // The literal comes first in each comparison, so a null isPurchased or a null free flag
        // counts as not "1" instead of throwing. For example, isPurchased "0" with free flag "1"
        // still opens the test.
        if ("1".equals(isPurchased) || "1".equals(model.getFreeFlag())) {
            listener.selectTestTitle(model, isDeepLinking);
        } else {
            // The toast uses the application context, so it does not depend on the calling screen
            // still being alive.
            Toast.makeText(getApplication(), "Purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
        }
    }
}
