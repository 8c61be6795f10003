package com.appx.core.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the quiz solutions list: the question's text; a tap opens its full solution (ClickHandler kind 1). */
public class QuizSolutionViewHolder extends RecyclerView.ViewHolder {
    public final QuizSolutionAdapter adapter;
    public final TextView title;

    public QuizSolutionViewHolder(View itemView, QuizSolutionAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        this.title = itemView.findViewById(android.R.id.text1);
    }

    /** The row's current place in the adapter's list. */
    public int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
