/*
 * Lists recent recorded videos in a RecyclerView with pull-to-refresh and an empty-state panel,
 * and routes item actions to several view models. onViewCreated creates four fragment-scoped view
 * models, builds the adapter with this fragment as its listener, and requests recent classes from
 * RecordedViewModel. The result returns through setRecentVideos, which keeps the list, marks each
 * record played or unplayed from a JSON map in shared preferences, and refills the adapter.
 * onResume repeats that refill from the kept list, so played marks are reloaded whenever the
 * fragment resumes. The other callbacks forward quiz, test, HLS, Vimeo and view-count requests to
 * the view models or start the quiz and streaming screens.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateBinding;
import app.callbacks.HlsLinkCallback;
import app.callbacks.HlsLinkCallback2;
import app.callbacks.LiveListCallback;
import app.callbacks.RecordedVideoListener;
import app.callbacks.ScreenshotListener;
import app.callbacks.VideoDetailsCallback;
import app.callbacks.VimeoVideoView;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.adapter.LiveItemListener;
import com.appx.core.adapter.RecordedVideoAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Progressive;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.Request;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;

import app.core.support.ContentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The same instance serves as the adapter's three listener arguments and as the callback passed to
 * each view model call.
 */
public final class RecordedVideoFragment2 extends CheckoutFragment implements RecordedVideoListener, LiveItemListener, LiveListCallback, HlsLinkCallback, VimeoVideoView, ScreenshotListener {

    public ContentBinding binding;
    public FragmentActivity activity;
    /**
     * Stays null until the first setRecentVideos, and onResume does nothing while it is null.
     */
    public List recordList;
    public RecordedViewModel recordedViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public RecordedVideoAdapter adapter;
    public Dialog dialog;
    public boolean adapterNeedsReset = false;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // id always holds the last looked-up child so the exception below names the one that was
        // missing.
        View view = inflater.inflate(2131558964, null, false);
        int id = 2131363327;
        RelativeLayout noDataLayout = (RelativeLayout) com.bumptech.glide.d_2.j(2131363327, view);
        if (noDataLayout != null) {
            id = 2131363339;
            ImageView noDataImage = (ImageView) com.bumptech.glide.d_2.j(2131363339, view);
            if (noDataImage != null) {
                id = 2131363340;
                View emptyStateView = com.bumptech.glide.d_2.j(2131363340, view);
                if (emptyStateView != null) {
                    EmptyStateBinding.bind(emptyStateView);
                    id = 2131363728;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131363728, view);
                    if (recyclerView != null) {
                        id = 2131364133;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(2131364133, view);
                        if (swipeRefreshLayout != null) {
                            LinearLayout root = (LinearLayout) view;
                            // Later code casts firstView to the no-data RelativeLayout, thirdView
                            // to the RecyclerView and fourthView to the SwipeRefreshLayout, so
                            // this argument order must match those casts.
                            binding = new ContentBinding(root, noDataLayout, noDataImage, recyclerView, swipeRefreshLayout, 10);
                            return root;
                        }
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Until the first fetch has delivered a list there is nothing to redraw.
        if (recordList != null) {
            ((SwipeRefreshLayout) binding.fourthView).setRefreshing(false);
            // The no-data panel is shown only when both the kept list and the adapter are empty.
            if (AppUtils.isListEmpty(recordList) && adapter.items.size() == 0) {
                noData();
                return;
            }
            ((RecyclerView) binding.thirdView).setVisibility(View.VISIBLE);
            ((RelativeLayout) binding.firstView).setVisibility(View.GONE);

            // Clearing first stops rows from piling up: with 5 records, skipping the clear would
            // show 10 rows after the second resume.
            if (adapter.items.size() != 0) {
                adapter.clearData();
                adapterNeedsReset = false;
            }

            // Played flags are reloaded before the rows are added again, because the stored map
            // can change while the fragment is not visible.
            loadPlayedStatus(this.recordList);
            adapter.items.addAll(this.recordList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.activity = requireActivity();
        // ViewModelProvider(this) scopes these four view models to this fragment, so they are
        // dropped when it is destroyed.
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);

        this.dialog = new Dialog(this.context);

        RecyclerView r = (RecyclerView) this.binding.thirdView;
        r.setLayoutManager(new LinearLayoutManager(this.context));
        // The adapter starts with an empty list and is filled later by setRecentVideos or
        // onResume.
        this.adapter = new RecordedVideoAdapter(this.activity, new ArrayList(),
                this.dialog, "1",
                this, this, this, false);
        r.setAdapter(this.adapter);

        // The recent-class list comes back through setRecentVideos, since this fragment is passed
        // as the callback.
        this.recordedViewModel.getRecentClasses(this, 0);

        ((SwipeRefreshLayout) this.binding.fourthView).setOnRefreshListener(new ActionListener(this, 12));

        ((RecyclerView) this.binding.thirdView).addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 17));
    }

    @Override
    public void noData() {
        ((RecyclerView) this.binding.thirdView).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.firstView).setVisibility(View.VISIBLE);
    }

