/*
 * Watches the list's scroll. When the user scrolls down to the last row, it sets the adapter's
 * loading flag and refreshes that row so it can redraw in its loading state. The flag blocks
 * repeat triggers until it is cleared elsewhere.
 */
package com.appx.core.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.adapter.VideoListAdapter;

/** Marks the video list as loading more once its last row scrolls into view (the list's footer shows it). */
public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final VideoListAdapter adapter;
    private final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(VideoListAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int total = layoutManager.getItemCount();
        // Only downward scrolls count, and an empty list or a load already under way is skipped.
        // For example, with 20 items, reaching position 19 triggers the load.
        if (dy > 0 && !adapter.loading && total > 0 && layoutManager.findLastVisibleItemPosition() >= total - 1) {
            adapter.loading = true;
            recyclerView.post(() -> adapter.notifyItemChanged(total - 1));
        }
    }
}
