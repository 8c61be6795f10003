/*
 * Shows free courses grouped into sections by exam category, or an empty-state layout when no
 * course has videos. The view binding is built by hand in onCreateView and the view model is
 * obtained in onViewCreated. The fetch runs in onResume with the fragment itself as the callback,
 * so results arrive through showFreeCourses or noData. Cached courses, when present, are shown
 * straight away in onViewCreated, before that fetch returns.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import binding.FreeCoursesBinding;
import app.callbacks.FreeCoursesView;
import log.AppLogger;

import com.appx.core.R;
import com.appx.core.adapter.SectionAdapter;
import com.appx.core.model.SectionModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FreeCoursesViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FreeCoursesFragment2 extends CheckoutFragment implements FreeCoursesView {
    public FreeCoursesBinding binding;
    public String examName;
    public FreeCoursesViewModel viewModel;

    public FreeCoursesFragment2() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tracks which required view is being looked up, so a null lookup reports that view's
        // resource name in the exception; it starts at the recycler view's id and is reassigned
        // only when a later lookup fails.
        int id = 2131363009;
        View inflate = inflater.inflate(2131558891, container, false);
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131363009, inflate);
        if (recyclerView != null) {
            int id2 = R.id.emptyLayout;
            LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.j(R.id.emptyLayout, inflate);
            if (linearLayout != null) {
                int id3 = R.id.titleView;
                TextView textView = (TextView) com.bumptech.glide.d_2.j(R.id.titleView, inflate);
                if (textView != null) {
                    this.binding = new FreeCoursesBinding((NestedScrollView) inflate, recyclerView, linearLayout, textView);
                    return inflate;
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the screen fetches again; it relies on
        // onViewCreated having already set viewModel, which the fragment lifecycle runs first.
        this.viewModel.getFreeCourses(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = this.binding.titleView;
        String str = this.examName;
        // When AppUtils.isEmpty reports the exam name as empty, the fixed title is shown instead.
        textView.setText(AppUtils.isEmpty(str) ? "Select Exam" : str);
        this.viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        this.binding.recyclerView.setHasFixedSize(true);
        androidx.datastore.preferences.protobuf.W.v(this.binding.recyclerView);
        if (!AppUtils.isListEmpty(this.viewModel.getCachedFreeCourses())) {
            showFreeCourses(this.viewModel.getCachedFreeCourses());
        }
    }

    @Override
    public final void onCoursesFiltered(List<YoutubeClassExamListModel> courses) {
    }

    @Override
    public final void noData() {
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.titleView.setVisibility(View.GONE);
        this.binding.emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Courses whose total-video string is "0" (compared ignoring case) are dropped. The rest are
     * grouped by exam category in the order each category first appears, and the distinct exam
     * names among them are counted. For example, A (category X, exam E1, "3"), B (category Y, "0")
     * and C (category X, exam E2, "5") give one section X holding A then C, two exam names, and a
     * visible list.
     */
    @Override
    public final void showFreeCourses(List<YoutubeClassExamListModel> courses) {
        if (!AppUtils.isListEmpty(courses)) {
            LinkedHashMap<String, ArrayList<YoutubeClassExamListModel>> linkedHashMap = new LinkedHashMap<>();
            ArrayList<SectionModel> arrayList = new ArrayList<>();
            ArrayList<String> arrayList2 = new ArrayList<>();
            for (int i = 0; i < courses.size(); i++) {
                if (!courses.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!linkedHashMap.containsKey(courses.get(i).getExam_category())) {
                        linkedHashMap.put(courses.get(i).getExam_category(), new ArrayList<>());
                    }
                    ArrayList<YoutubeClassExamListModel> arrayList3 = linkedHashMap.get(courses.get(i).getExam_category());
                    Objects.requireNonNull(arrayList3);
                    arrayList3.add(courses.get(i));
                }
                if (!courses.get(i).getTotalvideos().equalsIgnoreCase("0") && !arrayList2.contains(courses.get(i).getExam_name())) {
                    arrayList2.add(courses.get(i).getExam_name());
                }
            }
            // The exam-name list is used only for this count and for the empty check below.
            AppLogger.logCount(arrayList2.size());
            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> entry : linkedHashMap.entrySet()) {
                arrayList.add(new SectionModel(entry.getKey(), entry.getValue()));
            }
            SectionAdapter sectionAdapter = new SectionAdapter(this.context, arrayList);
            this.binding.recyclerView.setAdapter(sectionAdapter);
            // The sections and the name list are both filled only from courses that pass the same
            // video filter, so this list is empty exactly when no section was built; the empty
            // adapter has already been set before noData hides the list.
            if (arrayList2.isEmpty()) {
                noData();
                return;
            }
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.titleView.setVisibility(View.GONE);
            this.binding.emptyLayout.setVisibility(View.GONE);
            return;
        }
        noData();
    }

    @Override
    public final void onCoursesLoaded(List<YoutubeClassExamListModel> courses) {
    }

    public FreeCoursesFragment2(int i) {
    }
}
