package com.appx.core.model;

import java.util.List;

/** Answer of get/audio_class: the audio classes (title, fileLink). */
public class AudioResponseModel {
    private List<AllRecordModel> data;

    public List<AllRecordModel> getData() {
        return data;
    }
}
