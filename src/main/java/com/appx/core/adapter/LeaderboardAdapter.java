/*
 * Plays several roles, fixed by kind at construction; kind picks both the row holder and how each
 * item is read. onCreateViewHolder and onBindViewHolder branch on kind in the same order (3, then
 * 1, then any other), so a holder created for one kind is always cast back to that kind's type.
 * The default branch reuses TopGainerAdapter.ViewHolder and its bind method for stock rows.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.TopGainerX;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that plays several roles; its items are the role's list. Made with no arguments:
 * the finance home's featured stocks, each stock's name, price and change in percent. Kind 1: a
 * home screen's app categories (AppCategoriesModel), each category's picture and title. Kind 3: a
 * poll's leaderboard, ten rows: each voter's rank, name and score (a blank row for an empty place).
 */
public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list holding Maps for kind 3, AppCategoriesModel for kind 1, and TopGainerX otherwise.
     * An element of the wrong type fails with a ClassCastException in onBindViewHolder.
     */
    public List items = new ArrayList();
    public final int kind;

    public LeaderboardAdapter() {
        this.kind = 0;
    }

    /**
     * The list is kept, not copied. It must not be null, since getItemCount reads its size.
     */
    public LeaderboardAdapter(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (kind == 3) {
            return new RankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poll_leaderboard, parent, false));
        }
        if (kind == 1) {
            return new CategoryHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_category, parent, false));
        }
        return new TopGainerAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.finance_item_stock, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (kind == 3) {
            RankHolder rankHolder = (RankHolder) viewHolder;
            java.util.Map row = (java.util.Map) items.get(position);
            // The rank comes from the position, not the data: the row at position 2 whose name is
            // X reads "3. X". A null row blanks both the name and the score.
            rankHolder.name.setText(row == null ? "" : (position + 1) + ". " + row.get("name"));
            // String.valueOf turns a missing score key into the text "null".
            rankHolder.score.setText(row == null ? "" : String.valueOf(row.get("score")));
            return;
        }
        if (kind == 1) {
            CategoryHolder categoryHolder = (CategoryHolder) viewHolder;
            com.appx.core.model.AppCategoriesModel category = (com.appx.core.model.AppCategoriesModel) items.get(position);
            categoryHolder.title.setText(category.getTitle());
            com.bumptech.glide.Glide.with(categoryHolder.image).load(category.getImage()).into(categoryHolder.image);
            return;
        }
        TopGainerAdapter.ViewHolder holder = (TopGainerAdapter.ViewHolder) viewHolder;
        TopGainerX stock = (TopGainerX) items.get(position);
        String percent = stock.getPercent_change();
        // Only a leading minus, after trimming spaces, counts as a loss. For example, " -1.2"
        // takes finance_loss, while "+0.5" or a null percent takes finance_gain.
        boolean down = percent != null && percent.trim().startsWith("-");
        holder.bind(stock.getCompany_name(), stock.getPrice(), percent, down ? R.color.finance_loss : R.color.finance_gain);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Kind 1 row: an app category. */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final android.widget.ImageView image;
        public final android.widget.TextView title;

        public CategoryHolder(@NonNull android.view.View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.app_category_image);
            title = itemView.findViewById(R.id.app_category_title);
        }
    }

    /** Kind 3 row: a leaderboard place. */
    public static class RankHolder extends RecyclerView.ViewHolder {
        public final android.widget.TextView name;
        public final android.widget.TextView score;

        public RankHolder(@NonNull android.view.View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.leaderboard_name);
            score = itemView.findViewById(R.id.leaderboard_score);
        }
    }
}
