/*
 * Downloads are held in two lists. The list called all has one entry per download id, and shown
 * holds the rows that match the filter, which are the rows the RecyclerView draws. Adds and
 * removes rebuild shown through filter, which redraws every row and reports the shown count to the
 * manager view. A progress update replaces the entry in place and redraws only its row. Each bound
 * row captures its status at bind time and sends button taps to the player view with the download
 * id.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.DownloadManagerView;
import app.callbacks.VideoPlayerView;
import app.download.core.DownloadStatus;
import app.download.data.DownloadData;
import app.download.model.DownloadItem;
import app.listeners.DownloadItemListener;
import content.ContentItem;

/**
 * The rows of a download list: name and progress of each download, a button that pauses, resumes
 * or retries it (through the player view's setPosition / setProgress / setSpeed) and one that
 * deletes it (setCurrentItem). filter() shows the rows whose file name holds the query. A finished
 * download goes to the manager view's startDownload (which encrypts it) and the item listener; its row, tapped,
 * to the item listener's openDownload.
 */
public class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.Holder> {
    public final VideoPlayerView playerView;
    public final DownloadManagerView managerView;
    public final Object normalCourses;
    public final Object folderCourses;
    public final DownloadItemListener itemListener;
    /**
     * Every known download in the order it arrived. addItem matches entries by DownloadData id, so
     * no id appears twice.
     */
    private final List<ContentItem> all = new ArrayList<>();
    /**
     * The rows of all whose file name matches query, kept in the same order. RecyclerView
     * positions index this list, not all.
     */
    private final List<ContentItem> shown = new ArrayList<>();
    /**
     * The last filter text, applied again after each add or remove so that a new download shows
     * only if it matches. An empty query matches every name.
     */
    private String query = "";

    public DownloadListAdapter(VideoPlayerView playerView, DownloadManagerView managerView, Object normalCourses,
                               Object folderCourses, DownloadItemListener itemListener) {
        this.playerView = playerView;
        this.managerView = managerView;
        this.normalCourses = normalCourses;
        this.folderCourses = folderCourses;
        this.itemListener = itemListener;
    }

    /**
     * The row title is the last segment of the file path, so /videos/lesson1.mp4 gives
     * lesson1.mp4. Each item must be a DownloadData, or the cast throws ClassCastException.
     */
    private static String name(ContentItem item) {
        return new File(((DownloadData) item).file).getName();
    }

    /**
     * Matches by id rather than equals, so a new object for the same download replaces the old
     * one. Returns -1 when the id is not in the list.
     */
    private int indexOf(List<ContentItem> list, ContentItem item) {
        for (int i = 0; i < list.size(); i++) {
            if (((DownloadData) list.get(i)).id == ((DownloadData) item).id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * If the id is already known, the new item takes the old entry's position; otherwise it is
     * appended. The filter then runs again and rebuilds shown.
     */
    public void addItem(ContentItem item) {
        int i = indexOf(all, item);
        if (i >= 0) {
            all.set(i, item);
        } else {
            all.add(item);
        }
        filter(query);
    }

    /**
     * Replaces the entry in all. If the row is visible, only that row is redrawn, which avoids a
     * full rebuild of shown.
     */
    public void updateDownload(ContentItem item, long etaMillis, long bytesPerSecond) {
        int i = indexOf(all, item);
        // An update for an id that is not listed yet is handled as a new download.
        if (i < 0) {
            addItem(item);
            return;
        }
        all.set(i, item);
        int j = indexOf(shown, item);
        if (j >= 0) {
            shown.set(j, item);
            notifyItemChanged(j);
        }
    }

    /** A download finished: its row shows it, the screen handles the file (encryption) and hears it went well. */
    public void completeDownload(ContentItem item) {
        // Going through updateDownload first also lists the item if it was never added, before the
        // screen and the listener are told.
        updateDownload(item, -1, 0);
        managerView.startDownload(item);
        itemListener.onComplete(true, item);
    }

    /**
     * Removes by id. An unknown id leaves all unchanged, but filter still runs and reports the
     * count.
     */
    public void removeItem(ContentItem item) {
        int i = indexOf(all, item);
        if (i >= 0) {
            all.remove(i);
        }
        filter(query);
    }

    /**
     * A case-insensitive substring match on the file name, where null counts as empty and keeps
     * every row. For example, the query LES keeps lesson1.mp4 but drops notes.pdf.
     */
    public void filter(String query) {
        this.query = query == null ? "" : query;
        shown.clear();
        for (ContentItem item : all) {
            if (name(item).toLowerCase().contains(this.query.toLowerCase())) {
                shown.add(item);
            }
        }
        notifyDataSetChanged();
        // managerView.removeDownload receives the number of rows now shown, for example 0 when
        // nothing matches.
        managerView.removeDownload(shown.size());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ContentItem item = shown.get(position);
        DownloadData data = (DownloadData) item;
        holder.title.setText(name(item));
        // Only a DownloadItem carries a live status. Any other DownloadData is shown as finished.
        DownloadStatus status = item instanceof DownloadItem ? ((DownloadItem) item).status : DownloadStatus.COMPLETED;
        String text = status.name();
        // While downloading with a known progress of 0 or more, the text is a percentage such as
        // 42%. A negative progress keeps the word DOWNLOADING.
        if (status == DownloadStatus.DOWNLOADING && ((DownloadItem) item).getProgress() >= 0) {
            text = ((DownloadItem) item).getProgress() + "%";
        }
        holder.status.setText(text);
        // Finished rows hide the action button. PAUSED rows offer Resume, FAILED rows offer Retry,
        // and every other state offers Pause.
        holder.action.setVisibility(status == DownloadStatus.COMPLETED ? View.GONE : View.VISIBLE);
        holder.action.setText(status == DownloadStatus.PAUSED ? "Resume" : status == DownloadStatus.FAILED ? "Retry" : "Pause");
        // The status used here is the one captured at bind time. Each state calls a different
        // player-view method with the download id.
        holder.action.setOnClickListener(v -> {
            if (status == DownloadStatus.PAUSED) {
                playerView.setProgress(data.id);
            } else if (status == DownloadStatus.FAILED) {
                playerView.setSpeed(data.id);
            } else {
                playerView.setPosition(data.id);
            }
        });
        // Only finished rows open when tapped. Passing null clears a listener left over from a
        // recycled holder.
        holder.itemView.setOnClickListener(status == DownloadStatus.COMPLETED ? v -> itemListener.openDownload(item) : null);
        // The row is removed locally first, and then the item goes to playerView.setCurrentItem.
        holder.delete.setOnClickListener(v -> {
            removeItem(item);
            playerView.setCurrentItem(item);
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView status;
        public final Button action;
        public final Button delete;

        public Holder(View view) {
            super(view);
            title = view.findViewById(R.id.download_title);
            status = view.findViewById(R.id.download_status);
            action = view.findViewById(R.id.download_action);
            delete = view.findViewById(R.id.download_delete);
        }
    }
}
