/*
 * Binds each recorded class to a one-line row. A tap is refused with a toast unless isPurchased is
 * "1" or the item listener is a FreeContentFragment; otherwise the row's position goes to the
 * listener first. A QUIZ row then requests its quiz by test title id and stops, while any other
 * row becomes the selected video, updates the HLS view when a callback is given, and is displayed
 * by a VideoRecordHandler when the listener is a fragment. items is the caller's list, cleared in
 * place by clearData.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

import java.util.List;

import app.callbacks.HlsLinkCallback;
import app.callbacks.LiveListCallback;

/** Rows of recorded videos: a tap (bought course or free demo) remembers its position and opens
 * the quiz of a QUIZ row, else the video's player (Vimeo links or the stream player). */
public class RecordedVideoAdapter extends RecyclerView.Adapter<UpcomingClassAdapter.Holder> {
    public final Activity activity;
    public final List<AllRecordModel> items;
    public final Dialog dialog;
    public final String isPurchased;
    public final LiveListCallback listCallback;
    public final HlsLinkCallback hlsLinkCallback;
    public final LiveItemListener itemListener;
    public final Boolean isFolderCourse;

    public RecordedVideoAdapter(Activity activity, List<AllRecordModel> items, Dialog dialog, String isPurchased, LiveListCallback listCallback,
                                HlsLinkCallback hlsLinkCallback, LiveItemListener itemListener, Boolean isFolderCourse) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.listCallback = listCallback;
        this.hlsLinkCallback = hlsLinkCallback;
        this.itemListener = itemListener;
        this.isFolderCourse = isFolderCourse;
    }

    @Override
    public UpcomingClassAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UpcomingClassAdapter.Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(UpcomingClassAdapter.Holder holder, int position) {
        AllRecordModel model = items.get(position);
        holder.title.setText(model.getTitle());
        holder.itemView.setOnClickListener(v -> {
            // Position is read at tap time; it is -1 when the row is no longer in the adapter.
            int pos = holder.getAdapterPosition();
            // a course's classes play once bought; the free demo list plays for everyone
            if (!"1".equals(isPurchased) && !(itemListener instanceof app.ui.FreeContentFragment)) {
                android.widget.Toast.makeText(activity, "Buy the course to watch this class", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            // Stored before either branch, so the quiz path and the video path both know which row
            // was tapped.
            itemListener.setVideoPosition(pos);
            if ("QUIZ".equals(model.getMaterialType())) {
                itemListener.getVideoQuiz(model.getTestTitleId());
                return;
            }
            itemListener.setSelectedRecordVideo(model);
            // hlsLinkCallback may be null; then only the listener learns of the selection.
            if (hlsLinkCallback != null) hlsLinkCallback.updateVideoView(model.getId(), pos);
            // Only a listener that is a Fragment gets the handler's display; any other listener
            // receives the selection alone.
            if (itemListener instanceof androidx.fragment.app.Fragment) {
                new app.video.VideoRecordHandler(activity, (androidx.fragment.app.Fragment) itemListener).display(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Empties the list (before a refreshed page is added). */
    public void clearData() {
        // Clears the caller's own list, since items is the list passed in, then redraws the now
        // empty adapter.
        items.clear();
        notifyDataSetChanged();
    }
}
