/*
 * Loads the first page of a category's notes and reports the outcome through the screen's
 * callback. getNotes opens a dialog, queues one request, and on either an answer or a failure
 * closes the dialog before handing over the notes or the no-result layout.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.MaterialResponse;

import app.callbacks.NotesCallback;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Notes of a category (get/notes_list from the first page), handed to the screen; an empty answer is told to it. */
public class NoteViewModel extends AndroidViewModel {

    public NoteViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The dialog opens before the request is queued, and both callback paths close it, so each
     * showDialog is matched by one dismissDialog.
     */
    public void getNotes(final NotesCallback view, String category) {
        view.showDialog();
        ApiClient.getInstance().getService().getNotesList(0, category).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onResponse(@NonNull Call<MaterialResponse> call, @NonNull Response<MaterialResponse> response) {
                view.dismissDialog();
                MaterialResponse body = response.body();
                // Four cases go to the no-result layout: a non-2xx status, a missing body, null
                // data and an empty list. For example, a 200 whose data is [] shows no results
                // rather than an empty list.
                if (!response.isSuccessful() || body == null || body.getData() == null || body.getData().isEmpty()) {
                    view.setLayoutForNoResult("");
                } else {
                    view.setNotes(body.getData());
                }
            }

            @Override
            public void onFailure(@NonNull Call<MaterialResponse> call, @NonNull Throwable t) {
                view.dismissDialog();
                // A transport failure looks the same to the screen as an empty answer, because
                // both pass the empty string.
                view.setLayoutForNoResult("");
            }
        });
    }
}
