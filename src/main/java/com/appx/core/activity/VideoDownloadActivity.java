package com.appx.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.VideoDownloadQuality;
import com.appx.core.viewmodel.NewDownloadViewModel;

import java.io.File;

import app.auth.TaskRunner;
import app.ui.DownloadsFragment;

/**
 * Host of the downloads screen (DownloadsFragment: the video downloads tab first, then the PDFs).
 * A player's download action opens it with the video ("url", its record "id"): the quality picked and its
 * stream URL are handed over (app.auth.TaskRunner kind 11) and the video is left for the downloads list
 * (LATEST_VIDEO_DOWNLOAD), which enqueues it.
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
            if (getIntent().hasExtra("url")) {
                new TaskRunner(this, getIntent().getStringExtra("url"), new VideoDownloadQuality(), 11).run();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new DownloadsFragment()).commit();
        }
    }

    /** Keeps the quality the user chose and the URL of its stream, and leaves the video for the downloads list. */
    public static void downloadVideo(VideoDownloadActivity activity, String url, VideoDownloadQuality quality) {
        activity.videoUrl = url;
        activity.selectedQuality = quality;
        File file = new File(activity.getFilesDir(), Uri.parse(url).getLastPathSegment());
        new ViewModelProvider(activity).get(NewDownloadViewModel.class)
                .setLatestVideoDownloadModel(new NewDownloadModel(activity.getIntent().getStringExtra("id"), url, file.getPath()));
    }
}
