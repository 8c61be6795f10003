/*
 * Shows a course's live, upcoming and previously recorded live classes in three lists inside a
 * pull-to-refresh layout, with a shared empty-state panel. After the view is built, onViewCreated
 * reads the course arguments, creates four view models and asks them for data, passing this
 * fragment as the callback. Results arrive through setLiveModel and setPreviousLive, which choose
 * the sections to show and attach new adapters. Adapters call back here for video details, stream
 * links, quizzes and tests, and those requests are forwarded to the matching view model. Played
 * state of recorded videos is read from stored preferences and written onto the models before
 * display and again on resume, with isFolderCourse choosing the key scheme.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.CoursesFragmentBinding;
import app.prinovex.ConfigAccessor;
import app.callbacks.HlsLinkCallback;
import app.callbacks.HlsLinkCallback2;
import app.callbacks.LiveListCallback;
import app.callbacks.LiveVideoView;
import app.callbacks.PreviousLiveView;
import app.callbacks.ScreenshotListener;
import app.callbacks.VideoDetailsCallback;
import app.callbacks.VimeoVideoView;
import app.video.EmptyStateBinding;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.adapter.LiveAdapterCallback;
import com.appx.core.adapter.LiveItemListener;
import com.appx.core.adapter.LiveVideoAdapter;
import com.appx.core.adapter.RecordedVideoAdapter;
import com.appx.core.adapter.UpcomingClassAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.Request;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.UpcomingLiveModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;

import androidx.datastore.preferences.protobuf.W;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the callback interfaces of the view models and adapters, so one object receives their
 * results; most methods either forward to a view model with this fragment as the callback or
 * change which sections are visible.
 */
public class LiveCourseFragment extends CheckoutFragment implements PreviousLiveView, LiveVideoView, HlsLinkCallback, VideoDetailsCallback, VimeoVideoView, LiveItemListener, LiveListCallback, ScreenshotListener, LiveAdapterCallback {

    /**
     * Holds the views found in onCreateView and is only assigned when every required view exists,
     * so later methods use it without null checks once the view is created.
     */
    public CoursesFragmentBinding binding;
    /**
     * Points to this same instance; set in onViewCreated and handed to the live adapter and the
     * block-list check.
     */
    public LiveCourseFragment fragment;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;

