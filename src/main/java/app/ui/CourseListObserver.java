/*
 * Shows the Drive course list for one sub-category whenever the observed course list changes. Each
 * non-null emission reveals the list, hides the no-connection layout and builds a fresh adapter
 * wired to the host activity and fragment. The adapter is then narrowed to courses whose sub-exam
 * category matches, unless the sub-category is "All". A null emission leaves the views untouched.
 */
package app.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.adapter.GoogleDriveCourseAdapter;
import com.appx.core.model.GoogleDriveCourseModel;
import app.prinovex.ConfigAccessor;

import java.util.ArrayList;
import java.util.List;

public final class CourseListObserver implements Observer<List<GoogleDriveCourseModel>> {
    public final GDSubCategoryFragment fragment;
    public final String subCategory;

    public CourseListObserver(GDSubCategoryFragment fragment, String subCategory) {
        this.fragment = fragment;
        this.subCategory = subCategory;
    }

    @Override
    public final void onChanged(List<GoogleDriveCourseModel> list) {
        if (list != null) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.noConnectionLayout.setVisibility(View.GONE);

            // The host activity must be a GoogleDriveCourseActivity, or this cast throws; it
            // serves as both the adapter's activity and its activity listener.
            GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity)fragment.getActivity();
            // "All" in any letter case maps to the empty string, which the check below treats as
            // no filter; for example "all" shows every course.
            String category = (subCategory.equalsIgnoreCase("All")) ? "" : subCategory;

            GoogleDriveCourseAdapter adapter = new GoogleDriveCourseAdapter();
            adapter.buyNowText = ConfigAccessor.getBuyNowText();
            adapter.courses = list;
            adapter.activity = activity;
            adapter.fragmentListener = fragment;
            adapter.expanded = false;
            adapter.activityListener = activity;

            if(!category.equalsIgnoreCase("")) {
                ArrayList<GoogleDriveCourseModel> modelList = new ArrayList<>();
                // For subCategory "Maths", only courses whose sub-exam category equals "maths"
                // ignoring case are kept.
                for(GoogleDriveCourseModel m: (List<GoogleDriveCourseModel>) adapter.courses) {
                    if(m.getSubExamCategory().equalsIgnoreCase(category)) {
                        if(!category.isEmpty() && m.getSubExamCategory().equalsIgnoreCase(category)) {
                            modelList.add(m);
                        } else if(category.isEmpty()) {
                            modelList.add(m);
                        }
                    }
                }
                // The filtered copy replaces the adapter's list, and the incoming list is left as
                // it was.
                adapter.courses = modelList;
            }

            // A new layout manager and adapter are set on every emission, so each change rebuilds
            // the list from scratch.
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(),RecyclerView.VERTICAL,false));
            fragment.recyclerView.setAdapter(adapter);
        }
    }
}
