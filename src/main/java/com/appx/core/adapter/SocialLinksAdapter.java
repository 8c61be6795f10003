/*
 * Keeps its rows in an AsyncListDiffer, so a list given to submitList is compared with the current
 * one off the main thread and only changed rows are redrawn; every count and bind reads the
 * differ's current list. Links count as the same item when URLs match and as unchanged when URL,
 * title and icon all match. Rows with a null or empty URL do nothing on tap; others open an
 * ACTION_VIEW intent. The grid flag, fixed at construction, widens every row to its parent's
 * width.
 */
package com.appx.core.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.SocialLinksModel;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.Objects;

/**
 * The social links row: each link's icon and name; a tap opens the link. In a grid each link fills
 * its cell; in a row it takes its own width.
 */
public class SocialLinksAdapter extends RecyclerView.Adapter<SocialLinksAdapter.ViewHolder> {
    private static final DiffUtil.ItemCallback<SocialLinksModel> DIFF = new DiffUtil.ItemCallback<SocialLinksModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull SocialLinksModel oldItem, @NonNull SocialLinksModel newItem) {
            // Identity is by URL only, so a link whose title changes keeps its row and is rebound
            // rather than removed and inserted; two links with the same URL count as one item when
            // diffing.
            return Objects.equals(oldItem.getUrl(), newItem.getUrl());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SocialLinksModel oldItem, @NonNull SocialLinksModel newItem) {
            return Objects.equals(oldItem.getUrl(), newItem.getUrl())
                    && Objects.equals(oldItem.getTitle(), newItem.getTitle())
                    && Objects.equals(oldItem.getIcon(), newItem.getIcon());
        }
    };

    /**
     * Built with this adapter, so the differ sends its diff results straight to the adapter's
     * notify methods.
     */
    public final AsyncListDiffer<SocialLinksModel> differ = new AsyncListDiffer<>(this, DIFF);
    private final boolean grid;

    public SocialLinksAdapter(boolean grid) {
        this.grid = grid;
    }

    /** Shows the given links (through the differ); commitCallback runs once they are shown. */
    public void submitList(List<SocialLinksModel> list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_link, parent, false);
        if (grid) {
            // Inflating with the parent gives the view layout params to change; outside a grid the
            // layout's own width is kept.
            view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SocialLinksModel link = differ.getCurrentList().get(position);
        holder.title.setText(link.getTitle());
        Glide.with(holder.icon).load(link.getIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            // A null or empty URL is skipped instead of being parsed, so such a row has no tap
            // effect.
            if (link.getUrl() != null && !link.getUrl().isEmpty()) {
                v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link.getUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.social_icon);
            title = itemView.findViewById(R.id.social_title);
        }
    }
}
