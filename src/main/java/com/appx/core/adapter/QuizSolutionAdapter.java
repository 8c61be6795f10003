/*
 * Lists a submitted quiz's questions, numbered from one, each as plain text taken from the
 * question's HTML. Every holder keeps a reference back to this adapter, and the click handler
 * built with kind 1 receives the holder, whose current position identifies the tapped question.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.ClickHandler;

import com.appx.core.model.QuizQuestionsModel;

import java.util.List;

/**
 * The questions of a submitted quiz, one row each; a tap on a row opens that question's full
 * solution in the fragment host (auth.ClickHandler kind 1).
 */
public class QuizSolutionAdapter extends RecyclerView.Adapter<QuizSolutionViewHolder> {
    public final Context context;
    public final List questions;
    public final int fragmentHost;

    public QuizSolutionAdapter(Context context, List<QuizQuestionsModel> questions, int fragmentHost) {
        this.context = context;
        this.questions = questions;
        this.fragmentHost = fragmentHost;
    }

    @Override
    public QuizSolutionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is given this adapter, reachable later through its adapter field; the row is
        // the platform's single-line layout, whose text1 view becomes the title.
        return new QuizSolutionViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false), this);
    }

    @Override
    public void onBindViewHolder(QuizSolutionViewHolder holder, int position) {
        QuizQuestionsModel question = (QuizQuestionsModel) questions.get(position);
        // Html.fromHtml strips the markup and trim drops surrounding whitespace, so position 0
        // shows as "1. " followed by the question text.
        holder.title.setText((position + 1) + ". " + Html.fromHtml(question.getQuestion()).toString().trim());
        holder.itemView.setOnClickListener(new ClickHandler(holder, 1));
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
