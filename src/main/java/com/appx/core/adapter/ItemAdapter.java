package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.TeacherPaidCourseModel;

import java.util.List;

import app.ui.TeacherCoursesFragment;

/** Kind 1: a teacher's paid courses, each its name, price and buy button; a tap picks the course and opens its detail (Buy: the detail with purchase, in CourseActivity). */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    public final int kind;
    public String buyNowText;
    public List items;
    public Context context;
    public TeacherCoursesFragment fragment;
    public boolean isTeacherList;
    public TeacherDetailsActivity activity;

    public ItemAdapter(int kind) {
        this.kind = kind;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TeacherPaidCourseModel course = (TeacherPaidCourseModel) items.get(position);
        holder.name.setText(course.getCourseName());
        holder.price.setText(course.getPrice());
        holder.buy.setText(buyNowText);
        View.OnClickListener pick = v -> fragment.showTeacher(course);
        // the course's detail: on the teacher's page, or (Buy) the course detail with purchase in CourseActivity
        holder.itemView.setOnClickListener(v -> { pick.onClick(v); if (activity != null) activity.showCourseDetail(); });
        holder.buy.setOnClickListener(v -> { pick.onClick(v); v.getContext().startActivity(new android.content.Intent(v.getContext(), com.appx.core.activity.CourseActivity.class).putExtra("teacher_course", true)); });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView price;
        final Button buy;

        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.teacher_course_name);
            price = view.findViewById(R.id.teacher_course_price);
            buy = view.findViewById(R.id.teacher_course_buy);
        }
    }
}
