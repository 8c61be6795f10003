package app.video;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import app.callbacks.VimeoVideoView;

/**
 * Plays a video record fetched by id for a video screen: a Vimeo record (ytFlag 2) goes through the
 * screen's Vimeo link fetch; any other becomes the selected record and opens the streaming player.
 */
public class VideoRecordHandler {
    public final Context context;
    public final Fragment screen;

    public VideoRecordHandler(Context context, Fragment screen) {
        this.context = context;
        this.screen = screen;
    }

    public void display(AllRecordModel record) {
        if ("2".equals(record.getYtFlag()) && screen instanceof VimeoVideoView) {
            ((VimeoVideoView) screen).fetchVimeoUrls(record);
            return;
        }
        new ViewModelProvider(screen).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
        context.startActivity(new Intent(context, StreamingActivity.class));
    }
}
