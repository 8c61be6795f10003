/*
 * Shows the course list already held by the activity's shared CourseViewModel in a RecyclerView,
 * and leaves the views untouched when that list is null or empty. The fragment reads the category
 * and sub-category from its arguments and passes them to the adapter, along with itself as
 * callback. setSelectedCourse writes the chosen course back into the shared model, and
 * setLayoutForNoConnection swaps the list for the offline layout. hideDialog acts only when the
 * host is a MainActivity.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseCallback;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.adapter.QuizTestSeriesAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment2 extends BaseFragment implements CourseCallback {
    /**
     * Comes from the activity's ViewModelProvider, so it is the same instance the host activity
     * and its other fragments get; setSelectedCourse writes into it.
     */
    public CourseViewModel courseViewModel;
    public RecyclerView courseRecyclerView;
    public LinearLayout noConnectionLayout;
    public String categoryName = "";

    public CourseListFragment2() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558694, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.courseRecyclerView = (RecyclerView) view.findViewById(2131363728);
        FragmentActivity activity = requireActivity();
        // Scoped to the activity rather than the fragment, so the list read below is whatever that
        // shared model already holds; this fragment does not request a load itself.
        this.courseViewModel = new ViewModelProvider(activity).get(CourseViewModel.class);
        this.noConnectionLayout = (LinearLayout) view.findViewById(2131363341);
        String subCategory = getArguments().getString("sub_category");
        this.categoryName = getArguments().getString("category");
        List<CourseModel> list = this.courseViewModel.getAllCourse();
        if (list != null && !list.isEmpty()) {
            this.courseRecyclerView.setVisibility(View.VISIBLE);
            this.noConnectionLayout.setVisibility(View.GONE);
            // A sub-category of "All", matched without regard to case, goes to the adapter as an
            // empty string: "all" becomes "", while "Maths" stays "Maths". The cast requires the
            // host activity to be a CategorizedCourseActivity.
            QuizTestSeriesAdapter quizTestSeriesAdapter = new QuizTestSeriesAdapter((CategorizedCourseActivity) getActivity(), this, this, list, this.categoryName, subCategory.equalsIgnoreCase("All") ? "" : subCategory);
            RecyclerView recyclerView = this.courseRecyclerView;
            getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            this.courseRecyclerView.setAdapter(quizTestSeriesAdapter);
        }
    }

    @Override
    public final void hideDialog() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).dismissPleaseWaitDialog();
        }
    }

    @Override
    public final void setCourseSubs(List list) {
    }

    @Override
    public final void setCourses(List list) {
    }

    @Override
    public final void setLayoutForNoConnection() {
        // Both views are assigned in onViewCreated, so this callback is only meaningful after the
        // view has been created.
        this.courseRecyclerView.setVisibility(View.GONE);
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setSelectedCourse(CourseModel courseModel) {
        this.courseViewModel.setSelectedCourse(courseModel);
    }
}