    @Override
    public void selectTestTitle(@Nullable TestTitleModel testTitleModel, boolean noInternet) {
    }

    @Override
    public void setQuizTitleModel(@Nullable QuizTitleModel quizTitleModel) {
        // Opens the quiz attempt screen and passes the chosen quiz as the "quizTitleModel" extra.
        Intent intent = new Intent(this.context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setVideoPosition(int position) {
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean isDeepLinking) {
        this.videoQuizViewModel.setTestTitleClick(this, testTitleModel, "1", isDeepLinking);
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, Request request) {
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, List list) {
        // Only the first Progressive entry's URL is used, so the list must hold at least one
        // entry.
        allRecordModel.setCurrentUrl(((Progressive) list.get(0)).getUrl());
        // Example: with an empty thumbnail the image URL is the file link passed through
        // resolveLink twice; otherwise the thumbnail itself is used.
        allRecordModel.setImageUrl(AppUtils.isTextEmpty(allRecordModel.getThumbnail()) ? AppUtils.resolveLink(AppUtils.resolveLink(allRecordModel.getFileLink())) : allRecordModel.getThumbnail());
        // The record is stored as the selected video before StreamingActivity is started.
        setSelectedRecordVideo(allRecordModel);
        startActivity(new Intent(this.context, StreamingActivity.class));
    }

    @Override
    public void updateVideoView(String videoId, int viewCount) {
        this.videoRecordViewModel.updateVideoViews(this, videoId, viewCount);
    }

    @Override
    public void getTestTitle(String url, boolean isTest) {
    }

    @Override
    public void showMaxTestAttemptDialog(@Nullable TestTitleModel testTitleModel, boolean isTest) {
    }

    @Override
    public void getHlsLinks(String url, HlsLinkCallback2 callback) {
        this.videoRecordViewModel.getHlsLinks(url, callback, this);
    }

    @Override
    public boolean isTestPaperPresent(String recordId) {
        return false;
    }

    @Override
    public TestPaperModel getTestPaperPresent(String recordId) {
        return null;
    }

    @Override
    public void getVideoQuiz(String id) {
        this.videoQuizViewModel.fetchQuizByTitleId(this, id);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback callback, String videoId, String position, String playlistId, String isPlaylist) {
        // "1" gives true, while null or "0" gives false; a non-numeric string makes parseInt throw
        // NumberFormatException.
        boolean z = isPlaylist != null && Integer.parseInt(isPlaylist) == 1;
        this.videoRecordViewModel.getVideoDetailsById(callback, videoId, position, playlistId, z);
    }

    @Override
    public boolean isScreenshotEnabled() {
        int flags = this.activity.getWindow().getAttributes().flags;
        // Example: with ACTIVATE_SCREENSHOT true the result is false whatever the flags; with it
        // false or absent, the result is true only if window flag bit 8192 is clear.
        return !userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 8192) == 0;
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel allRecordModel) {
        this.vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel, false);
    }

    @Override
    public void fetchingData(boolean isFetching) {
        // The view models report the start and end of a request here, which opens or closes the
        // shared wait dialog.
        if (isFetching) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setRecentVideos(@NonNull List list) {
        // The list is kept so onResume can rebuild the rows from it.
        this.recordList = list;
        ((SwipeRefreshLayout) this.binding.fourthView).setRefreshing(false);

        // As in onResume, the empty panel appears only when both the new list and the adapter are
        // empty.
        if (AppUtils.isListEmpty(list) && this.adapter.items.size() == 0) {
            noData();
            return;
        }
        ((RecyclerView) this.binding.thirdView).setVisibility(View.VISIBLE);
        ((RelativeLayout) this.binding.firstView).setVisibility(View.GONE);

        if (this.adapter.items.size() != 0) {
            this.adapter.clearData();
            adapterNeedsReset = false;
        }
        loadPlayedStatus(list);
        this.adapter.items.addAll(list);
        this.adapter.notifyDataSetChanged();
    }

    // Marks each record as played when its id is in the stored played-video map
    public void loadPlayedStatus(List list) {
        // With nothing stored the default is an empty string, for which Gson returns null; the
        // null check below then marks every record unplayed.
        Gson gson = new Gson();
        HashMap hashMap = gson.fromJson(this.activity.getSharedPreferences("gcc_niosclasses", 0).getString("PLAYED_VIDEO", ""), new StringMapTypeToken5().getType());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AllRecordModel allRecordModel = (AllRecordModel) it.next();
            // Every record gets an explicit "1" or "0", so flags left from an earlier pass are
            // overwritten.
            if (hashMap != null && hashMap.containsKey(allRecordModel.getId())) {
                allRecordModel.setIs_played("1");
            } else {
                allRecordModel.setIs_played("0");
            }
        }
    }
}
