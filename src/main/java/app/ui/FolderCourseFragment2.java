/*
 * Shows a course's study material in a fragment. It reads the course id and the selected course,
 * then either lists the sub courses of a free combo course or walks through folders and shows
 * their contents in a list. Folder data comes back through setCourseContentsV2 and
 * setParentContents. These update currentFolderId and parentId and call loadFolderContents again,
 * so the shared fields carry the navigation state from one response to the next. The fragment is
 * passed to its adapters and view models as their listener, so clicks on records, tests, quizzes
 * and videos return here and become dialogs or activity launches. Played-video flags are
 * recomputed from stored preferences whenever contents arrive or the screen resumes.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoDataLayoutBinding;
import app.callbacks.FolderContentsListener;
import app.callbacks.HlsLinkCallback;
import app.callbacks.HlsLinkCallback2;
import app.callbacks.LiveListCallback;
import app.callbacks.ScreenshotListener;
import listeners.TestTitleListener;
import app.callbacks.VideoDetailsCallback;
import app.config.AppConfig;
import app.dialogs.StudyMaterialDialogBinding;
import app.dialogbinding.MaxAttemptDialogBinding;
import app.prinovex.ConfigAccessor;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.MaxAttemptClickListener;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.TestResultActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.TestSubjectiveActivity;
import com.appx.core.activity.VideoQuizAttemptActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseContentsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.TestUiTypes;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.SearchTextWatcher;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestSubjectiveViewModel;
import com.appx.core.viewmodel.VideoQuizViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements several listener interfaces so that one instance is the callback target for the
 * adapters and view models; most of these callbacks forward to a view model held in the fields
 * below.
 */
