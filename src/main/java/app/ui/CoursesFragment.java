/*
 * Builds a course screen from cached data: a list of featured courses, capped at ten, and a
 * three-column grid of exam categories. onViewCreated fills the featured list from
 * viewModel.getAllCourse. It asks the view model to fetch categories with showCategories as the
 * callback, and also calls showCategories directly, so the grid can be drawn twice. Tapping a
 * category can move the host CourseTabsFragment to that category's tab.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseCallback;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.adapter.CourseAdapter2;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.bumptech.glide.d_2;
import androidx.datastore.preferences.protobuf.W;
import app.core.support.ContentBinding;

import java.util.ArrayList;
import java.util.List;

/*
This class holds the UI logic for the featured courses list and the exam category list
 */
public class CoursesFragment extends BaseFragment implements CourseCallback {
    /**
     * Passed to CourseAdapter2 along with the shown items; onViewCreated replaces it with a new
     * empty list.
     */
    public ArrayList<CourseModel> courseList = new ArrayList<>();
    public CourseAdapter2 courseAdapter;
    public CourseViewModel viewModel;
    /**
     * Substring filter for category names, read from the "filter" argument; empty means no filter.
     */
    public String filterText = "";
    public Boolean selectedFlag = false;
    /**
     * Working list that each showCategories call rebuilds, minus the excluded categories.
     */
    public final ArrayList<CourseCategoryItem> categories = new ArrayList<>();
    /**
     * Set only by the one-argument constructor; after the default constructor it is null, and
     * openCategory then does nothing.
     */
    public CourseTabsFragment callback;
    public ContentBinding binding;
    /**
     * Featured courses taken from the cache; at most the first ten reach the adapter.
     */
    public ArrayList<CourseModel> featuredCourses;

    //Constructor to set callback
    public CoursesFragment(CourseTabsFragment callback) {
        this.callback = callback;
    }

