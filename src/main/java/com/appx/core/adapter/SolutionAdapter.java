package com.appx.core.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.TestQuestionView;

/**
 * The questions of a finished test with their solutions, loaded ten at a time: each row is the
 * question's number and text (from secondaryList when the solution language is switched); a tap
 * opens the question's full solution through the TestQuestionView.
 */
public class SolutionAdapter extends RecyclerView.Adapter<SolutionAdapter.ViewHolder> {
    public final androidx.fragment.app.Fragment fragment;
    public final TestQuestionView view;
    public List list = new ArrayList();
    public ArrayList secondaryList = new ArrayList();
    /** Rows come from secondaryList when set (the other solution language). */
    public boolean useSecondary;

    public SolutionAdapter(androidx.fragment.app.Fragment fragment, TestQuestionView view) {
        this.fragment = fragment;
        this.view = view;
    }

    /** Shows these questions (and their other-language versions) instead of the current ones. */
    public void setItems(List items, List secondaryItems) {
        list = new ArrayList(items);
        secondaryList = new ArrayList(secondaryItems);
        notifyDataSetChanged();
    }

    /** Appends the next page of questions (and their other-language versions). */
    public void appendItems(List items, List secondaryItems) {
        int start = list.size();
        list.addAll(items);
        secondaryList.addAll(secondaryItems);
        notifyItemRangeInserted(start, items.size());
    }

    private List shown() {
        return useSecondary && !secondaryList.isEmpty() ? secondaryList : list;
    }

    /** A null item is the loading row the screen adds while it loads the next ten. */
    @Override
    public int getItemViewType(int position) {
        return shown().get(position) == null ? 1 : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ViewHolder(new android.widget.ProgressBar(parent.getContext()));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final List rows = shown();
        if (rows.get(position) == null) {
            return;
        }
        final TestQuestionModel question = ((NewTestQuestionCombinedModel) rows.get(position)).getQuestionModel();
        holder.title.setText((position + 1) + ". " + Html.fromHtml(question.getQuestion() == null ? "" : question.getQuestion()));
        holder.subtitle.setVisibility(View.GONE);
        holder.image.setVisibility(View.GONE);
        final int index = position;
        holder.itemView.setOnClickListener(v -> {
            ArrayList<TestQuestionModel> questions = new ArrayList<>();
            for (Object row : rows) {
                if (row != null) {
                    questions.add(((NewTestQuestionCombinedModel) row).getQuestionModel());
                }
            }
            view.showQuestion(question, questions, index);
        });
    }

    @Override
    public int getItemCount() {
        return shown().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.option_image);
            title = itemView.findViewById(R.id.option_title);
            subtitle = itemView.findViewById(R.id.option_subtitle);
        }
    }
}
