/*
 * Serves two kinds of row on the platform's simple list layouts, chosen by kind. Kind 0 shows each
 * upcoming class's title on a one-line row. Kind 1 shows a two-line row per quiz question: its
 * number and text, then the correct and given answers in words. The kind constructor sets no list,
 * so items stays null until a caller sets it, and the count is zero meanwhile.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/** Rows of upcoming classes: the class title (they can't be played yet); kind 1: a submitted quiz's solutions (question, correct and given answer). */
public class UpcomingClassAdapter extends RecyclerView.Adapter<UpcomingClassAdapter.Holder> {
    public final Context context;
    /**
     * Raw list: it holds LiveVideoModel items for kind 0 and QuizQuestionsModel items for kind 1,
     * cast at bind.
     */
    public List items;
    /** 0: upcoming classes; 1: quiz solutions (QuizQuestionsModel items). */
    public int kind;
    public android.app.Activity activity;

    public UpcomingClassAdapter(Context context, List<LiveVideoModel> items) {
        this.context = context;
        this.items = items;
    }

    public UpcomingClassAdapter(int kind) {
        this.context = null;
        this.kind = kind;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Two-line layout for solutions (question above, answers below) and one-line for class
        // titles. With the one-line layout the detail view is null, since that layout has no
        // second text line.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(kind == 1 ? android.R.layout.simple_list_item_2 : android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        if (kind == 1) {
            com.appx.core.model.QuizQuestionsModel question = (com.appx.core.model.QuizQuestionsModel) items.get(position);
            // Numbers the questions from one and turns the HTML question into plain text, e.g.
            // position 0 with "<p>Sum?</p>" shows "1. Sum?".
            holder.title.setText((position + 1) + ". " + android.text.Html.fromHtml(question.getQuestion()).toString().trim());
            holder.detail.setText("Correct answer: " + optionText(question, question.getAnswer()) + "\nYour answer: "
                    + (question.getUserAnswer() == null ? "Not answered" : optionText(question, question.getUserAnswer())));
            // Returns so the class-title binding below never runs on a quiz row.
            return;
        }
        holder.title.setText(((LiveVideoModel) items.get(position)).getTitle());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The answer is a one-based option number held as text: "2" picks the option at index 1 and
     * returns it as plain text.
     */
    private static String optionText(com.appx.core.model.QuizQuestionsModel question, String number) {
        return android.text.Html.fromHtml(question.getOptions().get(Integer.parseInt(number) - 1)).toString().trim();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        public Holder(View view) {
            super(view);
            title = view.findViewById(android.R.id.text1);
            detail = view.findViewById(android.R.id.text2);
        }
    }
}
