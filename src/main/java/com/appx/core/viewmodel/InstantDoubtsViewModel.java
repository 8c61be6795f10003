package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.UploadResponseModel;

import java.io.File;

import api.ApiResponse;
import app.callbacks.InstantDoubtsView;

/** Instant doubts: the image of a doubt is uploaded and the screen told how it went. */
public class InstantDoubtsViewModel extends AndroidViewModel {
    public InstantDoubtsViewModel(@NonNull Application application) {
        super(application);
    }

    /** The answer to an image upload (uploadImageByApi's callback, app.runner.TaskRunner kind 5): the local copy is removed and the view gets the uploaded address. */
    public static void handleResponse(ApiResponse response, InstantDoubtsViewModel viewModel, File file, InstantDoubtsView view) {
        file.delete();
        if (response.response.isSuccessful() && response.body instanceof UploadResponseModel
                && ((UploadResponseModel) response.body).getData() != null) {
            view.uploadStatus(true, ((UploadResponseModel) response.body).getData().getUrl(), "Image uploaded");
        } else {
            view.uploadStatus(false, "", "Upload failed");
        }
    }
}
