package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.model.VideoDownloadQuality;

import app.ui.DownloadsFragment;

/**
 * Host of the downloads screen (DownloadsFragment: the video downloads tab first, then the PDFs).
 * The quality the user picks and its stream URL are kept here for the downloader
 * (app.auth.TaskRunner hands them over once the pick is made).
 */
public class VideoDownloadActivity extends CustomAppCompatActivity {
    public String videoUrl;
    public VideoDownloadQuality selectedQuality;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.downloads_title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.downloads_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new DownloadsFragment()).commit();
        }
    }

    /** Keeps the quality the user chose and the URL of its stream for the downloader. */
    public static void downloadVideo(VideoDownloadActivity activity, String url, VideoDownloadQuality quality) {
        activity.videoUrl = url;
        activity.selectedQuality = quality;
    }
}
