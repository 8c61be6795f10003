/*
 * Binds a caller-filled list of combined question entries to rows. The caller sets attempts,
 * attemptType and context directly on the public fields. Each row shows a one-based number with
 * the HTML-rendered question text, then the attempt kind followed by the stored answer.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;

import java.util.ArrayList;

/** The questions of one attempt kind (correct / wrong / unattempted) of a test review: number, question and answer. */
public class AttemptListAdapter extends RecyclerView.Adapter<AttemptListAdapter.ViewHolder> {
    public Context context;
    /**
     * Each element must be a NewTestQuestionCombinedModel, because onBindViewHolder casts to it.
     */
    public ArrayList attempts = new ArrayList();
    public AttemptType attemptType;
    public int position;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
        TestQuestionModel question = ((NewTestQuestionCombinedModel) attempts.get(index)).getQuestionModel();
        // Index 0 shows as "1. ". A null question is swapped for an empty string before HTML
        // parsing, so the row then shows just the number.
        holder.title.setText((index + 1) + ". " + Html.fromHtml(question.getQuestion() == null ? "" : question.getQuestion()));
        // The label is the attemptType's string form followed by the question's stored answer.
        holder.subtitle.setText(attemptType + ": " + question.getAnswer());
        // The option image is hidden on every bind because these rows carry only text.
        holder.image.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return attempts.size();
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
