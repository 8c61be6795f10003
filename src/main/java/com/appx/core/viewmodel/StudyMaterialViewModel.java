/*
 * Fetches study materials for a NoDataView from two backend endpoints, materials by type and PDF
 * sections, each queried with a single "type" option. Both requests share a callback built by
 * deliver. That callback calls setNoteList with the data, or noData on a non-success status, a
 * missing body, missing data or a network failure. getMockTestPdf simply runs the PDF-section
 * request.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.MaterialResponse;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.NoDataView;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Study materials of a type (get/studymaterialbytype) or PDF sections (get/pdfsection), handed to the screen. */
public class StudyMaterialViewModel extends AndroidViewModel {

    public StudyMaterialViewModel(@NonNull Application application) {
        super(application);
    }

    public void getStudyMaterialsByType(String type, NoDataView view) {
        ApiClient.getInstance().getService().getStudyMaterialByType(options(type)).enqueue(deliver(view));
    }

    public void getPDF(String type, NoDataView view) {
        ApiClient.getInstance().getService().getPdfSection(options(type)).enqueue(deliver(view));
    }

    /** Mock-test PDFs: the PDF section of the given type. */
    public void getMockTestPdf(String type, NoDataView view) {
        getPDF(type, view);
    }

    /**
     * Builds a fresh one-entry map on each call; for example, type "notes" gives {type=notes}.
     */
    private static Map<String, String> options(String type) {
        Map<String, String> options = new HashMap<>();
        options.put("type", type);
        return options;
    }

    /**
     * The method is static and keeps no state, so each request gets its own callback bound only to
     * the view it was given.
     */
    private static Callback<MaterialResponse> deliver(final NoDataView view) {
        return new Callback<MaterialResponse>() {
            @Override
            public void onResponse(@NonNull Call<MaterialResponse> call, @NonNull Response<MaterialResponse> response) {
                // An empty data list still goes to setNoteList, and only a null list counts as no
                // data.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    view.setNoteList(response.body().getData());
                } else {
                    view.noData();
                }
            }

            @Override
            public void onFailure(@NonNull Call<MaterialResponse> call, @NonNull Throwable t) {
                view.noData();
            }
        };
    }
}
