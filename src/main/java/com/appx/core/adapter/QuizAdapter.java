/*
 * Shows the quizzes held in items as rows, reusing the test-series row layout and holder with only
 * the exam name set. The owner fills items directly and then calls refresh, because nothing else
 * tells RecyclerView that the list changed. A row tap hands that row's model to listener.openQuiz.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.QuizTitleModel;

import java.util.ArrayList;

/** Rows of a course's quizzes; a tap opens the quiz through the listener. */
public class QuizAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {
    /**
     * Starts empty and is filled from outside; binding and the row count read it directly, so
     * every change must be followed by refresh.
     */
    public final ArrayList<QuizTitleModel> items = new ArrayList<>();
    public final QuizAdapterListener listener;

    public QuizAdapter(QuizAdapterListener listener, Object quizListener, Object view) {
        this.listener = listener;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TestSeriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TestSeriesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TestSeriesAdapter.ViewHolder holder, int position) {
        QuizTitleModel model = items.get(position);
        holder.title.setText(model.getExam());
        // The lambda captures the model bound now, so a recycled holder gets a fresh listener for
        // its new row on each bind.
        holder.itemView.setOnClickListener(v -> listener.openQuiz(model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
