/*
 * Serves two lists, chosen by kind. For kind 16 (the QuizFragment2 constructor), items are
 * QuizTitleModel rows, and null entries are drawn as a loading row; a tap saves the quiz, marks it
 * attempted and opens it through the QuizItemListener. Any other kind shows TeacherPaidCourseModel
 * rows from item_teacher_course, whose taps pick the course in TeacherCoursesFragment and then
 * open its detail. The teacher-list fields items, buyNowText, fragment and activity are public and
 * are read at bind time.
 */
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
    /**
     * Raw list whose element type depends on kind. A null list is allowed and counts as zero rows.
     */
    public List items;
    public Context context;
    public TeacherCoursesFragment fragment;
    public boolean isTeacherList;
    public TeacherDetailsActivity activity;

    /**
     * This constructor leaves items null, so the list shows nothing until items is assigned.
     */
    public ItemAdapter(int kind) {
        this.kind = kind;
    }

    /** Kind 16: the daily quiz's quiz rows (QuizFragment2), title and exam with its day; a null item is the loading row of the next page. */
    public app.ui.QuizFragment2 quizFragment;
    public QuizItemListener quizItemListener;

    public ItemAdapter(app.ui.QuizFragment2 fragment, app.callbacks.QuizListener quizListener, QuizItemListener itemListener) {
        this.kind = 16;
        this.items = new java.util.ArrayList();
        this.quizFragment = fragment;
        this.quizItemListener = itemListener;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the loading row, and only kind 16 has one. For example, items [q1, q2,
        // null] give types 0, 0, 1.
        return kind == 16 && items.get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (kind == 16) {
            // The view type picks the layout, so a loading row never gets the title layout, and
            // vice versa.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType == 1 ? R.layout.item_quiz_loading : R.layout.item_quiz_title, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teacher_course, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (kind == 16) {
            com.appx.core.model.QuizTitleModel quiz = (com.appx.core.model.QuizTitleModel) items.get(position);
            // A null quiz is the loading row, so it gets no text and no click listener.
            if (quiz != null) {
                ((TextView) holder.itemView.findViewById(R.id.quiz_row_title)).setText(quiz.getTitle());
                ((TextView) holder.itemView.findViewById(R.id.quiz_row_info)).setText(quiz.getExam() + " \u2022 " + quiz.getDate());
                holder.itemView.setOnClickListener(v -> {
                    // The listener gets the same model three times, in this order: saved as
                    // current, marked attempted, then opened.
                    quizItemListener.saveCurrentQuiz(quiz);
                    quizItemListener.onAttempted(quiz);
                    quizItemListener.onQuizClicked(quiz);
                });
            }
            return;
        }
        TeacherPaidCourseModel course = (TeacherPaidCourseModel) items.get(position);
        holder.name.setText(course.getCourseName());
        holder.price.setText(course.getPrice());
        holder.buy.setText(buyNowText);
        // Both the row tap and Buy run this pick step first, so fragment must be set for either
        // tap to work.
        View.OnClickListener pick = v -> fragment.showTeacher(course);
        // the course's detail: on the teacher's page, or (Buy) the course detail with purchase in CourseActivity
        holder.itemView.setOnClickListener(v -> { pick.onClick(v); if (activity != null) activity.showCourseDetail(); });
        // After the pick, Buy starts CourseActivity with teacher_course set to true. It starts
        // from the button's own context, not the context field.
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
