/*
 * Fetches one page of a category's PDF notes, starting at a given offset, and hands it to the
 * notes view between loading(true) and loading(false). Every outcome ends in exactly one setNotes
 * call, so the view never has to tell a failure from an empty page.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.PDFNotesDynamicListResponseModel;

import java.util.ArrayList;

import app.callbacks.PdfNotesView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Pages of PDF notes of a category (get/notes2_list), handed to the notes screen. */
public class PDFNotesDynamicViewModel extends AndroidViewModel {

    public PDFNotesDynamicViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * start is sent unchanged as the page offset, so the caller must pass the next offset to get
     * the next page.
     */
    public void getPDFNotesDynamicList(final PdfNotesView view, String category, int start) {
        view.loading(true);
        ApiClient.getInstance().getService().getPdfNotesList(start, category).enqueue(new Callback<PDFNotesDynamicListResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<PDFNotesDynamicListResponseModel> call, @NonNull Response<PDFNotesDynamicListResponseModel> response) {
                view.loading(false);
                PDFNotesDynamicListResponseModel body = response.body();
                // A failed status, a missing body or null data becomes a new empty list, so
                // setNotes never receives null. A successful empty list is passed as it is.
                view.setNotes(response.isSuccessful() && body != null && body.getData() != null ? body.getData() : new ArrayList());
            }

            @Override
            public void onFailure(@NonNull Call<PDFNotesDynamicListResponseModel> call, @NonNull Throwable t) {
                view.loading(false);
                // A failure gives the same empty list as a bad answer.
                view.setNotes(new ArrayList());
            }
        });
    }
}
