package app.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * The course categories pager (TabPagerAdapter kind 0): all courses (of the class classId, -1 for
 * every class), a tab per exam category of the kept categories, and the user's courses. Arguments:
 * "class_id", "has_my_courses" (a leading my-courses tab when the user holds courses),
 * "show_exam_categories" (default true).
 */
public class CategoryFragment extends CheckoutFragment {
    public Resources resources;
    public int classId = -1;
    public boolean hasMyCourses;
    public boolean showExamCategories = true;
    public CourseViewModel viewModel;
    public ArrayList<CourseCategoryItem> categories = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_categories, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        classId = args.getInt("class_id", -1);
        hasMyCourses = args.getBoolean("has_my_courses", false);
        showExamCategories = args.getBoolean("show_exam_categories", true);
        resources = getResources();
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        TabPagerAdapter adapter = new TabPagerAdapter(this, getChildFragmentManager());
        ViewPager pager = view.findViewById(R.id.pager);
        pager.setOffscreenPageLimit(Math.max(1, adapter.titles.size() - 1));
        pager.setAdapter(adapter);
        ((TabLayout) view.findViewById(R.id.tabs)).setupWithViewPager(pager);
    }
}
