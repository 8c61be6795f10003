/*
 * Each section row shows its title and builds, inside a LinearLayout, one inflated option row per
 * exam with the exam name and video count and its image hidden. Tapping an exam puts its id and
 * name in a bundle and replaces the host's screen container with ExamFragment or
 * FreeCoursesFragment3, chosen by the examTabs extra of the hosting activity's intent, and adds
 * the change to the back stack. The context must be a FragmentActivity, since openExam casts it to
 * reach both the intent and the fragment manager.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.SectionModel;
import com.appx.core.model.YoutubeClassExamListModel;

import java.util.List;

/** Free-course exams by category: a row per category with its exams; a tapped exam opens its tabs (FreeCoursesFragment3, or ExamFragment) in the host. */
public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {
    private final Context context;
    private final List<SectionModel> sections;

    public SectionAdapter(Context context, List<SectionModel> sections) {
        this.context = context;
        this.sections = sections;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_course_section, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SectionModel section = sections.get(position);
        ((TextView) holder.itemView.findViewById(R.id.free_section_title)).setText(section.title);
        LinearLayout items = holder.itemView.findViewById(R.id.free_section_items);
        // A recycled holder still holds the previous section's exam rows; clearing first stops
        // them piling up, e.g. a three-exam section rebound to a two-exam one would otherwise show
        // five rows.
        items.removeAllViews();
        for (YoutubeClassExamListModel exam : section.list) {
            View row = LayoutInflater.from(items.getContext()).inflate(R.layout.item_list_option, items, false);
            ((TextView) row.findViewById(R.id.option_title)).setText(exam.getExam_name());
            ((TextView) row.findViewById(R.id.option_subtitle)).setText(exam.getTotalvideos() + " videos");
            row.findViewById(R.id.option_image).setVisibility(View.GONE);
            row.setOnClickListener(v -> openExam(exam));
            items.addView(row);
        }
    }

    private void openExam(YoutubeClassExamListModel exam) {
        Bundle args = new Bundle();
        args.putString("examid", exam.getId());
        args.putString("examName", exam.getExam_name());
        // opened from the start's Exam Classes entry (extra examTabs): the exam's tabs with its videos (ExamFragment)
        androidx.fragment.app.Fragment fragment = ((FragmentActivity) context).getIntent().getBooleanExtra("examTabs", false)
                ? new app.ui.ExamFragment() : new app.ui.FreeCoursesFragment3();
        fragment.setArguments(args);
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(R.id.screen_host_container, fragment).addToBackStack("exam").commit();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