    //Default constructor
    public CoursesFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    //Inflates the layout and binds its views
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(2131558683, (ViewGroup) null, false);
        // i tracks the id being checked, so the exception names the first missing view. Two of the
        // TextViews are required but not kept in the binding.
        int i = 2131362536;
        RecyclerView recyclerFeatured = (RecyclerView) d_2.j(2131362536, inflate);
        if (recyclerFeatured != null) {
            i = 2131362537;
            if (((TextView) d_2.j(2131362537, inflate)) != null) {
                i = 2131362630;
                RecyclerView recyclerCategory = (RecyclerView) d_2.j(2131362630, inflate);
                if (recyclerCategory != null) {
                    i = 2131362631;
                    TextView emptyMessage = (TextView) d_2.j(2131362631, inflate);
                    if (emptyMessage != null) {
                        i = 2131363341;
                        LinearLayout nointernet2 = (LinearLayout) d_2.j(2131363341, inflate);
                        if (nointernet2 != null) {
                            i = 2131364174;
                            if (((TextView) d_2.j(2131364174, inflate)) != null) {
                                // As used below, firstView holds the category grid, secondView the
                                // featured list, thirdView a TextView shown with the featured
                                // list, and fourthView the no-connection layout.
                                this.binding = new ContentBinding((RelativeLayout) inflate, recyclerFeatured, recyclerCategory, emptyMessage, nointernet2, 4);
                                return (RelativeLayout) inflate;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    //Method to destroy view
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    //Sets up the featured courses and the category list once the view is created
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        try {
            // With no arguments, getArguments() returns null; the exception is swallowed and
            // filterText stays empty.
            this.filterText = getArguments().getString("filter");
        } catch (Exception ignored) {
        }

        ((RecyclerView) binding.secondView).setNestedScrollingEnabled(false);
        ((RecyclerView) binding.firstView).setNestedScrollingEnabled(false);

        this.courseList = new ArrayList<>();
        this.featuredCourses = new ArrayList<>();
        // The callback redraws the grid once the fetch is done; the direct call further down draws
        // what the cache already holds.
        viewModel.fetchCategories(this::showCategories);

        List<CourseModel> cachedCourses = viewModel.getAllCourse();

        List<CourseModel> featuredCoursesList = new ArrayList<>();

        for (CourseModel course : cachedCourses) {
            // Only the string "1" marks a course as featured, and writing "1".equals(...) keeps a
            // null flag from throwing.
            if ("1".equals(course.getIsFeatured())) {
                featuredCoursesList.add(course);
            }
        }

        // This cast holds because featuredCoursesList was created as an ArrayList.
        this.featuredCourses = (ArrayList<CourseModel>) featuredCoursesList;

        // With no featured courses, both the TextView and the list are hidden; the no-connection
        // layout is hidden only when the list is non-empty.
        if (!AppUtils.isListEmpty(featuredCourses)) {
            ((TextView) binding.thirdView).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.secondView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.fourthView).setVisibility(View.GONE);
            W.r(1, false, (RecyclerView) binding.secondView);
            // Example: with 14 featured courses, the adapter gets the first 10 through subList
            // (indices 0 to 9). With 10 or fewer, the whole list goes through the other
            // constructor.
            if (featuredCourses.size() > 10) {
                courseAdapter = new CourseAdapter2((ExampurStyleCourseActivity) getActivity(), this, this, this.courseList);
                courseAdapter.setItems(featuredCourses.subList(0, 10));
            } else {
                courseAdapter = new CourseAdapter2((ExampurStyleCourseActivity) getActivity(), this, this, featuredCourses, this.courseList);
            }
            ((RecyclerView) binding.secondView).setAdapter(courseAdapter);
        } else {
            ((TextView) binding.thirdView).setVisibility(View.GONE);
            ((RecyclerView) binding.secondView).setVisibility(View.GONE);
        }

        showCategories();
        ((RecyclerView) binding.secondView).addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 4));
    }

    //Shows the exam categories grid from the kept categories: at once, and again when the fetch has kept them
    public final void showCategories() {
        // Guard needed because the fetch callback can arrive after the fragment is detached, when
        // requireContext below would throw.
        if (!isAdded()) return;
        PricingPlansAdapter courseCategoriesAdapter;
        // Cleared first so that repeated calls do not duplicate entries.
        this.categories.clear();
        for (CourseCategoryItem category : viewModel.getCourseCategoriesFromCache()) {
            // "For All" and "My Courses" are never shown; the match ignores case.
            if (!category.getExamCategory().equalsIgnoreCase("For All") && !category.getExamCategory().equalsIgnoreCase("My Courses")) {
                categories.add(category);
            }
        }
        if (!AppUtils.isTextEmpty(filterText)) {
            ArrayList<CourseCategoryItem> filteredCategories = new ArrayList<>();
            for (CourseCategoryItem category : categories) {
                // Case-insensitive substring match; for example, the filter "ssc" keeps "SSC CGL".
                if (category.getExamCategory().toUpperCase().contains(filterText.toUpperCase())) {
                    filteredCategories.add(category);
                }
            }


            courseCategoriesAdapter = new PricingPlansAdapter(filteredCategories, this, 0);
        } else {
            List<CourseCategoryItem> filteredCategories = new ArrayList<>();

            // Without a filter, a category is shown only if the view model has at least one course
            // for it, so empty categories drop out.
            for (CourseCategoryItem category : categories) {
                List<CourseModel> categoryCourses = viewModel.getCategoryCourses(category.getExamCategory());

                if (!AppUtils.isListEmpty(categoryCourses)) {
                    filteredCategories.add(category);
                }
            }
            courseCategoriesAdapter = new PricingPlansAdapter((ArrayList<CourseCategoryItem>) filteredCategories, this,  0);
        }

        ((RecyclerView) binding.firstView).setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ((RecyclerView) binding.firstView).setAdapter(courseCategoriesAdapter);
    }

    // Opens the tab of the tapped exam category in the hosting course tabs
    public final void openCategory(String examCategory) {
        // Matches the tab name exactly and selects the pager page at that index. It does nothing
        // without a callback or a matching tab.
        if (callback != null && callback.tabNames.contains(examCategory)) {
            ((androidx.viewpager.widget.ViewPager) callback.binding.viewPager).setCurrentItem(callback.tabNames.indexOf(examCategory));
        }
    }

    // This method hide the Please Wait Dialog
    @Override
    public final void hideDialog() {
        // Only a MainActivity host has a dialog to dismiss; with any other host, nothing happens.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public final void setSelectedCourse(CourseModel selectedCourse) {
        viewModel.setSelectedCourse(selectedCourse);
    }

    /// This method set the Layout for No Internet when there is no internet connection
    @Override
    public final void setLayoutForNoConnection() {
        ((RecyclerView) binding.secondView).setVisibility(View.GONE);
        ((RecyclerView) binding.firstView).setVisibility(View.GONE);
        ((LinearLayout) binding.fourthView).setVisibility(View.VISIBLE);
    }

    // Required by CourseCallback; nothing to do here
    @Override
    public final void setCourseSubs(List list) {

    }

    // Required by CourseCallback; nothing to do here
    @Override
    public final void setCourses(List list) {

    }
}
