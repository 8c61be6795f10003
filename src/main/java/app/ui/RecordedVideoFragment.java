/*
 * Lists a course's recorded videos and upcoming classes, with pull-to-refresh and an offline
 * message. onViewCreated wires the views and view models, then calls loadData, which asks
 * RecordedUpcomingViewModel for the course's classes with this fragment passed along. showData
 * renders a RecordedUpcomingDataModel, and loadingData and fetchingData switch the progress
 * states. Played status is kept as a JSON map in shared preferences under PLAYED_VIDEO and is
 * reapplied to the recorded list on each resume. Video, HLS link and quiz requests are forwarded
 * to VideoRecordViewModel and VideoQuizViewModel, and a picked quiz opens
 * VideoQuizAttemptActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.HlsLinkCallback;
import app.callbacks.HlsLinkCallback2;
import app.callbacks.LiveListCallback;
import app.callbacks.NotesView;
import app.callbacks.ScreenshotListener;
import app.callbacks.VideoDetailsCallback;
import app.logging.AppLogger;
import app.network.NetworkUtils;

import com.appx.core.R;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.adapter.LiveItemListener;
import com.appx.core.adapter.RecordedVideoAdapter;
import com.appx.core.adapter.UpcomingClassAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.RecordedUpcomingDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.RecordedUpcomingViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class RecordedVideoFragment extends BaseFragment implements NotesView, HlsLinkCallback, LiveListCallback, LiveItemListener, ScreenshotListener {

    public TextView errorText, loadingText, upcomingTitle;
    public RecyclerView recordedRecyclerView, upcomingRecyclerView;
    public Dialog dialog;
    public SwipeRefreshLayout swipeRefresh;
    public RecordedUpcomingViewModel recordedUpcomingViewModel;
    public Resources resources;
    public RecordedVideoAdapter recordedAdapter;
    /**
     * Read from the fragment arguments in onCreateView. isPurchased is passed unchanged to
     * RecordedVideoAdapter.
     */
    public String courseId, isPurchased;
    /**
     * Holds the recorded list last shown, in the reversed order set by showData. It is assigned
     * only together with recordedAdapter, so it is non-null whenever the adapter is.
     */
    public List<AllRecordModel> recordedList;
    public Context context3;
    /**
     * Index last reported through setVideoPosition; onResume redraws only this row.
     */
    public int videoPosition = 0;
    public FragmentActivity activity;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public RecordedVideoFragment fragment;

    public Boolean isFolderCourse;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context3 = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must be non-null here, or this throws. A missing isFolderCourse key reads
        // as false.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        return inflater.inflate(R.layout.fragment_recorded_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context3 is set in onAttach, so this relies on the fragment being attached when its view
        // is created.
        resources = context3.getResources();
        activity = getActivity();
        fragment = this;
        recordedRecyclerView = view.findViewById(R.id.recordedRecyclerView);
        upcomingRecyclerView = view.findViewById(R.id.upcomingRecyclerView);
        errorText = view.findViewById(R.id.errorText);
        loadingText = view.findViewById(R.id.loadingText);
        upcomingTitle = view.findViewById(R.id.upcomingTitle);
        swipeRefresh = view.findViewById(R.id.swipeRefresh);
        recordedRecyclerView.setHasFixedSize(true);
        upcomingRecyclerView.setHasFixedSize(true);
        dialog = new Dialog(getContext());

        recordedUpcomingViewModel = new ViewModelProvider(this).get(RecordedUpcomingViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        recordedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        upcomingRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Runs after the view models and layout managers are set up, because loadData uses
        // recordedUpcomingViewModel.
        loadData();

        swipeRefresh.setOnRefreshListener(new ActionListener(this, 13));
    }

    // Re-marks played videos and refreshes the last selected item
    @Override
    public void onResume() {
        super.onResume();
        // recordedAdapter exists only after showData received a non-empty recorded list, which
        // also set recordedList, so markPlayedVideos never gets null here. The played flags are
        // recomputed from preferences every time the fragment resumes.
        if (recordedAdapter != null) {
            markPlayedVideos(recordedList);
            recordedAdapter.notifyItemChanged(videoPosition);
        }
    }

    @Override
    public void onDetach() {
        this.context3 = null;
        super.onDetach();
    }

    public void loadData() {
        // When offline, no request is made: the refresh spinner stops and only the error text
        // stays visible.
        if (NetworkUtils.isOnline(getContext()))
            recordedUpcomingViewModel.getRecordedUpcomingClasses(this, courseId);
        else {
            swipeRefresh.setRefreshing(false);
            errorText.setText(resources.getString(2132018158));
            loadingText.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            upcomingTitle.setVisibility(View.GONE);
            recordedRecyclerView.setVisibility(View.GONE);
            upcomingRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVideoPosition(int position) {
        this.videoPosition = position;
    }

    public void loadingData(boolean load) {
        // The refresh spinner follows the load flag. Loading hides both lists, the upcoming title
        // and the error. Finishing shows both lists but leaves the upcoming title as it was, for
        // showData to set.
        swipeRefresh.setRefreshing(load);
        if (load) {
            loadingText.setText(getActivity().getResources().getString(2132018320));
            upcomingTitle.setVisibility(View.GONE);
            recordedRecyclerView.setVisibility(View.GONE);
            upcomingRecyclerView.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            loadingText.setVisibility(View.VISIBLE);
        } else {
            loadingText.setVisibility(View.GONE);
            errorText.setVisibility(View.GONE);
            recordedRecyclerView.setVisibility(View.VISIBLE);
            upcomingRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fetchingData(boolean fetching) {
        // Shows the inherited please-wait dialog while fetching and dismisses it otherwise.
        if (fetching) {
            showPleaseWaitDialog();
            return;
        }
        dismissPleaseWaitDialog();
    }

    /**
     * Recomputes every item's is_played flag from the PLAYED_VIDEO map. Keys are id + "_" +
     * ytFlag, so an item with id 42 and ytFlag 1 is looked up as "42_1". A found key gives "1" and
     * a missing one gives "0". Only the key's presence matters, not its Boolean value. When
     * parsing yields null, every item becomes "0". activity must already be set by onViewCreated.
     */
    public void markPlayedVideos(List<AllRecordModel> teacherVideoModels) {
        Type type = new TypeToken<HashMap<String, Boolean>>() {
        }.getType();
        HashMap<String, Boolean> clickedVideo = new Gson().fromJson(AppUtils.getSharedPreferences(activity).getString("PLAYED_VIDEO", ""), type);
        for (AllRecordModel teacherVideoModel : teacherVideoModels) {
            String starCode = teacherVideoModel.getId() + "_" + teacherVideoModel.getYtFlag();
            if (clickedVideo != null && clickedVideo.containsKey(starCode)) {
                teacherVideoModel.setIs_played("1");
            } else {
                teacherVideoModel.setIs_played("0");
            }
        }
    }

    /**
     * getRecorded and getUpcoming must both be non-null. When both are empty, noData shows the
     * empty message. Each empty list also has its own recycler view hidden.
     */
    public void showData(RecordedUpcomingDataModel model) {
        model.getRecorded().size();
        model.getUpcoming().size();
        AppLogger.log();
        if (model.getUpcoming().isEmpty() && model.getRecorded().isEmpty())
            noData(true);
        if (model.getRecorded().isEmpty())
            recordedRecyclerView.setVisibility(View.GONE);
        if (model.getUpcoming().isEmpty())
            upcomingRecyclerView.setVisibility(View.GONE);
        if (!model.getRecorded().isEmpty()) {
            recordedList = new ArrayList<>();
            // Reverses the model's recorded list in place. recordedList, the played marks and the
            // adapter therefore all start from that same reversed list.
            Collections.reverse(model.getRecorded());
            recordedList = model.getRecorded();
            markPlayedVideos(model.getRecorded());
            recordedAdapter = new RecordedVideoAdapter(activity, model.getRecorded(), dialog, isPurchased, this, null, fragment, isFolderCourse);
            recordedRecyclerView.setAdapter(recordedAdapter);
        }
        if (!model.getUpcoming().isEmpty()) {
            // The upcoming title is shown only when there are upcoming classes.
            upcomingTitle.setVisibility(View.VISIBLE);
            UpcomingClassAdapter upcomingAdapter = new UpcomingClassAdapter(getContext(), model.getUpcoming());
            upcomingRecyclerView.setAdapter(upcomingAdapter);
        }
    }

    /**
     * This screen keeps no test papers, so these lookups always report none.
     */
    @Override
    public TestPaperModel getTestPaperPresent(String testId) {
        return null;
    }

    @Override
    public boolean isTestPaperPresent(String testId) {
        return false;
    }

    @Override
    public void updateVideoView(String dataId, int currentSec) {
        // Sends the watched position for dataId, in seconds, to VideoRecordViewModel along with
        // this fragment.
        videoRecordViewModel.updateVideoViews(fragment, dataId, currentSec);
    }

    /**
     * The test-title callbacks do nothing on this screen; only the video quiz callbacks act.
     */
    @Override
    public void getTestTitle(String examId, boolean hasNoExam) {
    }

    @Override
    public void getHlsLinks(String link, HlsLinkCallback2 callback2) {
        videoRecordViewModel.getHlsLinks(link, callback2, this);
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        // The chosen quiz travels to VideoQuizAttemptActivity as the quizTitleModel extra, so
        // QuizTitleModel must be a type an Intent extra can carry.
        Intent intent = new Intent(activity, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public boolean isScreenshotEnabled() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or unset and the
        // window lacks FLAG_SECURE. For example, a window with FLAG_SECURE set gives false
        // whatever the preference holds.
        int currentFlags = activity.getWindow().getAttributes().flags;
        return !sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (currentFlags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public void getVideoQuiz(String titleId) {
        videoQuizViewModel.fetchQuizByTitleId(fragment, titleId);
    }

    public void noData(boolean noData) {
        // Shows the no-data message and hides the loading text, the upcoming title and both lists.
        errorText.setText(resources.getString(2132018149));
        loadingText.setVisibility(View.GONE);
        errorText.setVisibility(View.VISIBLE);
        upcomingTitle.setVisibility(View.GONE);
        recordedRecyclerView.setVisibility(View.GONE);
        upcomingRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback callback, String dataId, String isYoutube, String courseId, String videoId) {
        // Forwards the request with the fragment's isFolderCourse flag as the last argument; the
        // videoId argument is not passed on.
        videoRecordViewModel.getVideoDetailsById(callback, dataId, isYoutube, courseId, isFolderCourse);
    }
}
