/*
 * Lists the configured tiles as titled cards through a ListAdapter, which diffs each submitted
 * list against the last one using DIFF. Each row shows only the tile's title on a placeholder
 * background, with the icon hidden. A tap hands the tile to the TileClickListener given at
 * construction. The theme is kept as a public field but doesn't change how a row is drawn.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.Tile;

import java.util.Objects;

/**
 * The configured tile grid (TILES_CONFIG): each tile's title; a tap opens the tile's screen. The
 * theme is the configured look of the tiles; every theme is drawn here as a titled tile.
 */
public class TileThemeAdapter extends ListAdapter<Tile, TileThemeAdapter.ViewHolder> {
    /**
     * A tile is the same item when its type and title both match. Its content also counts the
     * link, so a tile with the same type and title but a new link is rebound in place rather than
     * removed and added.
     */
    private static final DiffUtil.ItemCallback<Tile> DIFF = new DiffUtil.ItemCallback<Tile>() {
        @Override
        public boolean areItemsTheSame(@NonNull Tile oldItem, @NonNull Tile newItem) {
            return Objects.equals(oldItem.getType(), newItem.getType()) && Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Tile oldItem, @NonNull Tile newItem) {
            return areItemsTheSame(oldItem, newItem) && Objects.equals(oldItem.getLink(), newItem.getLink());
        }
    };

    public final int theme;
    private final TileClickListener listener;

    public TileThemeAdapter(int theme, TileClickListener listener) {
        super(DIFF);
        this.theme = theme;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Tile tile = getItem(position);
        holder.title.setText(tile.getTitle());
        // Set on every bind, because a recycled holder may come from any row.
        holder.icon.setVisibility(View.GONE);
        holder.itemView.setBackgroundResource(R.drawable.home4_placeholder);
        // The lambda captures this bind's tile, so a recycled row reports the tile it now shows.
        holder.itemView.setOnClickListener(v -> listener.onTileClicked(tile));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tile_icon);
            title = itemView.findViewById(R.id.tile_title);
        }
    }
}
