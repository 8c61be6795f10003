/*
 * Shows LiveVideoModel titles in a plain one-line row held by UpcomingClassAdapter.Holder. A tap
 * copies the class's title and file link into the shared playerIntent and starts it from context.
 * items, context and playerIntent are public fields set after construction.
 */
package com.appx.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LiveVideoModel;

import java.util.List;

/** Rows of the app's live classes: a tap opens the player intent on the class. */
public class LiveClassAdapter extends RecyclerView.Adapter<UpcomingClassAdapter.Holder> {
    public final int layoutType;
    public List<LiveVideoModel> items;
    public Context context;
    public boolean enabled;
    /**
     * One intent is reused for every row, so each tap overwrites its title and url extras before
     * starting it.
     */
    public Intent playerIntent;

    public LiveClassAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public UpcomingClassAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingClassAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingClassAdapter.Holder holder, int position) {
        LiveVideoModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored while playerIntent is unset.
            if (playerIntent == null) return;
            playerIntent.putExtra("title", model.getTitle());
            playerIntent.putExtra("url", model.getFileLink());
            // FLAG_ACTIVITY_NEW_TASK lets context be a non-activity context, such as the
            // application, when starting the player.
            playerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(playerIntent);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
