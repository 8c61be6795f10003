/*
 * Lists free folder courses in a paged RecyclerView, through one of two adapters chosen once by a
 * config flag. onCreateView builds a FolderCourseBinding from three required child views and
 * throws if any one is missing. onViewCreated gets the view model, installs FolderNewCourseAdapter
 * or CourseAdapter, requests page 0 with this fragment as listener and adds a scroll listener.
 * Pages come back through setFolderCourses. Each course callback stores the chosen course in the
 * view model before starting an activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EmptyStateBinding;
import app.callbacks.FolderCourseListener;
import app.notify.FolderCourseBinding;
import app.prinovex.ConfigAccessor;

import com.appx.core.R;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.adapter.CourseActionListener;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.adapter.CoursePaymentListener;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FolderCourseViewModel;

public final class FolderCourseFragment3 extends BaseFragment implements FolderCourseListener, CourseActionListener,
        CoursePaymentListener {
    
    public FolderCourseViewModel folderCourseViewModel;
    public FolderCourseBinding binding;
    public CourseAdapter courseAdapter;
    public CustomAppCompatActivity activity;
    /**
     * Defaults to empty, so the title falls back to "Folder Free Courses" unless this is set
     * before onViewCreated.
     */
    public String folderName = "";
    public FolderNewCourseAdapter newUICourseAdapter;
    /**
     * Cleared in setFolderCourses each time a page arrives.
     */
    public boolean isLoading = false;
    /**
     * Read once at construction, so one instance always uses the same adapter and detail screen.
     * Only the adapter matching this flag is ever created, and the other stays null.
     */
    public final boolean newUiEnabled = ConfigAccessor.isNewUiInFolderCourses();

    public FolderCourseFragment3() {}


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, and the root must be a LinearLayout because of the cast below.
        View view = inflater.inflate(R.layout.folder_course_fragment3, null, false);
        // missingId holds the id being checked, so the exception names the first required view
        // that came back null.
        int missingId = 2131362329;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131362329, view);
        if (recyclerView != null) {
            missingId = 2131363325;
            View emptyStateView = com.bumptech.glide.d_2.j(2131363325, view);
            if (emptyStateView != null) {
                EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyStateView);
                TextView titleText = (TextView) com.bumptech.glide.d_2.j(2131364386, view);
                if (titleText != null) {
                    LinearLayout root = (LinearLayout) view;
                    binding = new FolderCourseBinding(root, recyclerView, emptyState, titleText);
                    return root;
                }
                // Reached only when the title lookup returned null. Here missingId is set after
                // the failed lookup, while the first two ids are set before theirs.
                missingId = 2131364386;
            }
        }
        // getResourceName turns the numeric id into its resource name for a readable message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        activity = (CustomAppCompatActivity) requireActivity();
        
        // The title text is filled in but then hidden on the next lines, so users do not see it
        // here.
        if (!AppUtils.isEmpty(folderName)) {
            binding.titleText.setText(folderName);
        } else {
            binding.titleText.setText("Folder Free Courses");
        }
        binding.titleText.setVisibility(View.GONE);


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The adapter picked here must match the list read in setFolderCourses, which checks the
        // same flag.
        if (newUiEnabled) {
            newUICourseAdapter = new FolderNewCourseAdapter(activity, this,false, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setAdapter(newUICourseAdapter);
        } else {
            courseAdapter = new CourseAdapter(this, true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setAdapter(courseAdapter);
        }
        // Requests page 0 first, with this fragment receiving the results in setFolderCourses.
        folderCourseViewModel.getFolderFreeCourse(0,this);

        // The scroll listener is built with this fragment and 8.
        binding.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 8));
    }


    

    

    @Override
    public void paymentOptions(CourseModel model) {

    }

    @Override
    public void viewCourse(CourseModel model) {
        // Stores the course before the activity starts. viewDemo does the same and opens the same
        // activity, differing only in the Context used for the Intent.
        folderCourseViewModel.setSelectedCourse(model);
            startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
    }

    @Override
    public void viewDemo(CourseModel model) {
        folderCourseViewModel.setSelectedCourse(model);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void viewDetails(CourseModel model) {
        // The same flag that chose the adapter chooses here between the explore screen and the
        // detail screen.
        folderCourseViewModel.setSelectedCourse(model);
        Intent intent;
        if (newUiEnabled) {
            intent = new Intent(requireContext(), FolderCourseExploreActivity.class);
        }else {
            intent = new Intent(requireContext(), FolderCourseDetailActivity.class);
        }
        startActivity(intent);
    }
    /** A page of free folder courses from the view model: shown after the ones already listed (the loading row dropped); none at all shows the empty state. */
    @Override
    public void setFolderCourses(java.util.List list, int count) {
        // Works on the live list of whichever adapter is in use. For example, shown [A, B, null]
        // with list [C] becomes [A, B] and then [A, B, C]. Shown [null] with an empty list becomes
        // [], which leads to the empty state.
        java.util.List<CourseModel> shown = newUiEnabled ? newUICourseAdapter.courseList : courseAdapter.courseList;
        if (!shown.isEmpty() && shown.get(shown.size() - 1) == null) {
            shown.remove(shown.size() - 1);
        }
        isLoading = false;
        // An empty page that arrives after courses are already shown leaves the list as it is,
        // rather than replacing it with the empty state.
        if (AppUtils.isListEmpty(list) && shown.isEmpty()) {
            showEmptyState();
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.emptyState.root.setVisibility(View.GONE);
        if (newUiEnabled) {
            newUICourseAdapter.addCourses(list);
        } else {
            courseAdapter.addCourses(list);
        }
    }

    /**
     * requireContext throws if the fragment is detached, so this must only run while it is
     * attached.
     */
    public void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyState.root.setVisibility(View.VISIBLE);
        binding.emptyState.messageText.setText(requireContext().getResources().getString(R.string.no_folder_course_available));
        
    }

}
