/*
 * Fetches the counselling sessions asynchronously through the shared API client and passes them to
 * a listener supplied by the caller. Retrofit calls either onResponse or onFailure once, and each
 * path calls setCounsellingData once with a non-null list: the backend's sessions, or a new empty
 * list when the call fails or the response has no body or data.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CounsellingResponseModel;

import java.util.ArrayList;

import app.network.api.ApiClient;
import listeners.CounsellingListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Counselling sessions for a screen. */
public class CounsellingViewModel extends AndroidViewModel {

    public CounsellingViewModel(@NonNull Application application) {
        super(application);
    }

    /** Fetches the sessions (get/counsellinglist) and hands them to the listener; none when the backend has none. */
    public void getCounsellingList(final CounsellingListener listener) {
        ApiClient.getInstance().getService().getCounsellingList().enqueue(new Callback<CounsellingResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CounsellingResponseModel> call, @NonNull Response<CounsellingResponseModel> response) {
                // The status, body and data are all checked here first, so the second getData()
                // call on the next line never runs on a null body.
                boolean found = response.isSuccessful() && response.body() != null && response.body().getData() != null;
                listener.setCounsellingData(found ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<CounsellingResponseModel> call, @NonNull Throwable t) {
                // A network error gives the same empty list as a backend with no sessions, so the
                // listener cannot tell the two apart.
                listener.setCounsellingData(new ArrayList<>());
            }
        });
    }
}
