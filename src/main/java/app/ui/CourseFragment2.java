/*
 * Shows the courses of one category either as tabbed sub-category pages or as a single embedded
 * course list. onCreateView inflates the layout and wraps its four required children in a
 * TabPagerBinding. onViewCreated wires the pager, refresh and tabs, then either fetches all
 * courses through the activity-shared CourseViewModel or, if courses are already cached, observes
 * the category at once. Fetched courses return through setCourses, which attaches the same
 * category observer. setupSubCategories chooses the display mode from how many sub-categories
 * other than "all" exist, and the category string survives recreation through the saved-state
 * bundle.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.callbacks.CourseCallback;

import com.appx.core.adapter.CourseSubCategoryAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.SubCategoryType;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import app.navigation.FragmentNavigator;
import pagerbinding.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CourseCallback so CourseViewModel.fetchAllCourses can report back through setCourses,
 * hideDialog and the other callbacks.
 */
public class CourseFragment2 extends CheckoutFragment implements CourseCallback {
    public TabPagerBinding binding;
    public CourseViewModel courseViewModel;
    public FragmentActivity activity;

    /**
     * Key passed to getCategory and to child pages; it is set by the one-argument constructor and
     * restored in onCreate, and stays null if neither supplies it.
     */
    public String category;

    /**
     * Used when the framework re-creates the fragment; category then comes only from the
     * saved-state bundle in onCreate.
     */
    public CourseFragment2() {
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without a parent, and id always holds the last looked-up child so
        // the exception below names the one that was missing.
        View view = inflater.inflate(2131558858, null, false);
        int id = 2131362729;
        FrameLayout containerLayout = (FrameLayout) com.bumptech.glide.d_2.j(2131362729, view);
        if (containerLayout != null) {
            id = 2131364110;
            ViewPager viewPager = (ViewPager) com.bumptech.glide.d_2.j(2131364110, view);
            if (viewPager != null) {
                id = 2131364132;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(2131364132, view);
                if (swipeRefreshLayout != null) {
                    id = 2131364286;
                    TabLayout tabLayout = (TabLayout) com.bumptech.glide.d_2.j(2131364286, view);
                    if (tabLayout != null) {
                        LinearLayout root = (LinearLayout) view;
                        // The binding is assigned only after all four children are found; every
                        // later method casts its fields without checking them.
                        binding = new TabPagerBinding(root, containerLayout, viewPager, swipeRefreshLayout, tabLayout);
                        return root;
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the cached course list is shared with other fragments of that
        // activity and outlives this fragment's view.
        this.courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        new ProgressDialog(getContext());
        ((ViewPager) this.binding.viewPager).addOnPageChangeListener(new PagerChangeListener(this, 0));
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new ClickRouter(this, 4));
        ((TabLayout) this.binding.tabLayout).setupWithViewPager((ViewPager) this.binding.viewPager);

        // An empty cache means a first load: the wait dialog is shown and the fetch runs with this
        // fragment as callback, so setCourses later closes the dialog and attaches the observer.
        if (AppUtils.isListEmpty(this.courseViewModel.getAllCourse())) {
            this.showPleaseWaitDialog();
            this.courseViewModel.fetchAllCourses(this);
        } else {
            if (getActivity() != null) {
                // The observer is bound to the view lifecycle owner, so it is removed when this
                // view is destroyed.
                this.courseViewModel.getCategory(this.category).observe(this.getViewLifecycleOwner(), new CourseCategoryObserver(this, 1));
            }
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void hideDialog() {
    }

    @Override
    public final void setLayoutForNoConnection() {
    }

    @Override
    public final void setCourses(@NonNull List list) {
        // Stops the spinner when this result answers a swipe refresh, then closes any wait dialog
        // opened in onViewCreated.
        if (((SwipeRefreshLayout) this.binding.swipeRefreshLayout).isRefreshing()) {
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        }
        this.dismissPleaseWaitDialog();

        // getViewLifecycleOwner fails when there is no view, so a result that arrives after the
        // view is gone is dropped.
        if (getActivity() != null && getView() != null) {
            this.courseViewModel.getCategory(this.category).observe(this.getViewLifecycleOwner(), new CourseCategoryObserver(this, 0));
        }
    }

    @Override
    public final void setSelectedCourse(CourseModel course) {
    }

    @Override
    public final void setCourseSubs(List list) {
    }

    /**
     * Example: types [all, maths] leave one entry, so a single CourseListFragment2 for maths is
     * shown; [all, maths, physics] leave two and [all] leaves none, and both give the tab pager.
     */
    public final void setupSubCategories(@NonNull CourseSubCategoryResponse subCategoryList) {
        List<SubCategoryType> col = subCategoryList.getTypes();

        List<SubCategoryType> notAll = new ArrayList<>();
        for (SubCategoryType subCategoryType : col) {
            // The comparison ignores case, so "All" and "ALL" are filtered out too.
            if (!subCategoryType.getType().equalsIgnoreCase("all")) {
                notAll.add(subCategoryType);
            }
        }

        this.activity = getActivity();
        if (AppUtils.isListEmpty(notAll) || notAll.size() != 1) {
            // Both branches return when the fragment is detached, because the child fragment
            // manager and requireActivity need an attached fragment.
            if (!this.isAdded() || this.activity == null) {
                return;
            }

            ((FrameLayout) this.binding.containerLayout).setVisibility(View.GONE);
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setVisibility(View.VISIBLE);
            // The adapter gets the unfiltered type list, so an "all" entry still gets its own
            // page.
            CourseSubCategoryAdapter adapter = new CourseSubCategoryAdapter(
                    this.getChildFragmentManager(), subCategoryList.getTypes(), this.category, false
            );
            ((ViewPager) this.binding.viewPager).setAdapter(adapter);
        } else {
            if (!this.isAdded() || this.activity == null) {
                return;
            }
            androidx.fragment.app.Fragment courseListFragment = new CourseListFragment2();
            Bundle bundle = androidx.datastore.preferences.protobuf.W.e("category", this.category);
            // The list fragment's arguments carry the category and the one remaining sub-category
            // type.
            bundle.putString("sub_category", notAll.get(0).getType());
            courseListFragment.setArguments(bundle);

            ((FrameLayout) this.binding.containerLayout).setVisibility(View.VISIBLE);
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setVisibility(View.GONE);
            // The single list is shown inside the container frame under the tag "COURSE_CATEGORY",
            // while the pager stays hidden.
            FragmentNavigator.showFragment(this.requireActivity(), ((FrameLayout) this.binding.containerLayout).getId(), courseListFragment, "COURSE_CATEGORY");
        }
    }

    /**
     * Supplies the category in code; after recreation it comes back only through
     * onSaveInstanceState and onCreate.
     */
    public CourseFragment2(String category) {
        this.category = category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Passing the current value as the default keeps the constructor's category when the
            // key is absent.
            category = savedInstanceState.getString("category", category);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("category", category);
    }
}
