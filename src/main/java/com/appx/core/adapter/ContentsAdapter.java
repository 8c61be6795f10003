/*
 * Each bind reads isPaid at that moment to decide the lock icon and the tap route, so flipping
 * isPaid only affects rows bound afterwards. A paid tap first stores the item's id in the played
 * map kept as JSON in shared preferences. It then sets the in-memory flag, redraws the row, tells
 * the listener and the HLS callback the position, and opens the file link of the fetched details.
 * An unpaid tap reuses one shared dialog and swaps its content each time.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callbacks.HlsLinkCallback;

/**
 * A row of a folder course's contents (videos, files): each item's picture and title, marked when
 * played. When the user bought the course ({@link #isPaid}), a tap opens the item: it is marked
 * played (FOLDER_PLAYED_VIDEO), its view is counted and its details are fetched and opened. Otherwise
 * the dialog says that the course must be bought and offers to open the course.
 */
public class ContentsAdapter extends RecyclerView.Adapter<ContentsAdapter.ViewHolder> {
    private final ContentsAdapterListener listener;
    /**
     * One dialog is shared by every row and reused for each locked tap.
     */
    private final Dialog dialog;
    private final Context context;
    private final ContentClickListener contentClickListener;
    private final HlsLinkCallback videoListener;
    private final Activity activity;
    /** Whether the user bought the course whose contents these are. */
    public boolean isPaid;
    public List<AllRecordModel> items = new ArrayList<>();

    public ContentsAdapter(ContentsAdapterListener listener, Dialog dialog, Context context, boolean isPaid,
            ContentClickListener contentClickListener, HlsLinkCallback videoListener, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.isPaid = isPaid;
        this.contentClickListener = contentClickListener;
        this.videoListener = videoListener;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AllRecordModel item = items.get(position);
        holder.title.setText(item.getTitle());
        // Only the exact string "1" counts as played; null or any other value hides the mark.
        holder.played.setVisibility("1".equals(item.getIs_played()) ? View.VISIBLE : View.GONE);
        holder.locked.setVisibility(isPaid ? View.GONE : View.VISIBLE);
        Glide.with(holder.thumbnail).load(item.getThumbnail()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(v -> {
            // The position is read from the holder when the tap happens, since the row may have
            // moved since it was bound.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (isPaid) {
                open(item, adapterPosition);
            } else {
                showLocked(item);
            }
        });
    }

    private void open(AllRecordModel item, int position) {
        markPlayed(item);
        // Updating the model as well as the stored map lets the rebind from notifyItemChanged show
        // the played mark at once.
        item.setIs_played("1");
        notifyItemChanged(position);
        listener.setVideoPosition(position);
        videoListener.updateVideoView(item.getId(), position);
        videoListener.getVideoDetailsById(details -> {
            String link = details.getFileLink();
            // The link opens only when it is non-empty and the activity is not finishing, since
            // the details come back through a callback that may run after the screen began
            // closing.
            if (!AppUtils.isNullOrEmpty(link) && !activity.isFinishing()) {
                AppUtils.openLink(activity, link);
            }
        }, item.getCourseId(), item.getYtFlag(), item.getId(), String.valueOf(position));
    }

    private void markPlayed(AllRecordModel item) {
        SharedPreferences preferences = AppUtils.getPreferences(context);
        Gson gson = new Gson();
        Map<String, String> played = gson.fromJson(preferences.getString("FOLDER_PLAYED_VIDEO", ""),
                new TypeToken<HashMap<String, String>>() {
                }.getType());
        // When nothing is stored yet the parse yields no map, so an empty one is started here.
        if (played == null) {
            played = new HashMap<>();
        }
        // Keyed by item id, so replaying an item overwrites its entry; playing id 7 twice still
        // leaves {"7":"1"}.
        played.put(item.getId(), "1");
        preferences.edit().putString("FOLDER_PLAYED_VIDEO", gson.toJson(played)).apply();
    }

    private void showLocked(AllRecordModel item) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_content_locked, null, false);
        Button openCourse = view.findViewById(R.id.content_locked_open);
        openCourse.setOnClickListener(v -> {
            dialog.dismiss();
            CourseModel course = new CourseModel();
            // The listener receives a bare CourseModel that carries only the course id taken from
            // the item.
            course.setId(item.getCourseId());
            contentClickListener.openFolderContents(course);
        });
        view.findViewById(R.id.content_locked_close).setOnClickListener(v -> dialog.dismiss());
        // Setting the content view on every locked tap replaces the previous row's view, so the
        // open button always targets the item just tapped.
        dialog.setContentView(view);
        // Showing is skipped while the activity is finishing or the dialog is already visible, so
        // the same dialog is never shown twice.
        if (!activity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;
        public final TextView played;
        public final ImageView locked;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.content_thumbnail);
            title = itemView.findViewById(R.id.content_title);
            played = itemView.findViewById(R.id.content_played);
            locked = itemView.findViewById(R.id.content_locked);
        }
    }
}
