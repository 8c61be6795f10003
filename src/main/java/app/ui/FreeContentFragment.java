/*
 * Shows a course's free lessons and acts as the callback target for the view models and adapter
 * behind them. onCreateView reads the courseid, isPurchased and isFolderCourse arguments and binds
 * the views; onViewCreated creates the view models, shows a coming-soon message and asks
 * RecordedViewModel for the free content. The answer comes back through setFreeContent, which
 * marks played items from shared preferences and installs the adapter, or through
 * setLayoutForNoResult. Adapter clicks come back to the interface methods, which hand off to view
 * models or start the streaming, test or web test screens. onResume refreshes the played flags and
 * the row at videoPosition.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.CourseContentView;
import app.callbacks.HlsLinkCallback;
import app.callbacks.HlsLinkCallback2;
import app.callbacks.LiveListCallback;
import app.callbacks.ScreenshotListener;
import app.callbacks.VideoDetailsCallback;
import app.callbacks.VimeoVideoView;
import composer.ComposerBinding;
import app.prinovex.ConfigAccessor;
import app.logging.AppLogger;
import intrinsics.KotlinIntrinsics;
import app.text.StringUtils;

import com.appx.core.R;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.adapter.LiveItemListener;
import com.appx.core.adapter.RecordedVideoAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.Progressive;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.Request;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestUiTypes;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FreeContentFragment extends CheckoutFragment implements CourseContentView, LiveItemListener, LiveListCallback, HlsLinkCallback, VimeoVideoView, ScreenshotListener {
    public ComposerBinding binding;
    public Context attachedContext;
    public String courseId, isPurchased;
    public FreeContentFragment self;
    public Dialog dialog;
    /**
     * Assigned from Bundle.getBoolean, which yields false for a missing key, so the unboxing in
     * later if statements gets a value once onCreateView has run.
     */
    public Boolean isFolderCourse;
    public final String buttonLabel;
    /**
     * True only when the configuration has been updated and its HIDE_SCHEDULED_VIDEOS value is
     * "1"; read once when the fragment is constructed.
     */
    public final boolean hideScheduledVideos;
    /**
     * Copy of the last non-empty content list, holding the same model objects the adapter shows,
     * so onResume can reset their played flags; null until content first arrives.
     */
    public ArrayList freeContentList;

    public RecordedVideoAdapter adapter;
    /**
     * Adapter index of the row refreshed in onResume; set through setVideoPosition and 0 by
     * default.
     */
    public int videoPosition;

    public RecordedViewModel recordedViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FragmentActivity activity;

    public FreeContentFragment() {
        videoPosition = 0;
        buttonLabel = ConfigAccessor.getBuyNowText();
        hideScheduledVideos = ConfigAccessor.isConfigurationUpdated() ? "1".equals(ConfigAccessor.getConfiguration().getCourse().getHIDE_SCHEDULED_VIDEOS()) : false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null here; these values are read before any view exists and
        // are used by onViewCreated and the callbacks.
        this.courseId = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.fragment_course_video, container, false);
        // Same lookup pattern as other fragments: i follows the id being checked so the exception
        // names the first of the six views that is missing.
        int i = R.id.btnbuy;
        Button button = (Button) com.bumptech.glide.d_2.j(R.id.btnbuy, root);
        if (button != null) {
            i = R.id.errorMsg;
            TextView textView = (TextView) com.bumptech.glide.d_2.j(R.id.errorMsg, root);
            if (textView != null) {
                i = R.id.errorView;
                TextView textView2 = (TextView) com.bumptech.glide.d_2.j(R.id.errorView, root);
                if (textView2 != null) {
                    i = R.id.lectures;
                    RecyclerView rv = (RecyclerView) com.bumptech.glide.d_2.j(R.id.lectures, root);
                    if (rv != null) {
                        i = R.id.swipeLayout;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(R.id.swipeLayout, root);
                        if (swipeRefreshLayout != null) {
                            i = R.id.disable_access_text;
                            TextView textView3 = (TextView) com.bumptech.glide.d_2.j(R.id.disable_access_text, root);
                            if (textView3 != null) {
                                binding = new ComposerBinding(root, button, textView, textView2, rv, swipeRefreshLayout, textView3, 5);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        // Released when the view goes, so the context is not held past the view's lifetime.
        this.attachedContext = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // adapter stays null until setFreeContent installs one, so nothing is refreshed before the
        // first load; the played flags are recomputed on the shared model objects and only the row
        // at videoPosition is redrawn.
        if (this.adapter != null) {
            if (isFolderCourse) {
                loadFolderPlayedStatus(this.freeContentList);
            } else {
                loadPlayedStatus(this.freeContentList);
            }

            this.adapter.notifyItemChanged(videoPosition);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.self = this;
        ((RecyclerView) this.binding.lectureList).setHasFixedSize(true);
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        this.vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        RecyclerView rv = (RecyclerView) this.binding.lectureList;
        getActivity();
        // Grid of three columns only until content arrives; setFreeContent replaces it with a
        // linear layout.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.dialog = new Dialog(requireContext());
        ((TextView) this.binding.errorMessage).setText(getActivity().getResources().getString(R.string.coming_soon));
        ((TextView) this.binding.disableAccessText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.lectureList).setVisibility(View.GONE);
        ((TextView) this.binding.errorView).setVisibility(View.GONE);
        ((TextView) this.binding.errorMessage).setVisibility(View.VISIBLE);
        // Passes this fragment as the view, so the result returns through setFreeContent or
        // setLayoutForNoResult.
        this.recordedViewModel.getFreeContent(this.courseId, this, isFolderCourse);
        ((SwipeRefreshLayout) this.binding.swipeLayout).setOnRefreshListener(new ClickRouter(this, 15));
        StudyPassDataModel passModel = AppUtils.getStudyPassData();
        ((Button) this.binding.buyButton).setVisibility(passModel == null ? View.VISIBLE : View.GONE);
        ((Button) this.binding.buyButton).setText(buttonLabel.contains("interested") ? "Join" : buttonLabel);
        ((Button) this.binding.buyButton).setOnClickListener(new OnClickAdapter(this, 3));
    }

    @Override
    public void fetchVimeoUrls(AllRecordModel allRecordModel) {
        this.vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel, false);
    }

    @Override
    public void fetchingData(boolean z) {
        // The view model calls this with true before and false after its request, toggling the
        // please-wait dialog.
        if (z) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void getHlsLinks(String url, HlsLinkCallback2 videoHlsCallback) {
        this.videoRecordViewModel.getHlsLinks(url, videoHlsCallback, this);
    }

    @Override
    public TestPaperModel getTestPaperPresent(String testId) {
        // No test paper is ever reported present by this screen, matching isTestPaperPresent
        // below.
        return null;
    }

    @Override
    public void getTestTitle(String fragmentId, boolean isExam) {
        this.videoQuizViewModel.fetchTestByTitleId(this, fragmentId, isExam);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback videoDetailsCallback, String id, String ytFlag, String cmd, String adaptiveUrl) {
        // adaptiveUrl is not forwarded; the folder-course flag goes in its place.
        this.videoRecordViewModel.getVideoDetailsById(videoDetailsCallback, id, ytFlag, cmd, isFolderCourse);
    }

    @Override
    public void getVideoQuiz(String fragmentId) {
    }

    @Override
    public boolean isScreenshotEnabled() {
        int flags = this.activity.getWindow().getAttributes().flags;

        // True only when the ACTIVATE_SCREENSHOT preference is false or absent and the window does
        // not carry FLAG_SECURE.
        return !userPrefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public boolean isTestPaperPresent(String str) {
        return false;
    }

    @Override
    public void loading(boolean isLoading) {
        ((SwipeRefreshLayout) this.binding.swipeLayout).setRefreshing(isLoading);
    }

    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean isRandom) {
        this.testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        dismissPleaseWaitDialog();
        TestUiTypes uiType = TestUiTypes.CTET;
        String str = testTitleModel.getUiType();
        // A null uiType throws here; an empty one skips the matching and goes straight to the
        // native test screens below.
        KotlinIntrinsics.checkNotNull(str, "uiType");
        Intent i;
        if (!AppUtils.isStringEmpty(str)) {
            // A UI type that matches none of the known ones is opened in the web test page
            TestUiTypes[] values = TestUiTypes.values();
            int length = values.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    i = new Intent(this.activity, WebViewActivity.class);
                    // Every query value is URL-encoded, e.g. a token containing "+" is sent as
                    // "%2B", and a null value goes through String.valueOf as the text "null".
                    i.putExtra("url", AppUtils.getWebUrl() + "test-attempt?testSeriesId=" + encodeQueryValue(testTitleModel.getTestSeriesId()) + "&testId=" + encodeQueryValue(testTitleModel.getId()) + "&uiType=" + encodeQueryValue(testTitleModel.getUiType()) + "&userId=" + encodeQueryValue(UserSession.getInstance().getUserId()) + "&token=" + encodeQueryValue(UserSession.getInstance().getToken()) + "&baseUrl=" + encodeQueryValue(AppUtils.getApiBaseUrl()));
                    i.putExtra("is_notification", false);
                    i.putExtra("rotate", false);
                    i.putExtra("hideToolbar", true);
                    i.putExtra("goBack", true);
                    startActivity(i);
                    return;
                }
                if (StringUtils.equals(values[i2].getValue(), str, true)) {
                    break;
                }
                i2++;
            }
        }
        // The section selector opens only when showSectionSelector is "1" and the test mode is 1;
        // otherwise TestActivity opens.
        i = "1".equals(testTitleModel.getShowSectionSelector()) && this.testSeriesViewModel.getTestMode() == 1 ? new Intent(this.activity, TestSectionActivity.class) : new Intent(this.activity, TestActivity.class);
        startActivity(i);
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the wrapped exception is not
     * expected to occur.
     */
    private static String encodeQueryValue(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setAllConcept(List list) {
    }

    @Override
    public void setAllRecorded(List list) {
    }

    @Override
    public void setAllTopics(List list) {
    }

    @Override
    public void setCourseSubjects(List list) {
    }

    @Override
    public void setFreeContent(List list) {
        // An empty list shows the empty_recorded_classes message and keeps the adapter as it was.
        if (!AppUtils.isListEmpty(list)) {
            List arrayList;

            // A fresh copy each load, so onResume works on the latest content rather than on the
            // caller's list.
            this.freeContentList = new ArrayList();
            this.freeContentList.addAll(list);

            if (isFolderCourse) {
                loadFolderPlayedStatus(list);
            } else {
                loadPlayedStatus(list);
            }

            // Keeps only items whose dateAndTime, read as day-month-year with a 12-hour clock and
            // AM/PM marker, has already passed; otherwise the received list is shown as is.
            if (hideScheduledVideos) {
                arrayList = new ArrayList();
                for (AllRecordModel model : (List<AllRecordModel>) list) {
                    model.toString();
                    AppLogger.log();
                    if (AppUtils.isDatePassed(model.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) {
                        arrayList.add(model);
                    }
                }
            } else {
                arrayList = list;
            }

            adapter = new RecordedVideoAdapter(activity, arrayList, this.dialog, "0", this, this, this, isFolderCourse);
            ((RecyclerView) this.binding.lectureList).setAdapter(adapter);
            ((RecyclerView) this.binding.lectureList).addItemDecoration(new CourseSpacingDecoration());
            // The adapter is already attached by now; when the activity is finishing only the
            // layout manager switch and visibility changes are skipped.
            if (!this.activity.isFinishing()) {
                RecyclerView recyclerView = (RecyclerView) this.binding.lectureList;
                getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter.notifyDataSetChanged();
                ((TextView) this.binding.errorMessage).setVisibility(View.GONE);
                ((TextView) this.binding.errorView).setVisibility(View.GONE);
                ((RecyclerView) this.binding.lectureList).setVisibility(View.VISIBLE);
            }
        } else {
            ((TextView) this.binding.errorMessage).setText(getResources().getString(R.string.empty_recorded_classes));
            ((TextView) this.binding.errorMessage).setVisibility(View.VISIBLE);
            ((TextView) this.binding.errorView).setVisibility(View.GONE);
            ((RecyclerView) this.binding.lectureList).setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoResult(String message) {
        ((SwipeRefreshLayout) this.binding.swipeLayout).setRefreshing(false);
        ((TextView) this.binding.errorView).setText(message);
        ((TextView) this.binding.errorMessage).setVisibility(View.GONE);
        ((TextView) this.binding.errorView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.disableAccessText).setVisibility(View.GONE);
        ((RecyclerView) this.binding.lectureList).setVisibility(View.GONE);
    }

    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
    }

    @Override
    public void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean isRandom) {
        // isPurchased is passed along so the view model can decide how the test title click is
        // handled.
        this.videoQuizViewModel.setTestTitleClick(this.self, testTitleModel, this.isPurchased, isRandom);
    }

    @Override
    public void setVideoLinks(AllRecordModel video, List list) {
        list.toString();
        AppLogger.log();
        // The first Progressive entry's URL becomes the stream, so the list must hold at least one
        // entry.
        video.setCurrentUrl(((Progressive) list.get(0)).getUrl());
        setSelectedRecordVideo(video);
        startActivity(new Intent(requireContext(), StreamingActivity.class));
    }

    @Override
    public void setVideoLinks(AllRecordModel allRecordModel, Request request) {

    }

    @Override
    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean isRandom) {
    }

    @Override
    public void updateVideoView(String str, int i) {
    }

    public void loadPlayedStatus(List list) {
        // Marks an item played when the PLAYED_VIDEO map has the key id + "_" + ytFlag, e.g. id 15
        // with ytFlag "1" looks up "15_1"; when parsing yields no map every item is set to "0".
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = AppUtils.getSharedPreferences(activity);
        String json = sharedPreferences.getString("PLAYED_VIDEO", "");
        Type type = new HashMapTypeToken().getType();
        HashMap map = (HashMap) gson.fromJson(json, type);
        for (AllRecordModel allRecordModel : (List<AllRecordModel>) list) {
            if (map != null && map.containsKey(allRecordModel.getId() + "_" + allRecordModel.getYtFlag())) {
                allRecordModel.setIs_played("1");
            } else {
                allRecordModel.setIs_played("0");
            }
        }
    }

    public void loadFolderPlayedStatus(List list) {
        // Folder courses use the FOLDER_PLAYED_VIDEO map keyed by the id alone, with the same
        // "1"/"0" outcome and the same handling of a missing map.
        Gson gson = new Gson();
        SharedPreferences sharedPreferences = AppUtils.getSharedPreferences(activity);
        HashMap map = (HashMap) gson.fromJson(sharedPreferences.getString("FOLDER_PLAYED_VIDEO", ""), new FolderPlayedVideoTypeToken().getType());
        for (AllRecordModel allRecordModel : (List<AllRecordModel>) list) {
            if (map != null && map.containsKey(allRecordModel.getId())) {
                allRecordModel.setIs_played("1");
            } else {
                allRecordModel.setIs_played("0");
            }
        }
    }
}
