package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

import app.network.api.ApiClient;

/** The Live Events screen, opened from the home screen: the recorded classes of the live events (get/zoomclasses, first page); a tap plays one in the Exo player. */
public class ZoomRecordActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioActivity.listClasses(this, ApiClient.getInstance().getService().getZoomClasses(0), R.string.home4_title_zoom_record, "No live events");
    }
}
