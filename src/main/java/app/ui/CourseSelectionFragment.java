/*
 * Shows the course list in a swipe-to-refresh RecyclerView and picks the adapter that fits the app
 * configuration. onViewCreated reads the subscription flag from the arguments and any saved study
 * pass from preferences. It then starts the matching fetch on CourseViewModel, renders what the
 * view model already holds, and wires pull-to-refresh to fetch again. New data comes back through
 * setCourses or setCourseSubs, and onResume redraws from the same cached lists. The fields set in
 * onViewCreated (binding, viewModel, studyPassData, subscriptionMode) must exist before any of
 * these run.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateBinding;
import app.callbacks.CourseCallback;
import app.callbacks.LiveOptionsView;
import app.prinovex.ConfigAccessor;
import composer.ComposerBinding;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.adapter.CourseAdapter2;
import com.appx.core.adapter.CourseListAdapter;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.adapter.QuizTestSeriesAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CourseSelectionFragment extends CheckoutFragment implements CourseCallback, LiveOptionsView {

    public ComposerBinding binding;
    public CourseViewModel viewModel;
    public String category;
    public boolean subscriptionMode;
    /**
     * Set to this fragment once the view exists; passed to the view model and the adapters as the
     * callback target.
     */
    public CourseSelectionFragment listFragment;
    public StudyPassDataModel studyPassData;
    /**
     * Handed to CourseAdapter2 in the Exampur-style layout; replaced with a fresh empty list in
     * onViewCreated.
     */
    public ArrayList courseList;
    /**
     * Read once at construction from ConfigAccessor, so a config change affects only fragment
     * instances created after it.
     */
    public boolean useExampurStyle;

    @Override
    public void setLiveItems(ArrayList items) {
    }

    @Override
    public void setOptions(List optionsList) {
    }

    public CourseSelectionFragment() {
        courseList = new ArrayList();
        useExampurStyle = ConfigAccessor.isExampurStylePaidCourse();
    }

    public CourseSelectionFragment(String category) {
        courseList = new ArrayList();
        useExampurStyle = ConfigAccessor.isExampurStylePaidCourse();
        this.category = category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            category = savedInstanceState.getString("category", category);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("category", category);
    }

    /**
     * Sets no fields, so courseList stays null until onViewCreated and useExampurStyle is false
     * for the whole life of an instance built this way.
     */
    public CourseSelectionFragment(int unused) {
    }

    /**
     * With a keyword, keeps courses whose exam category matches it ignoring case, so "ssc" keeps a
     * course in "SSC". With an empty keyword, keeps only courses whose featured flag is the string
     * "1". Input order is preserved, and a course with a null category or flag throws
     * NullPointerException.
     */
    public static ArrayList filterCourses(String keyword, List<CourseModel> courseModels) {
        ArrayList filtered = new ArrayList();
        if (!AppUtils.isEmptyString(keyword)) {
            for (CourseModel course : courseModels) {
                if (course.getExamCategory().equalsIgnoreCase(keyword)) {
                    filtered.add(course);
                }
            }
        } else {
            for (CourseModel course : courseModels) {
                if (course.getIsFeatured().equals("1")) {
                    filtered.add(course);
                }
            }
        }
        return filtered;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ComposerBinding.inflate(inflater);
        return (LinearLayout) binding.root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from lists the view model already holds, with the same priority as
        // onViewCreated: study pass first, then subscription mode, then all or category courses;
        // only getters are called here.
        if (studyPassData != null) {
            setCourses(viewModel.getStudyPassCategoryCourses(category));
        } else if (subscriptionMode) {
            setCourseSubs(viewModel.getSubscriptionCourses());
        } else if (AppUtils.isEmptyString(category)) {
            setCourses(viewModel.getAllCourse());
        } else {
            setCourses(viewModel.getCategoryCourses(category));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            Bundle bundleArgs = getArguments();
            // Missing arguments make this throw, and the exception is swallowed, leaving
            // subscriptionMode false.
            subscriptionMode = bundleArgs.getBoolean("course_subscription", false);
        } catch (Exception e) {
            // Ignore
        }

        listFragment = this;
        ((TextView) binding.emptyText).setVisibility(View.VISIBLE);
        ((TextView) binding.emptyText).setVisibility(View.GONE);

        // Scoped to this fragment, so each instance gets its own CourseViewModel.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        userPrefs = AppUtils.getPrefs(getActivity());
        courseList = new ArrayList();

        Gson gson = new Gson();
        String studyPassJson = userPrefs.getString("SELECTED_STUDYPASS", null);
        // With no saved study pass Gson returns null, which selects the regular course flow below.
        studyPassData = gson.fromJson(studyPassJson, StudyPassDataModel.class);

        if (studyPassData == null) {
            if (subscriptionMode) {
                viewModel.fetchSubscriptionCourses(listFragment, false);
            } else if (AppUtils.isEmptyString(category)) {
                viewModel.fetchAllCourses(listFragment);
            } else {
                viewModel.fetchCategoryCourses(category, listFragment);
            }

            // Shows cached data at once while the fetch above runs; each branch also sets the
            // refresh gesture to fetch the same kind of list again.
            if (subscriptionMode) {
                setCourseSubs(viewModel.getSubcriptionCategoryCourses(category));
                ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() ->
                        viewModel.fetchSubscriptionCourses(listFragment, true));
            } else if (AppUtils.isEmptyString(category)) {
                setCourses(viewModel.getAllCourse());
                ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() ->
                        viewModel.fetchAllCourses(listFragment));
            } else {
                // A non-empty category limits both the first render and later refreshes to that
                // category.
                setCourses(viewModel.getCategoryCourses(category));
                ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() ->
                        viewModel.fetchCategoryCourses(category, listFragment));
            }
        } else {
            studyPassData.getApiUrl();
            // In study-pass mode the list shows the category's study-pass courses, but a refresh
            // fetches all courses.
            setCourses(viewModel.getStudyPassCategoryCourses(category));
            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> {
                viewModel.fetchAllCourses(listFragment);
            });
        }
    }

    @Override
    public void hideDialog() {
        // Only MainActivity has a please-wait dialog to dismiss; under any other host this does
        // nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    /**
     * Subscription lists always use CourseListAdapter with the full list and the category, without
     * featured filtering.
     */
    @Override
    public void setCourseSubs(List courses) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        ((EmptyStateBinding) binding.emptyState).rootView.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        getContext();
        // 1 is vertical orientation, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

        FragmentActivity activity = getActivity();
        CourseSelectionFragment fragmentRef = listFragment;
        String selectedCategory = category;
        boolean isSubscription = subscriptionMode;
        CourseListAdapter adapter = new CourseListAdapter(activity, fragmentRef, courses, selectedCategory, this, isSubscription);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * The first matching layout wins: pricing layout, then Exampur style, then a non-empty
     * featured subset, otherwise the full list. For example, five courses with two flagged "1"
     * show only those two in the third branch.
     */
    @Override
    public void setCourses(List courses) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        ((EmptyStateBinding) binding.emptyState).rootView.setVisibility(View.GONE);
        try {
            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
            getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));

            if (AppUtils.isPricingLayout()) {
                PricingPlansAdapter adapter = new PricingPlansAdapter();
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                // Filtering by category means an empty category shows only featured courses; the
                // differ compares lists off the main thread, so no notifyDataSetChanged call
                // follows.
                List<CourseModel> filtered = filterCourses(category, courses);
                ((AsyncListDiffer) adapter.differ).submitList(filtered, null);
            } else if (useExampurStyle) {
                // Under any other host activity this cast throws ClassCastException, and the catch
                // below handles it.
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) getActivity();
                CourseSelectionFragment fragmentRef = listFragment;
                String selectedCategory = category;
                ArrayList courseListRef = courseList;
                CourseAdapter2 adapter = new CourseAdapter2(activity, fragmentRef, courses, selectedCategory, this, courseListRef);
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if (!AppUtils.isEmptyList(filterCourses("", courses))) {
                FragmentActivity activity = getActivity();
                CourseSelectionFragment fragmentRef = listFragment;
                // Recomputes the same featured subset already tested in the condition above.
                ArrayList filtered = filterCourses("", courses);
                boolean isSubscription = subscriptionMode;
                CourseListAdapter adapter = new CourseListAdapter(activity, fragmentRef, filtered, this, isSubscription);
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                FragmentActivity activity = getActivity();
                CourseSelectionFragment fragmentRef = listFragment;
                String selectedCategory = category;
                boolean isSubscription = subscriptionMode;
                CourseListAdapter adapter = new CourseListAdapter(activity, fragmentRef, courses, selectedCategory, this, isSubscription);
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any failure while building the list falls back to QuizTestSeriesAdapter, but only
            // inside CategorizedCourseActivity; under other hosts the error is only printed.
            if (getActivity() instanceof CategorizedCourseActivity) {
                CategorizedCourseActivity activity = (CategorizedCourseActivity) getActivity();
                CourseSelectionFragment fragmentRef = listFragment;
                String selectedCategory = category;
                QuizTestSeriesAdapter adapter = new QuizTestSeriesAdapter(activity, fragmentRef, this, courses, selectedCategory);
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
                ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
            e.printStackTrace();
        }
    }

    /**
     * Stops the refresh spinner and replaces the list with the empty-state view.
     */
    @Override
    public void setLayoutForNoConnection() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((EmptyStateBinding) binding.emptyState).rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSelectedCourse(CourseModel course) {
        viewModel.setSelectedCourse(course);
    }
}
