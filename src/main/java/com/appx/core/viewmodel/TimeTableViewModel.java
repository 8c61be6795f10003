/*
 * Loads the timetable of the user's purchased live classes for a LiveRecordView. fetchTimeTable
 * builds the query, switches the view's loading state on and enqueues the request. The Retrofit
 * callback switches loading off before it decides what to show. A blocked-user flag in the app
 * preferences wins over any returned data; otherwise a body with non-null data goes to
 * showUpcoming, and every other outcome, network failure included, shows the same no-classes
 * message.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.TimeTableResponse;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.LiveRecordView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The timetable: live and upcoming classes of the courses the user bought. */
public class TimeTableViewModel extends AndroidViewModel {

    public TimeTableViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the timetable and hands it to the view (showUpcoming), or tells it there is nothing. */
    public void fetchTimeTable(final LiveRecordView view) {
        Map<String, String> options = new HashMap<>();
        String userId = UserSession.getInstance().getUserId();
        // With no session user id the userid key is left out, so the map never holds a null value.
        if (userId != null) {
            options.put("userid", userId);
        }
        // Loading is switched off first in both callbacks, so the view's loading state is cleared
        // on every outcome.
        view.loadingData(true);
        ApiClient.getInstance().getService().getPurchasedLiveCourseClassByType(options).enqueue(new Callback<TimeTableResponse>() {
            @Override
            public void onResponse(@NonNull Call<TimeTableResponse> call, @NonNull Response<TimeTableResponse> response) {
                view.loadingData(false);
                // The blocked flag is read when the response arrives, not when the request is
                // sent, and it overrides even a successful response.
                if (AppUtils.getPreferences(getApplication()).getBoolean("IS_USER_BLOCKED", false)) {
                    view.setLayoutForNoResult(LiveUpcomingViewModel.BLOCKED_MESSAGE);
                } else if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.showUpcoming(response.body().getData());
                } else {
                    view.setLayoutForNoResult("No classes scheduled");
                }
            }

            @Override
            public void onFailure(@NonNull Call<TimeTableResponse> call, @NonNull Throwable t) {
                view.loadingData(false);
                view.setLayoutForNoResult("No classes scheduled");
            }
        });
    }
}
