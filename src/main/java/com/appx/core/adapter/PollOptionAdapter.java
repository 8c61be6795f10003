/*
 * Shows a poll's options as text rows, marks the chosen ones with a check mark and, once vote
 * counts are set, shows each option's count and share. The selection list is keyed by option
 * position, not by an option id. Its first entry decides whether taps are allowed: -1 means open
 * and unanswered, and -2 means disabled. setPollOptions replaces the options and then the
 * selection in one step, and setVotes and clearPollOptions switch the counts on and off. The other
 * public methods forward to these or redraw.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.PrinoVexOptionModel;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.HashMapResultView;

/**
 * A poll's options (chat-room PrinoVexController, live-class PrinoVexPresenter): single or multiple choice.
 * The selection holds the chosen option indices, or -1 (voting open, nothing chosen) / -2 (voting disabled).
 * A tap on an open poll hands the option's index and text to the owner; the votes show once counted.
 */
public class PollOptionAdapter extends RecyclerView.Adapter<PollOptionAdapter.ViewHolder> {
    private final HashMapResultView owner;
    private final boolean singleChoice;
    private final boolean landscape;
    private final List<PrinoVexOptionModel> options = new ArrayList<>();
    /**
     * Starts as [-1], open with nothing chosen. The setters replace the whole list, and nothing
     * here edits it in place.
     */
    private ArrayList<Long> selectedOptionIds = new ArrayList<>();
    private long totalVotes;
    private List<Long> votes;

    public PollOptionAdapter(HashMapResultView owner, boolean singleChoice) {
        this(owner, singleChoice, false);
    }

    public PollOptionAdapter(HashMapResultView owner, boolean singleChoice, boolean landscape) {
        this.owner = owner;
        this.singleChoice = singleChoice;
        this.landscape = landscape;
        selectedOptionIds.add(-1L);
    }

    public ArrayList<Long> getSelectedOptionIds() {
        return selectedOptionIds;
    }

    /**
     * Stores the caller's list reference and does not redraw; refreshSelection redraws the rows
     * with it.
     */
    public void setSelectedOptionIds(ArrayList<Long> ids) {
        selectedOptionIds = ids;
    }

    public ArrayList<Long> getSelectedIndices() {
        return selectedOptionIds;
    }

    public void setSelectedIndices(ArrayList<Long> ids) {
        selectedOptionIds = ids;
    }

    public void setPollOptions(List<PrinoVexOptionModel> list, List<?> selected) {
        options.clear();
        options.addAll(list);
        updateSelectedOptions(selected);
    }

    public void setOptions(List<PrinoVexOptionModel> list, List<?> selected) {
        setPollOptions(list, selected);
    }

    /**
     * Converts each entry with Number.longValue, so Integer and Long positions both work, while a
     * non-Number entry throws ClassCastException. An empty list has no first entry, which the tap
     * check treats as -1.
     */
    public void updateSelectedOptions(List<?> selected) {
        selectedOptionIds = new ArrayList<>();
        for (Object id : selected) selectedOptionIds.add(((Number) id).longValue());
        notifyDataSetChanged();
    }

    public void updateSelection(List<?> selected) {
        updateSelectedOptions(selected);
    }

    public void setVotes(long total, List<Long> optionVotes) {
        totalVotes = total;
        votes = optionVotes;
        notifyDataSetChanged();
    }

    public void setVoteCounts(long total, List<Long> optionVotes) {
        setVotes(total, optionVotes);
    }

    /** A private poll: the votes stay hidden. */
    public void clearPollOptions() {
        votes = null;
        notifyDataSetChanged();
    }

    public void hideResults() {
        clearPollOptions();
    }

    public void refreshSelection() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poll_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PrinoVexOptionModel option = options.get(position);
        // The cast to long matters: contains on a List<Long> with an int argument would box it to
        // Integer and never match.
        boolean chosen = selectedOptionIds.contains((long) position);
        holder.text.setText(chosen ? "\u2713 " + option.getTitle() : option.getTitle());
        // Counts are positional too. An option beyond the end of the votes list, or any option
        // while votes is null, hides its count.
        if (votes != null && position < votes.size()) {
            long count = votes.get(position);
            // Integer percent, truncated: 7 of 30 votes shows 23%. A zero total shows 0% instead
            // of dividing by zero.
            holder.votes.setText(count + " votes (" + (totalVotes == 0 ? 0 : count * 100 / totalVotes) + "%)");
            holder.votes.setVisibility(View.VISIBLE);
        } else {
            holder.votes.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time rather than at bind time, so a selection set after binding still
            // applies.
            long first = selectedOptionIds.isEmpty() ? -1L : selectedOptionIds.get(0);
            // voting disabled, or a single-choice poll already answered, or this option already chosen
            if (first == -2L || (singleChoice && first != -1L) || chosen) return;
            // The owner gets the position as a string, along with the option title. The tap does
            // not change the selection; it changes only through updateSelectedOptions or a setter.
            owner.showPair(String.valueOf(position), option.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView votes;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.poll_option_text);
            votes = itemView.findViewById(R.id.poll_option_votes);
        }
    }
}