    public String courseId;
    /**
     * Kept as the raw string from the arguments and passed unchanged to the adapters and to the
     * test click handler.
     */
    public String isPurchased;
    /**
     * Chooses between the folder and regular data requests and the matching played-video key
     * scheme; read from the arguments in onViewCreated.
     */
    public boolean isFolderCourse = false;
    /**
     * Copy of the last non-empty list given to setPreviousLive, kept so onResume can refresh
     * played flags; stays null until then.
     */
    public ArrayList previousLives;
    public FragmentActivity activity;
    /**
     * Row of the recorded list last reported through setVideoPosition; onResume redraws only this
     * row.
     */
    public int videoPosition = 0;
    /**
     * Null until setPreviousLive receives a non-empty list, which lets onResume skip its refresh
     * when no recorded list has been shown.
     */
    public RecordedVideoAdapter previousAdapter;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the root of this layout is the SwipeRefreshLayout returned
        // below.
        View view = layoutInflater.inflate(2131558914, null, false);
        // id always holds the ID being looked up, so when a lookup yields null the exception below
        // names that exact missing view.
        int id = 2131363030;
        TextView liveTitle = (TextView) d_2.j(2131363030, view);
        if (liveTitle != null) {
            id = 2131363017;
            RecyclerView liveList = (RecyclerView) d_2.j(2131363017, view);
            if (liveList != null) {
                id = 2131363323;
                ImageView noDataImage = (ImageView) d_2.j(2131363323, view);
                if (noDataImage != null) {
                    id = 2131363334;
                    // This view is only checked for presence and is not kept in the binding.
                    if ((TextView) d_2.j(2131363334, view) != null) {
                        id = 2131363335;
                        LinearLayout noDataLayout = (LinearLayout) d_2.j(2131363335, view);
                        if (noDataLayout != null) {
                            id = 2131363584;
                            TextView previousTitle = (TextView) d_2.j(2131363584, view);
                            if (previousTitle != null) {
                                id = 2131363585;
                                RecyclerView previousList = (RecyclerView) d_2.j(2131363585, view);
                                if (previousList != null) {
                                    // The root view itself is the refresh layout, so it goes into
                                    // the binding both as the root and as the swipeRefresh field.
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
                                    id = 2131364550;
                                    TextView upcomingTitle = (TextView) d_2.j(2131364550, view);
                                    if (upcomingTitle != null) {
                                        id = 2131364548;
                                        RecyclerView upcomingList = (RecyclerView) d_2.j(2131364548, view);
                                        if (upcomingList != null) {
                                            id = 2131364648;
                                            TextView viewMore = (TextView) d_2.j(2131364648, view);
                                            if (viewMore != null) {
                                                binding = new CoursesFragmentBinding(swipeRefresh, liveTitle, liveList, noDataImage, noDataLayout,
                                                        previousTitle, previousList, swipeRefresh, upcomingTitle, upcomingList, viewMore);
                                                return swipeRefresh;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above failed; the resource name makes the crash message point
        // at the missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Played state may have changed while away from this screen, so the flags are re-read into
        // the kept models; this runs only after a recorded list has been shown.
        if (previousAdapter != null) {
            if (isFolderCourse) {
                // previousLives shares its element objects with the list given to the adapter, so
                // updating flags here changes the models that adapter shows.
                markPlayedFolderVideos(previousLives);
            } else {
                markPlayedVideos(previousLives);
            }
            // Only the last reported row is rebound, e.g. after item 3 was played just position 3
            // is redrawn; other rows keep their earlier state on screen.
            previousAdapter.notifyItemChanged(videoPosition);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Cached because adapters, dialogs and preference reads need it; setPreviousLive treats a
        // null activity as no data.
        activity = getActivity();
        fragment = this;

        // Arguments must be present, since getArguments() is dereferenced without a check; a
        // missing isFolderCourse key reads as false.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");

        // View models are scoped to this fragment and must exist before the requests below are
        // sent.
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        W.v((RecyclerView) binding.liveList);
        ((RecyclerView) binding.liveList).setHasFixedSize(true);
        W.v((RecyclerView) binding.upcomingList);
        ((RecyclerView) binding.upcomingList).setHasFixedSize(true);
        W.v((RecyclerView) binding.previousList);
        ((RecyclerView) binding.previousList).setHasFixedSize(true);

        // Folder courses use a different request for live and upcoming classes; both branches pass
        // this fragment as the result callback.
        if (isFolderCourse) {
            liveUpcomingViewModel.getNewCourseLive(courseId, this);
        } else {
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        }

        // When the config hides previous lives, no recorded list is requested, so previousAdapter
        // stays null and onResume does nothing.
        if (!ConfigAccessor.isHidePreviousLive()) {
            liveUpcomingViewModel.getPreviousLiveVideos(courseId, isFolderCourse, this, "0");
        }

        liveUpcomingViewModel.checkBlockList(fragment);

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new ClickRouter(this, 25));

        ((TextView) binding.viewMore).setOnClickListener(new OnClickAdapter(this, 8));
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel allRecordModel) {
        // This fragment is the callback for the returned links; the true flag is passed through
        // unchanged.
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel, true);
    }

    @Override
    public void fetchingData(boolean z) {

    }

    @Override
    public void getHlsLinks(String str, HlsLinkCallback2 hlsLinkCallback) {
        // Hands the view model both the caller's callback and this fragment.
        videoRecordViewModel.getHlsLinks(str, hlsLinkCallback, this);
    }

    @Override
    public void getLiveVideoData(VideoDetailsCallback videoDetailsCallback, String str, String str2, String str3) {
        // Only the first three strings are forwarded; the folder flag comes from this fragment,
        // not the caller.
        videoRecordViewModel.getVideoDetailsById(videoDetailsCallback, str, str2, str3, isFolderCourse);
    }

    @Override
    public TestPaperModel getTestPaperPresent(String is_submitted) {
        return null;
    }

    @Override
    public void getTestTitle(String titleId, boolean isDeepLinking) {
        // The loaded test is reported back to this fragment.
        videoQuizViewModel.fetchTestByTitleId(this, titleId, isDeepLinking);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback videoDetailsCallback, String str, String str2, String str3, String str4) {
        // Same forwarding as getLiveVideoData; the fourth string is not passed on.
        videoRecordViewModel.getVideoDetailsById(videoDetailsCallback, str, str2, str3, isFolderCourse);
    }

    @Override
    public void getVideoQuiz(String titleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, titleId);
    }

    @Override
    public boolean isScreenshotEnabled() {

        // Read from the host window, so a FLAG_SECURE set anywhere on that window is seen too.
        int flags = activity.getWindow().getAttributes().flags;
        // True only when ACTIVATE_SCREENSHOT is false or absent and the window is not secure; e.g.
        // preference false but FLAG_SECURE set gives false.
        return !userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public boolean isTestPaperPresent(String is_submitted) {
        return false;
    }

    @Override
    public void noData(boolean showNoData) {
        // The empty panel hides all three sections, including previous lives.
        if (showNoData) {
            ((LinearLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.liveTitle).setVisibility(View.GONE);
            ((RecyclerView) binding.liveList).setVisibility(View.GONE);
            ((TextView) binding.upcomingTitle).setVisibility(View.GONE);
            ((RecyclerView) binding.upcomingList).setVisibility(View.GONE);
            ((TextView) binding.previousTitle).setVisibility(View.GONE);
            ((RecyclerView) binding.previousList).setVisibility(View.GONE);
        } else {
            ((TextView) binding.liveTitle).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.liveList).setVisibility(View.VISIBLE);
            ((TextView) binding.upcomingTitle).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingList).setVisibility(View.VISIBLE);

            // The previous section is revealed only when the config allows it, so a hidden
            // previous section stays hidden here.
            if (!ConfigAccessor.isHidePreviousLive()) {
                ((TextView) binding.previousTitle).setVisibility(View.VISIBLE);
                ((RecyclerView) binding.previousList).setVisibility(View.VISIBLE);
            }

            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean isDeepLinking) {

    }

    @Override
    public void setLiveModel(UpcomingLiveModel upcomingLiveModel) {

        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

        // The spinner is stopped first so it ends on every result. Both lists must be non-null
        // since size() is called on each; the four branches cover every empty/non-empty
        // combination, e.g. 0 live and 2 upcoming shows only the upcoming section.
        if (upcomingLiveModel.getLive().size() == 0 && upcomingLiveModel.getUpcoming().size() == 0) {

            // Both empty hides everything through noData, including a previous list that may
            // already be shown.
            noData(true);

        } else if (upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() == 0) {

            // A new adapter is created on each result, so a refresh replaces the old contents
            // rather than merging with them.
            UpcomingClassAdapter upcomingClassAdapter = new UpcomingClassAdapter(activity, upcomingLiveModel.getUpcoming());
            ((TextView) binding.upcomingTitle).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingList).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingList).setAdapter(upcomingClassAdapter);
            ((RecyclerView) binding.liveList).setVisibility(View.GONE);
            ((TextView) binding.liveTitle).setVisibility(View.GONE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);

        } else if (upcomingLiveModel.getUpcoming().size() == 0 && upcomingLiveModel.getLive().size() > 0) {

            // The adapter gets this fragment as several callbacks, so item taps come back to the
            // methods here.
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(activity, fragment, upcomingLiveModel.getLive(), isPurchased, this, this);
            ((TextView) binding.liveTitle).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.liveList).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.liveList).setAdapter(liveVideoAdapter);
            ((RecyclerView) binding.upcomingList).setVisibility(View.GONE);
            ((TextView) binding.upcomingTitle).setVisibility(View.GONE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);

        } else if (upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() > 0) {

            // Both lists get adapters and both sections become visible, with the empty panel
            // hidden.
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(activity, fragment, upcomingLiveModel.getLive(), isPurchased, this, this);
            ((RecyclerView) binding.liveList).setAdapter(liveVideoAdapter);
            UpcomingClassAdapter upcomingClassAdapter = new UpcomingClassAdapter(activity, upcomingLiveModel.getUpcoming());
            ((RecyclerView) binding.upcomingList).setAdapter(upcomingClassAdapter);
            ((RecyclerView) binding.liveList).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.upcomingList).setVisibility(View.VISIBLE);
            ((TextView) binding.liveTitle).setVisibility(View.VISIBLE);
            ((TextView) binding.upcomingTitle).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public void setPreviousLive(List list) {

        // A null activity is treated like an empty list, because the adapter and Dialog below need
        // it.
        if (AppUtils.isNullOrEmpty(list) || activity == null) {
            ((TextView) binding.previousTitle).setVisibility(View.GONE);
            ((RecyclerView) binding.previousList).setVisibility(View.GONE);
        } else {
            // A fresh copy on each call, so onResume works on the latest result.
            previousLives = new ArrayList();
            previousLives.addAll(list);

            // Flags are set before the adapter is built so the first draw already shows played
            // state.
            if (isFolderCourse) {
                markPlayedFolderVideos(list);
            } else {
                markPlayedVideos(list);
            }

            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);
            ((TextView) binding.previousTitle).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.previousList).setVisibility(View.VISIBLE);

            // The adapter receives the original list, whose elements are the same objects as those
            // in previousLives.
            previousAdapter = new RecordedVideoAdapter(activity, list, new Dialog(activity), isPurchased, this, this, this, isFolderCourse);
            ((RecyclerView) binding.previousList).setAdapter(previousAdapter);

            // View more appears only for ten or more items, e.g. 10 shows it and 9 hides it, and
            // never while the config hides previous lives.
            if (!ConfigAccessor.isHidePreviousLive() && list.size() >= 10) {
                ((TextView) binding.viewMore).setVisibility(View.VISIBLE);
            } else {
                ((TextView) binding.viewMore).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        // Opens the quiz attempt screen carrying the selected quiz.
        Intent intent = new Intent(getActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setSelectedLiveVideoModel(LiveVideoModel liveVideoModel) {
        // The selection is kept by the view model, not by this fragment.
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean isDeepLinking) {
        // The purchase string goes along with the click.
        videoQuizViewModel.setTestTitleClick(this, testTitleModel, isPurchased, isDeepLinking);
    }

    @Override
    public void setVideoDetails(AllRecordModel allRecordModel) {
        // A null result shows a short toast instead of opening anything.
        if (allRecordModel != null) {
            // openRecord takes over opening the record, with this fragment as its callback.
            new EmptyStateBinding(activity, this).openRecord(allRecordModel);
        } else {
            Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, Request request) {
        // Uses the inherited context; the stream URL comes from one CDN entry of the HLS files in
        // the response, so every link in that chain must be present.
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", allRecordModel.getTitle());
        // The remaining extras copy record fields under fixed keys.
        intent.putExtra("isPremiere", allRecordModel.getIsPremiere());
        intent.putExtra("chatID", allRecordModel.getRecordingSchedule());
        intent.putExtra("image", allRecordModel.getThumbnail());
        intent.putExtra("courseID", allRecordModel.getCourseId());
        intent.putExtra("liveCourseID", allRecordModel.getVideoId());
        intent.putExtra("ytFlag", allRecordModel.getYtFlag());
        intent.putExtra("isVideoSeekable", allRecordModel.getLiveRewindEnable());
        intent.putExtra("chat_status", allRecordModel.getChatStatus());
        intent.putExtra("live_quiz_id", allRecordModel.getLiveQuizId());
        context.startActivity(intent);
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, List list) {

    }

    @Override
    public void setVideoPosition(int pos) {
        // Stored for onResume, which rebinds only this row.
        videoPosition = pos;
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean isDeepLinking) {

    }

    @Override
    public void updateVideoView(String recordId, int position) {
        // Forwarded with this fragment as callback and the row position.
        videoRecordViewModel.updateVideoViews(this, recordId, position);
    }

    /**
     * Sets is_played to "1" or "0" on each record from the PLAYED_VIDEO preference, parsed as JSON
     * into a string map.
     */
    public void markPlayedVideos(List list) {
        List<AllRecordModel> list2 = list;
        // The map is re-read on each call, so changes stored elsewhere show on the next call; when
        // nothing is stored the parse can yield null, which the check below treats as nothing
        // played.
        HashMap<String, String> playedVideoMap = new Gson().fromJson(AppUtils.getPreferences(activity).getString("PLAYED_VIDEO", ""), new StringMapTypeToken().getType());
        for (AllRecordModel allRecordModel : list2) {
            // Key joins id and ytFlag, e.g. id "42" with ytFlag "1" gives "42_1", so the same id
            // under another flag counts separately.
            String key = allRecordModel.getId() + "_" + allRecordModel.getYtFlag();
            if (playedVideoMap == null || !playedVideoMap.containsKey(key)) {
                allRecordModel.setIs_played("0");
            } else {
                allRecordModel.setIs_played("1");
            }
        }
    }

    /**
     * Same as markPlayedVideos but reads FOLDER_PLAYED_VIDEO and keys only by record id.
     */
    public void markPlayedFolderVideos(List list) {
        List<AllRecordModel> list2 = list;
        HashMap<String, String> folderPlayedMap = new Gson().fromJson(AppUtils.getPreferences(activity).getString("FOLDER_PLAYED_VIDEO", ""), new StringMapTypeToken2().getType());
        for (AllRecordModel allRecordModel : list2) {
            // No ytFlag in this key, so id "42" matches whatever its flag.
            String id = allRecordModel.getId();
            if (folderPlayedMap == null || !folderPlayedMap.containsKey(id)) {
                allRecordModel.setIs_played("0");
            } else {
                allRecordModel.setIs_played("1");
            }
        }
    }
}
