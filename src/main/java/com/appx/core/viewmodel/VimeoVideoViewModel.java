/*
 * Resolves the playable links of a Vimeo-hosted record and passes them to a VimeoVideoView.
 * fetchVideoLinks takes the video id from the end of the record's file link. It then builds a
 * one-off Retrofit service whose base URL is the shared client's base plus video/<id>/, and
 * fetches the config from it. A live record receives the whole request object, a recorded one only
 * its non-empty progressive file list. When a part is missing or the call fails, the view is not
 * called.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Request;
import com.appx.core.model.VimeoVideoRequestResponse;

import app.callbacks.VimeoVideoView;
import app.network.api.ApiClient;
import app.network.api.AppApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The playable links of a Vimeo record: its player config ("video/<id>/config", on the API host here) is fetched;
 * a live class gets the config's request (HLS), a recorded one its progressive files.
 */
public class VimeoVideoViewModel extends AndroidViewModel {
    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchVideoLinks(VimeoVideoView view, AllRecordModel model, boolean isLive) {
        String link = model.getFileLink() == null ? "" : model.getFileLink();
        // Everything after the last slash is the id, so "a/b/12345" gives "12345". A link with no
        // slash is used whole, because lastIndexOf returns -1 and the substring starts at 0. A
        // null link gives an empty id.
        String videoId = link.substring(link.lastIndexOf('/') + 1);
        ApiClient client = ApiClient.getInstance();
        // newBuilder copies the shared client's configuration, and only the base URL changes. The
        // trailing slash keeps the base URL a directory, which Retrofit requires.
        AppApi vimeo = client.retrofit.newBuilder().baseUrl(client.retrofit.baseUrl() + "video/" + videoId + "/").build().create(AppApi.class);
        vimeo.getVimeoVideoUrlGDrive().enqueue(new Callback<VimeoVideoRequestResponse>() {
            @Override
            public void onResponse(@NonNull Call<VimeoVideoRequestResponse> call, @NonNull Response<VimeoVideoRequestResponse> response) {
                Request request = response.body() == null ? null : response.body().getRequest();
                // The request and its files are checked once here, so neither branch below can
                // reach a null request or null files.
                if (request == null || request.getFiles() == null) {
                    return;
                }
                if (isLive) {
                    view.setVideoLinks(model, request);
                } else if (request.getFiles().getProgressive() != null && !request.getFiles().getProgressive().isEmpty()) {
                    view.setVideoLinks(model, request.getFiles().getProgressive());
                }
            }

            @Override
            public void onFailure(@NonNull Call<VimeoVideoRequestResponse> call, @NonNull Throwable t) {
            }
        });
    }
}
