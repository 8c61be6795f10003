/*
 * Binds each quiz in quizList to a row with its title and a second line joining exam and date with
 * a bullet; rows have no tap action. The list is kept by reference, so a caller that changes it
 * must notify the adapter itself.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.QuizTitleModel;

import java.util.List;

/** Rows of an exam's quiz titles (QuizTitleFragment): each quiz's title, exam and day. */
public class QuizTitleAdapter extends RecyclerView.Adapter<QuizTitleAdapter.ViewHolder> {
    public final Context context;
    public final List<QuizTitleModel> quizList;

    public QuizTitleAdapter(Context context, List quizList) {
        this.context = context;
        this.quizList = quizList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context's theme
        // styles the rows.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_quiz_title, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuizTitleModel quiz = quizList.get(position);
        holder.title.setText(quiz.getTitle());
        // Both values are joined as they are, so a null exam or date shows as the text null on
        // either side of the bullet.
        holder.info.setText(quiz.getExam() + " \u2022 " + quiz.getDate());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called and its unguarded
        // get is not reached.
        return quizList == null ? 0 : quizList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView info;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.quiz_row_title);
            info = view.findViewById(R.id.quiz_row_info);
        }
    }
}
