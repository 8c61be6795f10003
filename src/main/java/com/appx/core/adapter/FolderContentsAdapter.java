/*
 * Binds AllRecordModel entries to item_folder_content rows. A tap becomes one listener call,
 * chosen by the entry's material type in upper case; a null type counts as a folder. The paid flag
 * blocks every type except folders and tests. A video tap informs the listener and the HLS
 * callback before StreamingActivity starts.
 */
package com.appx.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a folder course's folder: each its title and kind. A tap opens a folder; in a bought course (paid) it
 * plays a video, shows a PDF's options, opens a subjective test or a quiz; a test shows its options (its own free
 * flag decides later).
 */
public class FolderContentsAdapter extends androidx.recyclerview.widget.V_2<FolderContentsAdapter.Holder> {
    /**
     * A raw list filled by the caller. Entries are cast to AllRecordModel on bind, and the adapter
     * is not notified when the list changes.
     */
    public List contentsList = new ArrayList<>();
    public final FolderContentsAdapterListener listener;
    public final Dialog dialog;
    public final Context context;
    /**
     * When this is false, only folder and test rows go past the purchase toast.
     */
    public final boolean paid;
    public final app.callbacks.ScreenshotListener screenshotListener;
    public final app.callbacks.HlsLinkCallback videoCallback;
    public final FragmentActivity activity;

    public FolderContentsAdapter(FolderContentsAdapterListener listener, Dialog dialog, Context context, boolean paid,
            app.callbacks.ScreenshotListener screenshotListener, app.callbacks.HlsLinkCallback videoCallback,
            FragmentActivity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.paid = paid;
        this.screenshotListener = screenshotListener;
        this.videoCallback = videoCallback;
        this.activity = activity;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(com.appx.core.R.layout.item_folder_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        final AllRecordModel model = (AllRecordModel) contentsList.get(position);
        // Upper-casing makes the match case-insensitive, so video and Video both become VIDEO. A
        // null type means the row is a folder.
        final String type = model.getMaterialType() == null ? "FOLDER" : model.getMaterialType().toUpperCase();
        holder.title.setText(model.getTitle());
        // An is_played value of "1" appends a marker, as in VIDEO - played. Any other value, null
        // included, shows the type alone.
        holder.type.setText("1".equals(model.getIs_played()) ? type + " - played" : type);
        // This bind-time position is the one the video listener and the callback receive.
        final int row = position;
        holder.itemView.setOnClickListener(v -> {
            // An unpaid PDF shows the toast and stops. An unpaid TEST or FOLDER still reaches the
            // switch.
            if (!paid && !"FOLDER".equals(type) && !"TEST".equals(type)) {
                // a course not bought opens its folders; a test checks its own free flag (VideoQuizViewModel)
                android.widget.Toast.makeText(context, "Purchase the course to open this", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            // Any type other than VIDEO, PDF, TEST, SUBJECTIVE and QUIZ, including FOLDER and
            // unknown types, opens as a folder.
            switch (type) {
                case "VIDEO":
                    // The order is: the listener gets the position and then the record, the
                    // callback gets the id and row, and only then does StreamingActivity start,
                    // with no extras.
                    listener.setVideoPosition(row);
                    listener.setSelectedRecordVideo(model);
                    videoCallback.updateVideoView(model.getId(), row);
                    activity.startActivity(new android.content.Intent(activity, com.appx.core.activity.StreamingActivity.class));
                    break;
                case "PDF":
                    listener.showPdfOptions(model);
                    break;
                case "TEST":
                    listener.showTestOptions(model);
                    break;
                case "SUBJECTIVE":
                    // Subjective tests and quizzes are loaded by their test-title id, not by the
                    // record id.
                    listener.getTestSubjective(model.getTestTitleId());
                    break;
                case "QUIZ":
                    listener.getVideoQuiz(model.getTestTitleId());
                    break;
                default:
                    listener.folderOnClick(model);
                    break;
            }
        });
    }

    @Override
    public int getItemCount() {
        return contentsList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView type;

        public Holder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(com.appx.core.R.id.folder_content_title);
            type = itemView.findViewById(com.appx.core.R.id.folder_content_type);
        }
    }
}
