package com.appx.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.GridModel;

import java.util.List;

/**
 * A list adapter whose {@code kind} picks what it shows. Kind 6: the home tiles, each tile's icon
 * on its background and its title; a tap opens the tile's screen.
 */
public class DanceClassAdapter extends RecyclerView.Adapter<DanceClassAdapter.ViewHolder> {
    private final Context context;
    private final List<GridModel> tiles;
    private final DanceClassListener listener;
    private final int kind;

    public DanceClassAdapter(Context context, List<GridModel> tiles, DanceClassListener listener, int kind) {
        this.context = context;
        this.tiles = tiles;
        this.listener = listener;
        this.kind = kind;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GridModel tile = tiles.get(position);
        holder.title.setText(tile.getTitle());
        holder.icon.setImageResource(tile.getImage());
        holder.itemView.setBackgroundResource(tile.getBackground());
        holder.itemView.setOnClickListener(v -> listener.openTile(tile.getId()));
    }

    @Override
    public int getItemCount() {
        return tiles.size();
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
