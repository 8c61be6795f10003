/*
 * Shows the Google Drive courses of one sub-category and reports selection and connection state to
 * a shared view model. onViewCreated binds the list and the no-network view and takes the
 * CourseViewModel scoped to the host activity. It then observes the list for the "category"
 * argument through a CourseListObserver, passing this fragment and the "sub_category" title. The
 * observer calls back into this class as a GoogleDriveCourseListener. A chosen course is stored in
 * the view model, a lost connection swaps the list for the no-network layout, and the empty and
 * loaded callbacks do nothing.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.GoogleDriveCourseListener;

import com.appx.core.R;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class GDSubCategoryFragment extends CheckoutFragment implements GoogleDriveCourseListener {

    public CourseViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayout noConnectionLayout;

    public GDSubCategoryFragment() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(2131558694, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.telegram_recycler);
        // Scoped to the activity, so every fragment in the same activity gets the same
        // CourseViewModel and sees the course stored by onCourseSelected.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noConnectionLayout = view.findViewById(R.id.no_network_view);
        // getArguments() must be non-null here; a fragment created without a Bundle throws
        // NullPointerException at this line.
        String title = getArguments().getString("sub_category");
        String category = getArguments().getString("category");
        // Tied to the view lifecycle, so updates stop when the view is destroyed and start again
        // for a new view.
        viewModel.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), new CourseListObserver(this, title));
    }

    @Override
    public void onEmptyList() {

    }

    @Override
    public void onListLoaded(List<GoogleDriveCourseModel> courses) {

    }

    @Override
    public void onCourseSelected(GoogleDriveCourseModel course) {
        viewModel.setSelectedGDCourse(course);
    }

    @Override
    public void setLayoutForNoConnection() {
        // Uses the views found in onViewCreated, so it only works after that method has run.
        recyclerView.setVisibility(View.GONE);
        noConnectionLayout.setVisibility(View.VISIBLE);
    }

}
