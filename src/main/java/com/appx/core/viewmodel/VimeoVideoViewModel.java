package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.VimeoVideoView;

/** The playable links of a Vimeo record: handed to the screen, which opens the player on them. */
public class VimeoVideoViewModel extends AndroidViewModel {
    public VimeoVideoViewModel(@NonNull Application application) {
        super(application);
    }

    public void fetchVideoLinks(VimeoVideoView view, AllRecordModel model, boolean isLive) {
        List<String> links = new ArrayList<>();
        links.add(model.getFileLink());
        view.setVideoLinks(model, links);
    }
}
