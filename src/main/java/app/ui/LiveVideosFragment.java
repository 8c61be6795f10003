/*
 * Shows a list of live and upcoming classes. onCreateView builds a ComposerBinding from the
 * required child views and creates four view models scoped to this fragment. It then starts a
 * block-list check, which also runs on every swipe refresh; onResume fetches the timetable.
 * Results come in through the implemented view interfaces. showUpcoming merges live and upcoming
 * entries into a fresh adapter, setLayoutForNoResult shows a message state, and loadingData drives
 * the refresh spinner. The Request overload of setVideoLinks starts ExoLiveActivity with a stream
 * URL and the record's metadata.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateBinding;
import app.callbacks.BaseView;
import app.callbacks.LiveRecordView;
import app.callbacks.LiveVideoView;
import app.callbacks.VideoDetailsCallback;
import app.callbacks.VimeoVideoView;
import app.video.VideoRecordHandler;
import composer.ComposerBinding;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.Request;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.TimeTableViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;

import java.util.List;

public class LiveVideosFragment extends BaseFragment implements LiveRecordView, LiveVideoView, VideoDetailsCallback, VimeoVideoView, BaseView {

    /**
     * The binding slots are cast at each use; here stateView holds an EmptyStateBinding and
     * emptyState a RelativeLayout, as stored in onCreateView.
     */
    public ComposerBinding binding;
    public TimeTableViewModel timeTableViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public LiveUpcomingViewModel liveUpcomingViewModel;

    /**
     * Assigned in onCreateView, so isScreenshotEnabled and showUpcoming need onCreateView to have
     * run first.
     */
    public FragmentActivity hostActivity;
    public VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * Set to this fragment in onCreateView and passed as the callback argument to the view models;
     * it is null before then.
     */
    public LiveVideosFragment hostFragment;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(2131559003, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131363338;
        RelativeLayout emptyState = (RelativeLayout) com.bumptech.glide.d_2.j(2131363338, view);
        // A null result at any step skips the rest and falls through to the throw, which uses the
        // id last stored in missingId.
        if (emptyState != null) {
            missingId = 2131363339;
            ImageView icon = (ImageView) com.bumptech.glide.d_2.j(2131363339, view);
            if (icon != null) {
                missingId = 2131363340;
                View stateRoot = com.bumptech.glide.d_2.j(2131363340, view);
                if (stateRoot != null) {
                    // The nested layout gets its own binding, which exposes the empty-state
                    // container and message view used in setLayoutForNoResult.
                    EmptyStateBinding stateView = EmptyStateBinding.bind(stateRoot);
                    missingId = 2131364384;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131364384, view);
                    if (recyclerView != null) {
                        missingId = 2131364385;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(2131364385, view);
                        if (swipeRefresh != null) {
                            binding = new ComposerBinding((LinearLayout) view, emptyState, icon, stateView, recyclerView, swipeRefresh, 12);

                            // ViewModelProvider(this) scopes each view model to this fragment, so
                            // each keeps its state across configuration changes.
                            videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
                            hostActivity = getActivity();
                            hostFragment = this;

                            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> {
                                // A refresh repeats the same block-list check as the first load.
                                liveUpcomingViewModel.checkBlockList(hostFragment);
                            });

                            // First load, run once per view creation.
                            liveUpcomingViewModel.checkBlockList(hostFragment);
                            return (LinearLayout) binding.root;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after the view is created.
        timeTableViewModel.fetchTimeTable(hostFragment);
    }

    /**
     * This List overload does nothing; only the Request overload below starts playback.
     */
    @Override
    public void setVideoLinks(AllRecordModel currentSelectedModel, List files) {
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel model) {
        vimeoVideoViewModel.fetchVideoLinks(this, model, true);
    }

    @Override
    public boolean isScreenshotEnabled() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and
        // FLAG_SECURE is not set on the host window. A true preference, or a window with
        // FLAG_SECURE, gives false.
        int flags = hostActivity.getWindow().getAttributes().flags;
        return !userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    /**
     * Stops the spinner and shows the message in the empty-state container. It hides both the list
     * and the emptyState layout.
     */
    @Override
    public void setLayoutForNoResult(String msg) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((EmptyStateBinding) binding.stateView).container.setVisibility(View.VISIBLE);
        ((EmptyStateBinding) binding.stateView).messageView.setText(msg);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((RelativeLayout) binding.emptyState).setVisibility(View.GONE);
    }

    /**
     * A new layout manager and adapter are set on every call, so earlier rows are replaced rather
     * than appended.
     */
    @Override
    public void showUpcoming(com.appx.core.model.UpcomingLiveModel model) {
        // Live entries come before upcoming ones, and a null part is skipped. Two live and a null
        // upcoming gives two rows; both null or both empty gives the no-classes message.
        java.util.List<LiveVideoModel> classes = new java.util.ArrayList<>();
        if (model.getLive() != null) classes.addAll(model.getLive());
        if (model.getUpcoming() != null) classes.addAll(model.getUpcoming());
        if (classes.isEmpty()) {
            setLayoutForNoResult("No classes scheduled");
            return;
        }
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((EmptyStateBinding) binding.stateView).container.setVisibility(View.GONE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(hostActivity));
        ((RecyclerView) binding.recyclerView).setAdapter(new com.appx.core.adapter.LiveVideoAdapter(hostActivity, this, classes, "1", null, null));
    }

    @Override
    public void showRecorded(com.appx.core.model.LiveUpcomingRecordedModel model) {
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel selectedRecord) {
        videoRecordViewModel.setSelectedRecordVideo(selectedRecord);
    }

    /**
     * The refresh spinner doubles as the loading indicator for the view model calls.
     */
    @Override
    public void loadingData(boolean isLoading) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(isLoading);
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel videoModel) {
        liveUpcomingViewModel.setSelectedLiveVideoModel(videoModel);
    }

    @Override
    public void setVideoDetails(AllRecordModel recordModel) {
        // A null record gets a Toast instead of the record handler.
        if (recordModel != null) {
            new VideoRecordHandler(requireContext(), this).display(recordModel);
        } else Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setVideoLinks(AllRecordModel currentSelectedModel, Request files) {
        Intent intent = new Intent(context, ExoLiveActivity.class);
        // The URL comes from a fixed chain of nested getters under files.getFiles(), so every
        // level of that chain must be present.
        intent.putExtra("url", files.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", currentSelectedModel.getTitle());
        intent.putExtra("isPremiere", currentSelectedModel.getIsPremiere());
        // Extra keys differ from the getters: chatID comes from getRecordingSchedule, liveCourseID
        // from getVideoId, and isVideoSeekable from getLiveRewindEnable.
        intent.putExtra("chatID", currentSelectedModel.getRecordingSchedule());
        intent.putExtra("image", currentSelectedModel.getThumbnail());
        intent.putExtra("courseID", currentSelectedModel.getCourseId());
        intent.putExtra("liveCourseID", currentSelectedModel.getVideoId());
        intent.putExtra("ytFlag", currentSelectedModel.getYtFlag());
        intent.putExtra("isVideoSeekable", currentSelectedModel.getLiveRewindEnable());
        intent.putExtra("chat_status", currentSelectedModel.getChatStatus());
        intent.putExtra("live_quiz_id", currentSelectedModel.getLiveQuizId());
        // Started from the inherited context field, not hostActivity.
        context.startActivity(intent);
    }
}
