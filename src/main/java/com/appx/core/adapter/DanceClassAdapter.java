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
    public Context context;
    private final List<GridModel> tiles;
    /** The tiles' DanceClassListener (kind 6); kind 4 holds its screen (FreeCoursesFragment) here. */
    public Object listener;
    /** Kind 4: the live and upcoming free classes (LiveVideoModel), each its title; a tap plays it; the host activity. */
    public Object activity;
    private final int kind;
    /** The rows shown (the tiles for kind 6); paging callers append to it. */
    public List items;

    public DanceClassAdapter(Context context, List<GridModel> tiles, DanceClassListener listener, int kind) {
        this.context = context;
        this.tiles = tiles;
        this.listener = listener;
        this.kind = kind;
        this.items = tiles;
    }

    /** Kind 7: a list of doubts, each its text and asker; a tap opens its comments. examList: the exams they belong to. */
    private DoubtItemListener doubtListener;
    public List examList;

    public DanceClassAdapter(List<com.appx.core.model.DoubtListDataModel> doubts, DoubtItemListener listener, List<com.appx.core.model.DoubtExamDataModel> examList) {
        this.context = null;
        this.tiles = null;
        this.listener = null;
        this.kind = 7;
        this.items = doubts;
        this.doubtListener = listener;
        this.examList = examList;
    }

    /** Kind 11: Telegram/WhatsApp group links (TelegramModel), each its link; a tap opens it through the listener. */
    private TelegramListener telegramListener;

    public DanceClassAdapter(Context context, List<com.appx.core.model.TelegramModel> links, TelegramListener listener, int kind) {
        this.context = context;
        this.tiles = null;
        this.listener = null;
        this.kind = kind;
        this.items = links;
        this.telegramListener = listener;
    }

    /** Kind 2: YouTube or named live classes (LiveVideoModel), each its title; a tap plays the class (playerIntent, else the YouTube player). */
    public android.content.Intent playerIntent;

    /** Kinds 2 and 4: plays the class's link with its title, as the app's other class lists do. */
    private void play(Context from, com.appx.core.model.LiveVideoModel video) {
        android.content.Intent player = playerIntent != null ? new android.content.Intent(playerIntent)
                : new android.content.Intent(from, com.appx.core.activity.YoutubePlayer2Activity.class);
        from.startActivity(player.putExtra("title", video.getTitle()).putExtra("url", video.getFileLink())
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public DanceClassAdapter(Context context, int kind, List exams) {
        this(kind);
        this.context = context;
        this.items = exams;
    }

    /** Kind 12: the PDF papers (TestPdfModel) of a quiz test series, each its title and question count; a tap opens the PDF. */
    public com.appx.core.model.QuizTestSeriesDataModel quizTestSeries;

    public DanceClassAdapter(Context context, com.appx.core.model.QuizTestSeriesDataModel quizTestSeries) {
        this(12);
        this.context = context;
        this.quizTestSeries = quizTestSeries;
    }

    /** Starts the row list afresh (kind 12 fills it from the papers screen). */
    public void setup() {
        this.items = new java.util.ArrayList();
    }

    /** Kind 1: the Google Drive course categories (GdCategoryModel), each its name; a tap has the Drive courses host
     *  (GoogleDriveCourseActivity) of the categories screen (fragment) open that category's courses. */
    public List instituteList;
    public Object fragment;

    public DanceClassAdapter(int kind) {
        this.tiles = null;
        this.listener = null;
        this.kind = kind;
        this.items = new java.util.ArrayList();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (kind == 7 || kind == 11 || kind == 2 || kind == 12 || kind == 4 || kind == 1) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (kind == 7) {
            final com.appx.core.model.DoubtListDataModel doubt = (com.appx.core.model.DoubtListDataModel) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.option_title)).setText(doubt.getDoubt());
            ((TextView) holder.itemView.findViewById(R.id.option_subtitle)).setText(doubt.getUserName());
            holder.itemView.findViewById(R.id.option_image).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> doubtListener.viewComments(doubt));
            holder.itemView.setOnLongClickListener(v -> { doubtListener.deleteDoubt(doubt.getId()); return true; });
            return;
        }
        if (kind == 2) {
            final com.appx.core.model.LiveVideoModel video = (com.appx.core.model.LiveVideoModel) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.option_title)).setText(video.getTitle());
            holder.itemView.findViewById(R.id.option_subtitle).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.option_image).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> play(v.getContext(), video));
            return;
        }
        if (kind == 12 && items.get(position) == null) {
            // the loading row while the next papers are added (SwitchRunnable 4)
            ((TextView) holder.itemView.findViewById(R.id.option_title)).setText("Loading...");
            ((TextView) holder.itemView.findViewById(R.id.option_subtitle)).setText("");
            holder.itemView.setOnClickListener(null);
            return;
        }
        if (kind == 12) {
            final com.appx.core.model.TestPdfModel paper = (com.appx.core.model.TestPdfModel) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.option_title)).setText(paper.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.option_subtitle)).setText(paper.getQuestions() + " questions");
            holder.itemView.findViewById(R.id.option_image).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> context.startActivity(new android.content.Intent(context, com.appx.core.activity.PdfViewerActivity.class)
                    .putExtra("url", paper.getPdfUrl()).putExtra("title", paper.getTitle()).putExtra("save_flag", paper.getSaveFlag())));
            return;
        }
        if (kind == 4) {
            final com.appx.core.model.LiveVideoModel video = (com.appx.core.model.LiveVideoModel) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.option_title)).setText(video.getTitle());
            holder.itemView.findViewById(R.id.option_subtitle).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.option_image).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> play(v.getContext(), video));
            return;
        }
        if (kind == 1) {
            final com.appx.core.model.GdCategoryModel category = (com.appx.core.model.GdCategoryModel) instituteList.get(position);
            ((TextView) holder.itemView.findViewById(R.id.option_title)).setText(category.getExamCategory());
            holder.itemView.findViewById(R.id.option_subtitle).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.option_image).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> ((com.appx.core.activity.GoogleDriveCourseActivity) ((androidx.fragment.app.Fragment) fragment).requireActivity())
                    .openCategory(category.getExamCategory()));
            return;
        }
        if (kind == 11) {
            final com.appx.core.model.TelegramModel link = (com.appx.core.model.TelegramModel) items.get(position);
            ((TextView) holder.itemView.findViewById(R.id.option_title)).setText(link.getLink());
            holder.itemView.findViewById(R.id.option_subtitle).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.option_image).setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> telegramListener.onItemClick(link));
            return;
        }
        final GridModel tile = (GridModel) items.get(position);
        holder.title.setText(tile.getTitle());
        holder.icon.setImageResource(tile.getImage());
        holder.itemView.setBackgroundResource(tile.getBackground());
        holder.itemView.setOnClickListener(v -> ((DanceClassListener) listener).openTile(tile.getId()));
    }

    @Override
    public int getItemCount() {
        return kind == 1 ? instituteList.size() : items.size();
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
