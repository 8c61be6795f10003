package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.FAQResponseModel;
import com.appx.core.model.PurchaseType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.FaqCallback;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A course's frequently asked questions (get/faqs). */
public class FAQViewModel extends AndroidViewModel {

    public FAQViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches the frequently asked questions (get/faqs) of item {@code itemId} (a folder course when {@code folderCourse}, a test series when
     * {@code testSeries}, else a course) and hands them to the callback (empty when there are none).
     */
    public void getFAQs(String itemId, boolean folderCourse, final FaqCallback callback, boolean testSeries) {
        Map<String, String> options = new HashMap<>();
        options.put("item_id", itemId == null ? "" : itemId);
        PurchaseType type = testSeries ? PurchaseType.TestSeries : folderCourse ? PurchaseType.FolderCourse : PurchaseType.Course;
        options.put("item_type", String.valueOf(type.getKey()));
        ApiClient.getInstance().getService().getFaqs(options).enqueue(new Callback<FAQResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FAQResponseModel> call, @NonNull Response<FAQResponseModel> response) {
                List<com.appx.core.model.FAQModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                callback.setFAQs(data);
            }

            @Override
            public void onFailure(@NonNull Call<FAQResponseModel> call, @NonNull Throwable t) {
                callback.setFAQs(new ArrayList<>());
            }
        });
    }
}