public final class FolderCourseFragment2 extends BaseFragment implements FolderContentsListener,
        com.appx.core.adapter.FolderContentsAdapterListener, HlsLinkCallback, LiveListCallback,
        com.appx.core.adapter.SubCourseAdapterListener, ScreenshotListener, TestTitleListener {
    /**
     * Set in onCreateView; every later access null-checks it and throws the uninitialized-property
     * exception if the view was never created.
     */
    public StudyMaterialDialogBinding binding;
    public CourseModel currentCourse;
    public FolderCourseViewModel folderCourseViewModel;
    public com.appx.core.adapter.FolderContentsAdapter contentsAdapter;
    public VideoRecordViewModel videoRecordViewModel;
    public com.appx.core.adapter.PricingPlansAdapter subCourseAdapter;
    /**
     * Stays null until the first non-empty contents response. setCourseContentsV2 reads null as
     * "this response still lists folders to descend into", and setParentContents resets it to null
     * when it gets an empty parent list.
     */
    public String parentId;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSubjectiveViewModel testSubjectiveViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * When true, setTestTitleModel skips the attempted-test dialog; that method resets it to false
     * after it forwards a click to the view model.
     */
    public boolean skipAttemptDialog;
    public boolean folderCourse;
    /**
     * Starts at "-1", the folder id sent with the first contents request, and is replaced by the
     * first folder's id taken from later responses.
     */
    public String currentFolderId = "-1";
    /**
     * Holds the last displayed contents list so onResume can recompute played flags on the same
     * records.
     */
    public List contents = new ArrayList<>();
    /**
     * Updated by setVideoPosition and handed to the adapter in onResume; starts at 0.
     */
    public Integer videoPosition = 0;
    public String courseId = "";
    /**
     * Read once when the fragment is constructed; onViewCreated derives the join button label from
     * it.
     */
    public final String actionText = ConfigAccessor.getJoinButtonText();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with a null parent, so the layout's root becomes the fragment's root view, and
        // the binding below casts it to LinearLayout.
        View view = inflater.inflate(2131558888, null, false);
        // missingId is set to each id just before that id is looked up. When a lookup returns
        // null, the nested checks fall through and the exception at the end names exactly that
        // view; for example, a missing join button leaves missingId at the join button id.
        int missingId = 2131362257;
        FrameLayout topContainer = (FrameLayout) com.bumptech.glide.d_2.j(2131362257, view);
        if (topContainer != null) {
            missingId = 2131362679;
            Button joinButton = (Button) com.bumptech.glide.d_2.j(2131362679, view);
            if (joinButton != null) {
                missingId = 2131363325;
                View noDataView = com.bumptech.glide.d_2.j(2131363325, view);
                if (noDataView != null) {
                    // The no-data block is an included layout with its own binding, so its root
                    // and message text can be toggled later.
                    NoDataLayoutBinding noDataBinding = NoDataLayoutBinding.bind(noDataView);
                    missingId = 2131363716;
                    RecyclerView contentsRecycler = (RecyclerView) com.bumptech.glide.d_2.j(2131363716, view);
                    if (contentsRecycler != null) {
                        missingId = 2131363850;
                        FrameLayout searchButton = (FrameLayout) com.bumptech.glide.d_2.j(2131363850, view);
                        if (searchButton != null) {
                            missingId = 2131363860;
                            ImageView searchIcon = (ImageView) com.bumptech.glide.d_2.j(2131363860, view);
                            if (searchIcon != null) {
                                missingId = 2131363869;
                                EditText searchText = (EditText) com.bumptech.glide.d_2.j(2131363869, view);
                                if (searchText != null) {
                                    missingId = 2131364109;
                                    RecyclerView subCourseRecycler = (RecyclerView) com.bumptech.glide.d_2.j(2131364109, view);
                                    if (subCourseRecycler != null) {
                                        missingId = 2131364386;
                                        TextView titleText = (TextView) com.bumptech.glide.d_2.j(2131364386, view);
                                        if (titleText != null) {
                                            LinearLayout root;
                                            // Reached only when all nine child lookups succeeded;
                                            // later methods reach these views through this
                                            // binding.
                                            binding = new StudyMaterialDialogBinding(root = (LinearLayout) view, topContainer,
                                                    joinButton, noDataBinding, contentsRecycler, searchButton, searchIcon,
                                                    searchText, subCourseRecycler, titleText);
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name so the error message is
        // readable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (contentsAdapter == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached and only satisfies Java flow analysis; the same pattern guards each
            // late-set field in this class.
            Intrinsics.throwUninitializedPropertyAccessException("contentsAdapter");
            throw null;
        }
        // Recomputes played flags, because the stored played-video map may have changed while the
        // fragment was not in the foreground.
        List list = contents;
        if (list != null) {
            markPlayedVideos(list);
            // videoPosition is boxed, so a null value skips the adapter call; with the default 0
            // the adapter's j method receives 0.
            Number number = videoPosition;
            if (number != null) {
                int position = number.intValue();
                androidx.recyclerview.widget.V_2 adapter = contentsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentsAdapter");
                    throw null;
                }
                adapter.j(position);
            }
        }
        // Reload once when contents were flagged as changed elsewhere
        if (AppConfig.refreshFolderContents) {
            loadFolderContents();
            // The flag is cleared after the request is issued, so later resumes do not reload
            // again until something sets it once more.
            AppConfig.refreshFolderContents = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each view model is scoped to this fragment through ViewModelProvider(this), so the
        // callbacks below share the same instances for the fragment's lifetime.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSubjectiveViewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        FolderCourseViewModel courseViewModel = folderCourseViewModel;
        if (courseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        // currentCourse comes from the view model's selected course, not from the arguments; if
        // none was selected, the checks below throw.
        currentCourse = courseViewModel.getSelectedCourse();
        BaseBundle arguments = getArguments();
        // vod_course_id is read with an empty default; an empty id falls back to the selected
        // course's id just below.
        courseId = String.valueOf(arguments != null ? arguments.getString("vod_course_id", "") : null);
        // requireArguments throws IllegalStateException when no arguments were supplied, so the
        // fragment must be created with a Bundle.
        folderCourse = requireArguments().getBoolean("isFolderCourse");
        if (AppUtils.isEmptyText(courseId)) {
            CourseModel selectedCourse = currentCourse;
            if (selectedCourse == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
                throw null;
            }
            courseId = selectedCourse.getId();
        }
        StudyMaterialDialogBinding currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CourseModel course = currentCourse;
        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
            throw null;
        }
        // The title always shows the selected course's name, even when courseId came from the
        // arguments.
        String courseName = course.getCourseName();
        currentBinding.titleText.setText(courseName);
        // A new Dialog on the fragment's context is passed to the contents adapter, together with
        // this fragment in its listener roles and the activity.
        Context dialogContext = this.context;
        Dialog dialog = new Dialog(dialogContext);
        Context adapterContext = this.context;
        Intrinsics.checkNotNullExpressionValue(adapterContext, "context");
        course = currentCourse;
        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
            throw null;
        }
        String isPaid = course.getIsPaid();
        Intrinsics.checkNotNullExpressionValue(isPaid, "getIsPaid(...)");
        // isPaid is a numeric string, and parseInt throws NumberFormatException for non-numeric
        // text. Only 1 marks the course as paid for the adapter: "1" gives true, while "0" or "2"
        // give false.
        boolean paid = Integer.parseInt(isPaid) == 1;
        FragmentActivity activity = requireActivity();
        contentsAdapter = new com.appx.core.adapter.FolderContentsAdapter(this, dialog, adapterContext, paid, this, this,
                activity);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutManager contentsManager = new LinearLayoutManager(adapterContext);
        ((RecyclerView) currentBinding.contentsRecycler).setLayoutManager(contentsManager);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        com.appx.core.adapter.FolderContentsAdapter folderContentsAdapter = contentsAdapter;
        if (folderContentsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentsAdapter");
            throw null;
        }
        ((RecyclerView) currentBinding.contentsRecycler).setAdapter(folderContentsAdapter);
        // The sub-course list uses PricingPlansAdapter with this fragment as listener;
        // setSubFolderCourse fills it later.
        subCourseAdapter = new com.appx.core.adapter.PricingPlansAdapter(this);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayoutManager subCourseManager = new LinearLayoutManager(adapterContext);
        ((RecyclerView) currentBinding.subCourseRecycler).setLayoutManager(subCourseManager);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        com.appx.core.adapter.PricingPlansAdapter subCoursesAdapter = subCourseAdapter;
        if (subCoursesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subCourseAdapter");
            throw null;
        }
        ((RecyclerView) currentBinding.subCourseRecycler).setAdapter(subCoursesAdapter);
        course = currentCourse;
        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
            throw null;
        }
        // Here only the exact string "0" counts as free.
        boolean isFree = course.getIsPaid().equals("0");
        // 8 is View.GONE; it hides the top container below when the config flag is off.
        int hiddenVisibility = 8;
        // Free combo courses list their sub courses instead of folder contents
        boolean showSubCourses = false;
        if (isFree) {
            course = currentCourse;
            if (course == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
                throw null;
            }
            showSubCourses = course.getIsCombo() == 1;
        }
        // Example: isPaid "0" with getIsCombo() 1 shows the sub-course list and requests sub
        // courses. isPaid "0" with combo 0, or isPaid "1", shows the contents list and requests
        // folder contents.
        if (showSubCourses) {
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) currentBinding.contentsRecycler).setVisibility(View.GONE);
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) currentBinding.subCourseRecycler).setVisibility(View.VISIBLE);
            courseViewModel = folderCourseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            // This fragment is passed as listener; the sub-course list is filled in
            // setSubFolderCourse.
            courseViewModel.getSubFolderCourses(courseId, this);
        } else {
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) currentBinding.contentsRecycler).setVisibility(View.VISIBLE);
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) currentBinding.subCourseRecycler).setVisibility(View.GONE);
            courseViewModel = folderCourseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            // The first contents request sends folder id "-1" and 0 as the second argument, while
            // loadFolderContents later sends -1. Its response reaches setCourseContentsV2 with
            // parentId still null.
            courseViewModel.getFolderCoursesContentsV2(this, 0, courseId, currentFolderId, null);
        }
        course = currentCourse;
        if (course == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
            throw null;
        }
        if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
            // Free courses call postDemoLeads on the inherited leadsViewModel with the course id
            // and the fixed values "10" and "2".
            leadsViewModel.postDemoLeads(courseId, "10", "2");
        }
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE, so the config flag switches the top container between shown and gone.
        int topVisibility = ConfigAccessor.isTopContainerEnabled() ? 0 : hiddenVisibility;
        ((FrameLayout) currentBinding.topContainer).setVisibility(topVisibility);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView searchField = (EditText) currentBinding.searchText;
        Intrinsics.checkNotNullExpressionValue(searchField, "searchText");
        // SearchTextWatcher receives this fragment and the value 3, and typing in the field is
        // routed through it.
        searchField.addTextChangedListener(new SearchTextWatcher(this, 3));
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One listener class serves both the search button and the join button; the second
        // argument, 0 here and 1 below, is what separates them.
        FolderCourseClickListener searchClickListener = new FolderCourseClickListener(this, 0);
        ((FrameLayout) currentBinding.searchButton).setOnClickListener(searchClickListener);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SearchActionListener searchActionListener = new SearchActionListener(this, 0);
        ((EditText) currentBinding.searchText).setOnEditorActionListener(searchActionListener);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String buttonText = actionText;
        // When q5.i.H returns true for the configured text and "interested", the button reads
        // "Join"; otherwise the configured text is used unchanged.
        String joinText = q5.i.H(buttonText, "interested", false) ? "Join" : buttonText;
        ((Button) currentBinding.joinButton).setText(joinText);
        currentBinding = binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FolderCourseClickListener joinClickListener = new FolderCourseClickListener(this, 1);
        ((Button) currentBinding.joinButton).setOnClickListener(joinClickListener);
    }

    @Override
    public final void fetchingData(boolean loading) {
        if (loading) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public final void folderOnClick(AllRecordModel model) {
        // Opening a folder starts a new activity instead of navigating in place. The clicked
        // folder id is sent both as the current folder and as the go-back id, with "-1" as parent
        // and this fragment's course id.
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", model.getId());
        intent.putExtra("goBackId", model.getId());
        intent.putExtra("parentFolderId", "-1");
        intent.putExtra("vod_course_id", courseId);
        startActivity(intent);
    }

    @Override
    public final void getHlsLinks(String url, HlsLinkCallback2 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The caller's callback and this fragment are handed to the view model together with the
        // url.
        VideoRecordViewModel model = videoRecordViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        model.getHlsLinks(url, listener, this);
    }

    @Override
    public final TestPaperModel getTestPaperPresent(String testId) {
        VideoQuizViewModel model = videoQuizViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        return model.getTestPaperPresent(testId);
    }

    @Override
    public final void getTestSubjective(String testId) {
        TestSubjectiveViewModel model = testSubjectiveViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSubjectiveViewModel");
            throw null;
        }
        // Passes this fragment as listener for the subjective attempt lookup by test id.
        model.getTestSubjectiveAttemptById(this, testId);
    }

    @Override
    public final void getTestTitle(String testTitleId, boolean direct) {
        VideoQuizViewModel model = videoQuizViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        // direct is forwarded unchanged; in setTestTitleModel a true value bypasses the
        // attempted-test dialog.
        model.fetchTestByTitleId(this, testTitleId, direct);
    }

    @Override
    public final void getVideoDetailsById(VideoDetailsCallback listener, String courseId, String ytFlag,
            String videoId, String folderWiseCourse) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(ytFlag, "ytFlag");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(folderWiseCourse, "folderWiseCourse");
        VideoRecordViewModel model = videoRecordViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        // Forwards listener, courseId, ytFlag and videoId, with the constant true as the final
        // argument.
        model.getVideoDetailsById(listener, courseId, ytFlag, videoId, true);
    }

    @Override
    public final void getVideoQuiz(String quizTitleId) {
        VideoQuizViewModel model = videoQuizViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        // Passes this fragment as listener for the quiz lookup by title id.
        model.fetchQuizByTitleId(this, quizTitleId);
    }

    @Override
    public final boolean isScreenshotEnabled() {
        // Reads the host window's flags, so the result reflects the activity the fragment is
        // attached to; requireActivity throws if the fragment is detached.
        int flags = requireActivity().getWindow().getAttributes().flags;
        // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
        if (!sharedpreferences.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & 0x2000) == 0) {
            // Returns true with a toast only when the ACTIVATE_SCREENSHOT preference is false or
            // missing and the window flags lack 0x2000. A true preference, or flags containing
            // 0x2000, both give false.
            Toast.makeText(getActivity(), AppUtils.getResString(2132018287), Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    @Override
    public final boolean isTestPaperPresent(String testId) {
        VideoQuizViewModel model = videoQuizViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        return model.isTestPaperPresent(testId);
    }

    @Override
    public final void refresh() {}

    @Override
    public final void selectTestTitle(TestTitleModel model, boolean direct) {
        TestSeriesViewModel seriesViewModel = testSeriesViewModel;
        if (seriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        // Stores the chosen title in the series view model and closes the wait dialog before
        // deciding which screen to open.
        seriesViewModel.setSelectedTestTitle(model);
        dismissPleaseWaitDialog();
        TestUiTypes types = TestUiTypes.CTET;
        Intrinsics.checkNotNull(model);
        String uiType = model.getUiType();
        Intrinsics.checkNotNullExpressionValue(uiType, "getUiType(...)");
        // A non-empty ui type without a native screen is opened in the web view
        boolean openInWebView = false;
        // Example: uiType "" keeps the native path. A uiType that q5.q_2.C, called with true,
        // matches against any TestUiTypes value also keeps it. Any other text switches to the web
        // view.
        if (!AppUtils.isEmptyText(uiType)) {
            openInWebView = true;
            for (TestUiTypes uiTypeValue : TestUiTypes.values()) {
                if (q5.q_2.C(uiTypeValue.getValue(), uiType, true)) {
                    openInWebView = false;
                    break;
                }
            }
        }
        Intent intent;
        if (openInWebView) {
            intent = new Intent(getActivity(), WebViewActivity.class);
            VideoQuizViewModel quizViewModel = videoQuizViewModel;
            if (quizViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                throw null;
            }
            // The page name depends on the quiz view model's test mode: 3 selects "test-results"
            // and any other mode selects "test-attempt".
            String page = quizViewModel.getTestMode() == 3 ? "test-results" : "test-attempt";
            String webTestUrl = AppUtils.getWebTestUrl();
            String testSeriesId = model.getTestSeriesId();
            String id = model.getId();
            String testUiType = model.getUiType();
            String userId = UserSession.getInstance().getUserId();
            String token = UserSession.getInstance().getToken();
            String baseUrl = AppUtils.getBaseUrl();
            // The url extra is built from webTestUrl, page and the query pieces passed to W.p and
            // W.y, with baseUrl appended last.
            StringBuilder builder = androidx.datastore.preferences.protobuf.W.p(webTestUrl, page, "?testSeriesId=",
                    testSeriesId, "&testId=");
            androidx.datastore.preferences.protobuf.W.y(builder, id, "&uiType=", testUiType, "&userId=");
            androidx.datastore.preferences.protobuf.W.y(builder, userId, "&token=", token, "&baseUrl=");
            intent.putExtra("url", builder.append(baseUrl).toString());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
            TestSeriesViewModel paperViewModel = testSeriesViewModel;
            if (paperViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            }
            // A TestPaperModel with an empty section list is saved for the title before the web
            // view opens.
            paperViewModel.saveTestPaper(new TestPaperModel(model, new ArrayList<TestSectionModel>()));
        } else {
            // A section selector of "1" opens TestSectionActivity and returns early, but only in
            // test mode 1; in any other mode it falls through to the mode check below.
            if ("1".equals(model.getShowSectionSelector())) {
                TestSeriesViewModel sectionViewModel = testSeriesViewModel;
                if (sectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                if (sectionViewModel.getTestMode() == 1) {
                    intent = new Intent(getActivity(), TestSectionActivity.class);
                    startActivity(intent);
                    return;
                }
            }
            TestSeriesViewModel modeViewModel = testSeriesViewModel;
            if (modeViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                throw null;
            }
            // The native path uses the series view model's mode: 3 opens TestResultActivity and
            // any other value opens TestActivity. The web path above used the quiz view model's
            // mode instead.
            intent = modeViewModel.getTestMode() == 3 ? new Intent(context, TestResultActivity.class)
                    : new Intent(context, TestActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public final void setCourseContents(List contents, String parentId) {
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
    }

    @Override
    public final void setCourseContentsV2(List list, String parentId) {
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        if (!AppUtils.isEmptyList(list)) {
            // A null parentId means nothing has been shown yet. Example: the request for folder
            // "-1" returns folders A and B, so currentFolderId becomes A's id and A is requested.
            // parentId is then set from A, so A's own response is displayed by the else branch.
            if (this.parentId == null) {
                // First response: open the first folder
                currentFolderId = ((AllRecordModel) list.get(0)).getId();
                loadFolderContents();
            } else {
                StudyMaterialDialogBinding currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) currentBinding.contentsRecycler).setVisibility(View.VISIBLE);
                currentBinding = binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) ((NoDataLayoutBinding) currentBinding.noDataLayout).root).setVisibility(View.GONE);
                // Keeps the list for onResume, then recomputes played flags before the adapter
                // gets the records.
                contents = list;
                markPlayedVideos(list);
                com.appx.core.adapter.FolderContentsAdapter adapter = contentsAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentsAdapter");
                    throw null;
                }
                // The adapter's contentsList is replaced with what V4.l_2.t0 builds from the
                // records, and then its i method is called.
                adapter.contentsList = V4.l_2.t0((Collection) list);
                adapter.i();
            }
            // Both branches take parentId from the first record, so after any non-empty response
            // the next responses are displayed rather than descended into.
            this.parentId = ((AllRecordModel) list.get(0)).getParentId();
            // With the DIRECT_CONTENT_ACCESS preference on, a course whose isPaid is exactly "0"
            // gets its join button shown; otherwise the button keeps its layout visibility.
            if (sharedpreferences.getBoolean("DIRECT_CONTENT_ACCESS", false)) {
                CourseModel course = currentCourse;
                if (course == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
                    throw null;
                }
                if (course.getIsPaid().equals("0")) {
                    StudyMaterialDialogBinding currentBinding = binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) currentBinding.joinButton).setVisibility(View.VISIBLE);
                }
            }
        } else {
            // An empty response stores the caller's non-null parentId, shows "No Contents" and
            // hides the list, so the next non-empty response is displayed directly.
            this.parentId = parentId;
            StudyMaterialDialogBinding currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) ((NoDataLayoutBinding) currentBinding.noDataLayout).root).setVisibility(View.VISIBLE);
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) ((NoDataLayoutBinding) currentBinding.noDataLayout).messageText).setText("No Contents");
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) currentBinding.contentsRecycler).setVisibility(View.GONE);
        }
    }

    @Override
    public final void setParentContents(List parentContents) {
        Intrinsics.checkNotNullParameter(parentContents, "parentContents");
        // A non-empty parent list moves to its first entry's id and reloads. An empty list clears
        // parentId, so the next non-empty contents response is treated as a first one and descends
        // into its first folder.
        if (!AppUtils.isEmptyList(parentContents)) {
            currentFolderId = ((FolderCourseContentsModel) parentContents.get(0)).getId();
            loadFolderContents();
        } else if (parentId != null) {
            parentId = null;
        }
    }

    @Override
    public final void setQuizTitleModel(QuizTitleModel model) {
        // The quiz model travels as the quizTitleModel extra, so its type must be one that
        // putExtra accepts, such as Parcelable or Serializable.
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", model);
        startActivity(intent);
    }

    @Override
    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        Intrinsics.checkNotNullParameter(allRecordModel, "allRecordModel");
        VideoRecordViewModel model = videoRecordViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        // Only stores the record on the video view model; no screen is opened here.
        model.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void setSubFolderCourse(List list) {
        // Non-empty results go to the adapter's differ through b(list, null) and hide the no-data
        // block. Empty results keep the sub-course list visible and show "No Sub Courses".
        if (!AppUtils.isEmptyList(list)) {
            StudyMaterialDialogBinding currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) currentBinding.subCourseRecycler).setVisibility(View.VISIBLE);
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) ((NoDataLayoutBinding) currentBinding.noDataLayout).root).setVisibility(View.GONE);
            com.appx.core.adapter.PricingPlansAdapter adapter = subCourseAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("subCourseAdapter");
                throw null;
            }
            ((androidx.recyclerview.widget.g_2) adapter.differ).b(list, null);
        } else {
            StudyMaterialDialogBinding currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) currentBinding.subCourseRecycler).setVisibility(View.VISIBLE);
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) ((NoDataLayoutBinding) currentBinding.noDataLayout).root).setVisibility(View.VISIBLE);
            currentBinding = binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) ((NoDataLayoutBinding) currentBinding.noDataLayout).messageText).setText("No Sub Courses");
        }
    }

    /**
     * Empty body; tab positions are ignored by this fragment.
     */
    @Override
    public final void setTabPosition(int position) {}

    @Override
    public final void setTestTitleModel(TestTitleModel model, boolean direct) {
        Intrinsics.checkNotNull(model);
        // The dialog appears only for a title that is both attempted and completed, when
        // skipAttemptDialog is false and the call is not direct; every other case goes straight to
        // the view model in the else branch.
        if (model.isAttempted() && model.isCompleted() && !skipAttemptDialog && !direct) {
            Dialog dialog = new Dialog(requireActivity());
            dialog.setContentView(2131559218);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the dialog layout's own drawing
                // visible.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
            View attemptView = dialog.findViewById(2131364656);
            Intrinsics.checkNotNullExpressionValue(attemptView, "findViewById(...)");
            Button attemptButton = (Button) attemptView;
            View secondView = dialog.findViewById(2131363699);
            Intrinsics.checkNotNullExpressionValue(secondView, "findViewById(...)");
            View secondButton = (Button) secondView;
            View closeView = dialog.findViewById(2131362190);
            Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
            ImageView closeButton = (ImageView) closeView;
            View titleView = dialog.findViewById(2131364386);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            ((TextView) titleView).setText(model.getTitle());
            boolean paperCompleted = false;
            // isTestPaperPresent guards the lookup, so checkNotNull fails only if a present paper
            // comes back null.
            if (isTestPaperPresent(model.getId())) {
                TestPaperModel testPaperPresent = getTestPaperPresent(model.getId());
                Intrinsics.checkNotNull(testPaperPresent);
                paperCompleted = testPaperPresent.isCompleted();
            }
            if (paperCompleted) {
                attemptButton.setText(getResources().getString(2132018760));
            } else if (!model.isAttempted() || !model.isCompleted()) {
                if (!isTestPaperPresent(model.getId()) && !model.isAttempted()) {
                    attemptButton.setText(getResources().getString(2132017272));
                } else {
                    attemptButton.setText(getResources().getString(2132018453));
                }
            } else {
                attemptButton.setText(getResources().getString(2132018760));
            }
            // Both option buttons get the close button, this fragment and the title; the last
            // argument, 0 or 1, tells the two actions apart inside TestTitleOptionClickListener.
            attemptButton.setOnClickListener(new TestTitleOptionClickListener(closeButton, this, model, 0));
            secondButton.setOnClickListener(new TestTitleOptionClickListener(closeButton, this, model, 1));
            // DialogDismissClickListener receives the dialog and the selector value 4.
            closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 4));
            dialog.show();
        } else {
            VideoQuizViewModel quizViewModel = videoQuizViewModel;
            if (quizViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
                throw null;
            }
            CourseModel course = currentCourse;
            if (course == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentCourse");
                throw null;
            }
            String isPaid = course.getIsPaid();
            Intrinsics.checkNotNullExpressionValue(isPaid, "getIsPaid(...)");
            // isPaid is parsed again and only 1 maps to "1", so "0" or "2" both send "0", and a
            // non-numeric value throws NumberFormatException.
            quizViewModel.setTestTitleClick(this, model, Integer.parseInt(isPaid) == 1 ? "1" : "0", direct);
            // Reset after each forwarded click, so a skip applies to one call only.
            skipAttemptDialog = false;
        }
    }

    @Override
    public final void setVideoPosition(int position) {
        // Stored for onResume, which passes it to the contents adapter.
        videoPosition = position;
    }

    @Override
    public final void setView(TestSubjectiveModel model) {
        TestSeriesViewModel seriesViewModel = testSeriesViewModel;
        if (seriesViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
        // The subjective test is kept on the series view model, and TestSubjectiveActivity is
        // started without extras.
        seriesViewModel.setSelectedTestSubjective(model);
        startActivity(new Intent(requireActivity(), TestSubjectiveActivity.class));
    }

    @Override
    public final void showMaxTestAttemptDialog(TestTitleModel model, boolean direct) {
        Dialog dialog = new Dialog(requireActivity());
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView,
        // which is why it comes first.
        dialog.requestWindowFeature(1);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        MaxAttemptDialogBinding dialogBinding = MaxAttemptDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.root);
        // MaxAttemptClickListener gets the title, this fragment, direct, the dialog and the value
        // 5, and it is attached only to the OK button.
        MaxAttemptClickListener clickListener = new MaxAttemptClickListener(model, this, direct, dialog, 5);
        dialogBinding.okButton.setOnClickListener(clickListener);
        dialog.show();
    }

    @Override
    public final void showPdfOptions(AllRecordModel model) {
        Dialog dialog = new Dialog(requireActivity());
        // A two-option dialog for a record. Its buttons use RecordClickListener with 2 and 3, and
        // the close icon dismisses the dialog through selector 5.
        dialog.setContentView(2131559217);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View firstView = dialog.findViewById(2131363488);
        Intrinsics.checkNotNullExpressionValue(firstView, "findViewById(...)");
        View firstButton = (Button) firstView;
        View secondView = dialog.findViewById(2131363489);
        Intrinsics.checkNotNullExpressionValue(secondView, "findViewById(...)");
        View secondButton = (Button) secondView;
        View closeView = dialog.findViewById(2131362190);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        ImageView closeButton = (ImageView) closeView;
        firstButton.setOnClickListener(new RecordClickListener(closeButton, this, model, 2));
        secondButton.setOnClickListener(new RecordClickListener(closeButton, this, model, 3));
        closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 5));
        dialog.show();
    }

    @Override
    public final void showTestOptions(AllRecordModel model) {
        Dialog dialog = new Dialog(requireActivity());
        // Uses the same layout as the attempted-test dialog in setTestTitleModel, but looks up
        // papers by getTestTitleId rather than getId.
        dialog.setContentView(2131559218);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View attemptView = dialog.findViewById(2131364656);
        Intrinsics.checkNotNullExpressionValue(attemptView, "findViewById(...)");
        Button attemptButton = (Button) attemptView;
        View secondView = dialog.findViewById(2131363699);
        Intrinsics.checkNotNullExpressionValue(secondView, "findViewById(...)");
        View secondButton = (Button) secondView;
        View closeView = dialog.findViewById(2131362190);
        Intrinsics.checkNotNullExpressionValue(closeView, "findViewById(...)");
        ImageView closeButton = (ImageView) closeView;
        View titleView = dialog.findViewById(2131364386);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        ((TextView) titleView).setText(model.getTitle());
        boolean paperCompleted = false;
        if (isTestPaperPresent(model.getTestTitleId())) {
            TestPaperModel testPaperPresent = getTestPaperPresent(model.getTestTitleId());
            Intrinsics.checkNotNull(testPaperPresent);
            paperCompleted = testPaperPresent.isCompleted();
        }
        // Three labels: a stored completed paper, a stored paper not yet completed, and no stored
        // paper each get a different string; for example, an absent paper gets the last one.
        if (paperCompleted) {
            attemptButton.setText(getResources().getString(2132018760));
        } else if (isTestPaperPresent(model.getTestTitleId())) {
            attemptButton.setText(getResources().getString(2132018453));
        } else {
            attemptButton.setText(getResources().getString(2132017272));
        }
        // RecordClickListener values 0 and 1 here sit beside 2 and 3 in showPdfOptions, so one
        // class handles the actions of both dialogs.
        attemptButton.setOnClickListener(new RecordClickListener(closeButton, this, model, 0));
        secondButton.setOnClickListener(new RecordClickListener(closeButton, this, model, 1));
        closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 3));
        dialog.show();
    }

    @Override
    public final void updateVideoView(String videoId, int position) {
        VideoRecordViewModel model = videoRecordViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        // Passes this fragment with the video id and its list position to the view model.
        model.updateVideoViews(this, videoId, position);
    }

    /**
     * Requests the contents of currentFolderId for courseId, with -1 as the second argument and
     * this fragment as listener.
     */
    public final void loadFolderContents() {
        FolderCourseViewModel model = folderCourseViewModel;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
            throw null;
        }
        model.getFolderCoursesContentsV2(this, -1, courseId, currentFolderId, null);
    }

    // Flags each record as played when its id is in the stored played-video map
    public final void markPlayedVideos(List list) {
        Gson gson = new Gson();
        // isAdded guards requireActivity, which throws when the fragment is detached; while
        // detached, no record is changed.
        if (isAdded()) {
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("gcc_niosclasses", 0);
            if (sharedPreferences != null) {
                // The stored JSON is keyed by played video id. Gson returns null for an empty
                // string, so with nothing stored the map is null and every record is marked "0".
                HashMap map = (HashMap) gson.fromJson(sharedPreferences.getString("FOLDER_PLAYED_VIDEO", ""),
                        new PlayedVideoMapToken().getType());
                // Example: stored keys {"12"} with records whose ids are "12" and "15" give
                // is_played "1" and "0". Every record is rewritten, so flags from an earlier pass
                // are replaced.
                for (AllRecordModel model : (List<AllRecordModel>) list) {
                    if (map != null && map.containsKey(model.getId())) {
                        model.setIs_played("1");
                        continue;
                    }
                    model.setIs_played("0");
                }
            } else {
                Toast.makeText(requireActivity(), "local data is null", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
