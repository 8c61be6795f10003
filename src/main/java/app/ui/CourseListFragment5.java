/*
 * Shows a list of courses in a RecyclerView and picks its data source once the view exists. A
 * study pass saved as JSON in shared preferences comes first, then a class id, then the
 * subscription flag, then a blank or non-blank filter. Each source is fetched through
 * CourseViewModel, with this fragment passed in as the callback. Results land in setCourses or
 * setCourseSubs, which switch between the list, the empty layout and the no-connection layout, and
 * build one of three adapters. In exam style with no filter, only ten courses are shown at first,
 * and later pages are appended through pagedAdapter and DeferredAdapterTask.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import composer.ComposerBinding;
import app.binding.EmptyStateBinding;
import app.binding.NoConnectionBinding;
import app.callbacks.CourseCallback;
import app.callbacks.LiveOptionsView;
import app.prinovex.ConfigAccessor;

import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.adapter.CourseAdapter2;
import com.appx.core.adapter.CourseListAdapter;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

public class CourseListFragment5 extends BaseFragment implements CourseCallback, LiveOptionsView {
    public CourseListAdapter courseAdapter;
    /**
     * A value of -1 means no class was chosen. It is written to the saved state so the choice
     * survives when the fragment is rebuilt.
     */
    public int classId;
    public boolean showSubscriptions;
    public List allCourses;
    public ComposerBinding binding;
    public CourseViewModel courseViewModel;
    /**
     * Set to this in onViewCreated and handed to every adapter. It is null until then.
     */
    public CourseListFragment5 self;
    public StudyPassDataModel studyPass;
    public CourseAdapter2 pagedAdapter;
    public String filterText;
    /**
     * Read once, at construction. A configuration change after that has no effect on this
     * instance.
     */
    public final boolean examStyle;
    /**
     * Passed to every CourseAdapter2 this fragment creates, so each adapter shares the same list
     * object.
     */
    public final ArrayList pendingCourses;
    /**
     * Used by filterCourses in place of filterText whenever filterText is blank.
     */
    public final String defaultFilter;
    /**
     * Reset to FALSE by DeferredAdapterTask after it appends a page.
     */
    public Boolean loadingFlag;

    public CourseListFragment5() {
        this.pendingCourses = new ArrayList();
        this.classId = -1;
        this.filterText = "";
        this.loadingFlag = Boolean.FALSE;
        this.examStyle = ConfigAccessor.isExampurStylePaidCourse();
        this.defaultFilter = ConfigAccessor.getPaidCoursesFilterOneKey();
    }

    /**
     * Sets the same defaults as the no-argument constructor, then replaces the -1 class id with
     * the given one.
     */
    public CourseListFragment5(int classId) {
        this.pendingCourses = new ArrayList();
        this.classId = -1;
        this.filterText = "";
        this.loadingFlag = Boolean.FALSE;
        this.examStyle = ConfigAccessor.isExampurStylePaidCourse();
        this.defaultFilter = ConfigAccessor.getPaidCoursesFilterOneKey();
        this.classId = classId;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            // When saved state exists, the stored class id wins. The current value is only the
            // fallback if the key is missing.
            this.classId = bundle.getInt("class_id", this.classId);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // A fragment rebuilt by the framework comes back through the no-argument constructor, so
        // without this the class id would reset to -1.
        bundle.putInt("class_id", this.classId);
    }

    /**
     * Live items are not shown by this screen, so the callback does nothing.
     */
    @Override
    public final void setLiveItems(final ArrayList arrayList) {
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = ComposerBinding.inflate(layoutInflater);
        return (LinearLayout) this.binding.root;
    }

    @Override
    public final void onResume() {
        // The class-id case is not handled here, so that list is only loaded in onViewCreated. The
        // subscription and all-course cases reload from the view model's cached lists. This relies
        // on onViewCreated having already set courseViewModel.
        super.onResume();
        final StudyPassDataModel studyPass = this.studyPass;
        if (studyPass != null) {
            final String apiUrl = studyPass.getApiUrl();
            // The study pass list is fetched again on every resume, using the pass's own API URL
            // and id.
            this.courseViewModel.fetchStackedCourses(this, apiUrl, this.studyPass.getId());
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new com.google.android.exoplayer2.analytics.n_2(6, this, apiUrl));
        }
        else if (this.showSubscriptions) {
            this.setCourseSubs(this.courseViewModel.getSubscriptionCourses());
        }
        else if (this.classId == -1) {
            this.setCourses(this.courseViewModel.getAllCourse());
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.self = this;
        // The view model is scoped to this fragment, so its cached lists live only as long as this
        // fragment does.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        try {
            // getArguments() may return null. The exception is swallowed, which leaves filterText
            // empty and showSubscriptions false.
            this.filterText = getArguments().getString("filter", "");
            this.showSubscriptions = getArguments().getBoolean("course_subscription", false);
        }
        catch (Exception ignored) {}
        // Gson returns null for a null JSON string, so a missing preference falls through to the
        // branches below.
        this.studyPass = new Gson().fromJson(this.sharedPreferences.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        if (this.studyPass == null) {
            final int classId = this.classId;
            if (classId != -1) {
                AppLogger.log(classId);
                // The wait dialog opened here is closed by setCourses or setCourseSubs once
                // results arrive.
                this.showPleaseWaitDialog();
                this.courseViewModel.fetchAllCoursesByClass(this.classId, this);
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new RefreshDispatcher(this, 0));
            }
            else if (this.showSubscriptions) {
                // Cached subscriptions are shown at once, then a fresh fetch replaces them.
                this.setCourseSubs(this.courseViewModel.getSubscriptionCourses());
                this.courseViewModel.fetchSubscriptionCourses(this, false);
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new RefreshDispatcher(this, 1));
            }
            else if (AppUtils.isBlank(this.filterText)) {
                // A cached, non-empty list is reused instead of a new network call.
                if (!AppUtils.isEmptyList(this.courseViewModel.getAllCourse())) {
                    this.setCourses(this.courseViewModel.getAllCourse());
                }
                else {
                    this.courseViewModel.fetchAllCourses(this);
                }
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new RefreshDispatcher(this, 2));
            }
            else {
                this.courseViewModel.fetchFilteredCourses(this, this.filterText);
                ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new RefreshDispatcher(this, 3));
            }
        }
        else {
            final String apiUrl = this.studyPass.getApiUrl();
            this.courseViewModel.fetchStackedCourses(this, apiUrl, this.studyPass.getId());
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new com.google.android.exoplayer2.analytics.n_2(6, this, apiUrl));
        }
        // Paging on scroll is attached only under the same condition that makes setCourses use
        // CourseAdapter2.
        if (this.examStyle && this.filterText.isEmpty()) {
            ((RecyclerView) this.binding.recyclerView).addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 2));
        }
    }

    @Override
    public final void hideDialog() {
        // The dialog is dismissed only when the host is MainActivity. Under any other host the
        // call does nothing.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public final void setOptions(final List list) {
    }

    @Override
    public final void setCourseSubs(final List list) {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        // Both null and empty lists lead to the empty layout below.
        if (list != null && !list.isEmpty()) {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
            ((NoConnectionBinding) this.binding.noConnectionLayout).root.setVisibility(View.GONE);
            ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyLayout).root).setVisibility(View.GONE);
            this.getContext();
            ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            // A new adapter is built on every call rather than updating the old one.
            this.courseAdapter = new CourseListAdapter(this.getActivity(), this.self, list, this, this.showSubscriptions);
            ((RecyclerView) this.binding.recyclerView).setAdapter(this.courseAdapter);
            this.courseAdapter.notifyDataSetChanged();
            this.dismissPleaseWaitDialog();
            return;
        }
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((NoConnectionBinding) this.binding.noConnectionLayout).root.setVisibility(View.GONE);
        ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyLayout).root).setVisibility(View.VISIBLE);
        this.dismissPleaseWaitDialog();
    }

    @Override
    public final void setCourses(final List allCourses) {
        // Kept so DeferredAdapterTask can slice the next page from the full list.
        this.allCourses = allCourses;
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        if (AppUtils.isEmptyList(allCourses)) {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
            ((NoConnectionBinding) this.binding.noConnectionLayout).root.setVisibility(View.GONE);
            ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyLayout).root).setVisibility(View.VISIBLE);
            this.dismissPleaseWaitDialog();
            return;
        }
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
        ((NoConnectionBinding) this.binding.noConnectionLayout).root.setVisibility(View.GONE);
        ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyLayout).root).setVisibility(View.GONE);
        this.getContext();
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // In the pricing-plans layout, filterCourses(…, false) drops the courses that match the
        // filter, or the default filter, and submits the rest.
        if (AppUtils.usePricingPlansLayout()) {
            final PricingPlansAdapter pricingPlansAdapter = new PricingPlansAdapter();
            ((RecyclerView) this.binding.recyclerView).setAdapter(pricingPlansAdapter);
            final ArrayList<CourseModel> filterCourses = this.filterCourses(allCourses, false);
            ((androidx.recyclerview.widget.g_2) pricingPlansAdapter.listDiffer).b(filterCourses, null);
        }
        else if (this.examStyle && this.filterText.isEmpty()) {
            // With 25 courses, the first call shows items 0 to 9. DeferredAdapterTask then appends
            // 10 to 19, and then 20 to 24. With 10 or fewer courses, the whole list is given to
            // the adapter at once.
            if (allCourses.size() > 10) {
                // The cast needs the host activity to be an ExampurStyleCourseActivity. Any other
                // host throws ClassCastException.
                final ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) this.getActivity();
                final CourseListFragment5 self = this.self;
                this.pagedAdapter = new CourseAdapter2(activity, self, this, this.pendingCourses);
                this.pagedAdapter.addCourses(allCourses.subList(0, 10));
            }
            else {
                final ExampurStyleCourseActivity activity2 = (ExampurStyleCourseActivity) this.getActivity();
                final CourseListFragment5 self2 = this.self;
                this.pagedAdapter = new CourseAdapter2(activity2, self2, this, allCourses, this.pendingCourses);
            }
            ((RecyclerView) this.binding.recyclerView).setAdapter(this.pagedAdapter);
        }
        else {
            if (!AppUtils.isBlank(this.filterText)) {
                final FragmentActivity f = this.getActivity();
                final CourseListFragment5 self3 = this.self;
                // The second argument is always true here, because the enclosing if has already
                // checked that filterText is not blank. So only matching courses are kept.
                final ArrayList<CourseModel> filterCourses2 = this.filterCourses(allCourses, !AppUtils.isBlank(this.filterText));
                final boolean showSubscriptions = this.showSubscriptions;
                this.courseAdapter = new CourseListAdapter(f, self3, filterCourses2, this, showSubscriptions);
            }
            else {
                final FragmentActivity f2 = this.getActivity();
                final CourseListFragment5 self4 = this.self;
                final boolean showSubscriptions2 = this.showSubscriptions;
                this.courseAdapter = new CourseListAdapter(f2, self4, allCourses, this, showSubscriptions2);
            }
            ((RecyclerView) this.binding.recyclerView).setAdapter(this.courseAdapter);
            this.courseAdapter.notifyDataSetChanged();
        }
        // Reached from every non-empty branch, so the wait dialog closes however the list was
        // built.
        this.dismissPleaseWaitDialog();
    }

    @Override
    public final void setLayoutForNoConnection() {
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((NoConnectionBinding) this.binding.noConnectionLayout).root.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setSelectedCourse(final CourseModel selectedCourse) {
        // Passes the chosen course on to the shared view model.
        this.courseViewModel.setSelectedCourse(selectedCourse);
    }

    // With b set, keeps courses whose exam category contains the filter; otherwise drops them.
    public final ArrayList<CourseModel> filterCourses(final List<CourseModel> list, final boolean b) {
        String filterText;
        // A blank filterText is replaced by defaultFilter and written back to the field. After the
        // first call, later checks on filterText, such as the examStyle check in setCourses, no
        // longer see it as blank.
        if (AppUtils.isBlank(filterText = this.filterText)) {
            filterText = this.defaultFilter;
        }
        this.filterText = filterText;
        final ArrayList<CourseModel> list2 = new ArrayList<>();
        if (b) {
            for (final CourseModel course : list) {
                // The match ignores case because both sides are uppercased. For example, a
                // category of "Bank PO" matches a filter of "po".
                if (course.getExamCategory().toUpperCase().contains(this.filterText.toUpperCase())) {
                    list2.add(course);
                }
            }
        }
        else {
            for (final CourseModel course : list) {
                // An empty filter is contained in every string. The isEmpty guard stops that from
                // dropping every course, so an empty filter keeps the whole list.
                if (course.getExamCategory().toUpperCase().contains(this.filterText.toUpperCase()) && !this.filterText.isEmpty()) {
                    continue;
                }
                list2.add(course);
            }
        }
        AppLogger.log(list2.size());
        return list2;
    }
}
