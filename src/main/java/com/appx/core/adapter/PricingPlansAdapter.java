/*
 * One RecyclerView adapter serves many unrelated lists, chosen by the final kind field that each
 * constructor sets; onCreateViewHolder, onBindViewHolder and getItemCount all branch on it. Most
 * kinds keep their rows in the untyped items field and read them through list() as a raw List.
 * Kinds 5, 6 and 20 keep theirs in an AsyncListDiffer, so their rows are fed and counted through
 * it. Kind 22 uses the shorts page layout, the listed kinds share one option row of image, title
 * and subtitle, and every other kind, including 0, gets the finance index card. Tap listeners
 * close over the bound model and the listener the kind's constructor stored.
 */
package com.appx.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.IndexesModel;

import java.util.List;

/**
 * A list adapter that plays several roles; its items are the role's list. Made with an activity and
 * an IndexesListener: the finance home's index cards (Top Gainers, Top Losers, News), each an icon
 * and a title; a tap scrolls the home to that section (card id 2, 3, 4). Made with a
 * QuickLinkClickListener (kind 1): a home's quick links ({@link #quickLinks}), each a picture and a
 * title; a tap opens the link. Made with a course and an ItemActionListener (kind 2): the course's
 * subscriptions, each a title and a price; a tap picks that subscription. Made with a course and a
 * FacultyListener (kind 3): the course's pricing plans, each a title and a price; a tap picks that plan.
 */
public class PricingPlansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private IndexesListener indexesListener;
    /**
     * Typed as Object so each kind can hold a different element list. It stays null for kind 0 and
     * the differ kinds, and getItemCount reports zero rows for null.
     */
    public Object items;
    public final int kind;
    public final List<com.appx.core.model.QuickLinksModel> quickLinks = new java.util.ArrayList<>();
    private ItemActionListener itemActionListener;
    private FacultyListener facultyListener;
    private com.appx.core.model.CourseModel course;

    /**
     * Kind 0 does not set items. The activity is kept because index cards are inflated from it,
     * not from the parent.
     */
    public PricingPlansAdapter(Activity activity, IndexesListener listener) {
        this.kind = 0;
        this.activity = activity;
        this.indexesListener = listener;
    }

    public PricingPlansAdapter(QuickLinkClickListener listener) {
        this.kind = 1;
        // items points at quickLinks, so setItems and addItems fill the same list that the kind 1
        // binder reads.
        this.items = quickLinks;
    }

    public PricingPlansAdapter(com.appx.core.model.CourseModel course, ItemActionListener listener) {
        this.kind = 2;
        this.itemActionListener = listener;
        // A null subscription list becomes an empty list, so the adapter shows no rows instead of
        // failing when it counts them.
        this.items = course.getSubscriptions() == null ? new java.util.ArrayList<>() : course.getSubscriptions();
    }

    public PricingPlansAdapter(com.appx.core.model.CourseModel course, FacultyListener listener) {
        this.kind = 3;
        this.course = course;
        this.facultyListener = listener;
        // Same null handling as for subscriptions. The course is kept because a tap passes it to
        // selectedPlan along with the plan.
        this.items = course.getPricingPlans() == null ? new java.util.ArrayList<>() : course.getPricingPlans();
    }

    /** Kind 21: the signed-in user's YouTube channels, each its id; a tap picks that channel. */
    public PricingPlansAdapter(List<com.appx.core.model.Item> channels, com.appx.core.activity.ChannelItemClickListener listener) {
        // Rows are the given channel list; a tap hands the channel to the stored listener.
        this.kind = 21;
        this.channelClickListener = listener;
        this.items = channels;
    }

    private com.appx.core.activity.ChannelItemClickListener channelClickListener;

    /** Kind 23: a doubt's comments (DoubtCommentsFragment), each the commenter's name, the comment and its picture. */
    public PricingPlansAdapter(List<com.appx.core.model.DoubtCommentDataModel> comments, DoubtCommentListener listener) {
        this.kind = 23;
        this.items = comments;
    }

    /** Kind 4: a course screen's exam categories, each a title; a tap opens that category's tab. */
    public PricingPlansAdapter(List<com.appx.core.model.CourseCategoryItem> categories, app.ui.CoursesFragment fragment, int unused) {
        this.kind = 4;
        this.coursesFragment = fragment;
        this.items = categories;
    }

    private app.ui.CoursesFragment coursesFragment;

    /** Kind 5: a course's chat rooms, each its name; rows come through the differ f (submitList); a tap opens the room. */
    public PricingPlansAdapter(ChatRoomClickListener listener) {
        this.kind = 5;
        this.chatRoomClickListener = listener;
        // Rows count as the same room when their room ids are equal, and are redrawn only when the
        // room name, the one field shown, differs.
        this.f = new androidx.recyclerview.widget.AsyncListDiffer<com.appx.core.model.FolderCourseChatRoomModel>(this,
                new androidx.recyclerview.widget.DiffUtil.ItemCallback<com.appx.core.model.FolderCourseChatRoomModel>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull com.appx.core.model.FolderCourseChatRoomModel a, @NonNull com.appx.core.model.FolderCourseChatRoomModel b) {
                        return java.util.Objects.equals(a.getRoom_id(), b.getRoom_id());
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull com.appx.core.model.FolderCourseChatRoomModel a, @NonNull com.appx.core.model.FolderCourseChatRoomModel b) {
                        return java.util.Objects.equals(a.getRoom_name(), b.getRoom_name());
                    }
                });
    }

    private ChatRoomClickListener chatRoomClickListener;
    /** Kind 18: the OMR test's ranked attempts (OmrResultFragment); the test they belong to. */
    public com.appx.core.model.TestOmrModel testModel;

    /** Kind 6: the courses in the pricing-plans layout (CourseListFragment5), each its name and price; rows come through listDiffer. */
    public PricingPlansAdapter() {
        this.kind = 6;
        // Rows count as the same course by id, and unchanged only while CourseModel.equals holds.
        this.listDiffer = new androidx.recyclerview.widget.g_2<com.appx.core.model.CourseModel>(this,
                new androidx.recyclerview.widget.DiffUtil.ItemCallback<com.appx.core.model.CourseModel>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull com.appx.core.model.CourseModel a, @NonNull com.appx.core.model.CourseModel b) {
                        return java.util.Objects.equals(a.getId(), b.getId());
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull com.appx.core.model.CourseModel a, @NonNull com.appx.core.model.CourseModel b) {
                        return a.equals(b);
                    }
                });
    }

    /** Kind 6's differ (a g_2, AsyncListDiffer). */
    public Object listDiffer;

    /** Kind 19: the feed's posts (FeedFragment), each its title and kind; a tap opens the post. */
    public PricingPlansAdapter(app.ui.FeedFragment fragment) {
        this.kind = 19;
        this.feedFragment = fragment;
        // Starts empty; posts come in through setItems or addItems.
        this.items = new java.util.ArrayList<com.appx.core.model.FeedDataModel>();
    }

    private app.ui.FeedFragment feedFragment;

    /** Kind 20: a combo course's sub courses (FolderCourseFragment2), each its name and price; rows come through differ; a tap gives its position. */
    public PricingPlansAdapter(SubCourseAdapterListener listener) {
        this.kind = 20;
        this.subCourseListener = listener;
        // Same id and equals checks as kind 6, but kept in the separate differ field.
        this.differ = new androidx.recyclerview.widget.g_2<com.appx.core.model.CourseModel>(this,
                new androidx.recyclerview.widget.DiffUtil.ItemCallback<com.appx.core.model.CourseModel>() {
                    @Override
                    public boolean areItemsTheSame(@NonNull com.appx.core.model.CourseModel a, @NonNull com.appx.core.model.CourseModel b) {
                        return java.util.Objects.equals(a.getId(), b.getId());
                    }

                    @Override
                    public boolean areContentsTheSame(@NonNull com.appx.core.model.CourseModel a, @NonNull com.appx.core.model.CourseModel b) {
                        return a.equals(b);
                    }
                });
    }

    private SubCourseAdapterListener subCourseListener;
    /** Kind 20's differ (a g_2, AsyncListDiffer). */
    public Object differ;

    /** Kind 22: the shorts pager's pages (ShortsFragment), each a short's video and title; one player plays the page turned to. */
    public PricingPlansAdapter(app.ui.ShortsFragment fragment) {
        this.kind = 22;
        this.shortsFragment = fragment;
        this.items = new java.util.ArrayList<com.appx.core.model.ShortsModel>();
    }

    private app.ui.ShortsFragment shortsFragment;
    /** Kind 22: the player of the page turned to, and that page. */
    public com.google.android.exoplayer2.ExoPlayer player;
    /**
     * -1 means no page has played yet, so the first play rebinds only its own page.
     */
    public int playing = -1;

    /** Kind 22: plays the short at this page through the video cache proxy. */
    public void play(int position) {
        // Positions out of range are ignored, including -1 and a page beyond the loaded shorts.
        if (position < 0 || position >= list().size()) return;
        // One player is built lazily on the first play and reused for every later page, so a
        // single short plays at a time.
        if (player == null) player = new com.google.android.exoplayer2.ExoPlayer.Builder(shortsFragment.requireContext()).build();
        String link = ((com.appx.core.model.ShortsModel) list().get(position)).getUrl();
        // The player gets the proxy's URL for the link rather than the link itself, so playback
        // goes through shortsFragment's proxyServer.
        player.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(shortsFragment.proxyServer.getProxyUrl(link)));
        player.prepare();
        player.setPlayWhenReady(true);
        // The page left and the page turned to are both rebound, because binding attaches the
        // player only to the row at playing. Moving from page 2 to page 3 rebinds page 2 with no
        // player and page 3 with the player.
        int before = playing;
        playing = position;
        if (before >= 0) notifyItemChanged(before);
        notifyItemChanged(position);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Releases the shared player when the list is detached; a later play builds a new one.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * For kinds given by number, such as 18, starting with an empty list.
     */
    public PricingPlansAdapter(int kind) {
        this.kind = kind;
        this.items = new java.util.ArrayList<>();
    }

    /** Shows these rows (kind 18). */
    public void submitList(List rows) {
        // Goes through setItems, so the rows are copied into the current list rather than kept by
        // reference.
        setItems(new java.util.ArrayList(rows));
    }
    /** Kind 5's AsyncListDiffer. */
    public Object f;

    /** Shows these rows instead of the current ones. */
    public void setItems(List rows) {
        // Clears and refills the same list object rather than replacing items, so for kind 1
        // quickLinks stays the list the binder reads. Kinds 5, 6 and 20 count rows from their
        // differ, so rows put here do not show for them.
        list().clear();
        list().addAll(rows);
        notifyDataSetChanged();
    }

    /** Appends rows (paging) and shows them. */
    public void addItems(List more) {
        // With 20 rows shown and 10 more, positions 20 to 29 are announced as inserted. For kind
        // 18 a null element serves as the loading row.
        int start = list().size();
        list().addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    /**
     * A raw cast of items. Each constructor that sets items gives it a List, and onBindViewHolder
     * casts the elements to the kind's model type.
     */
    private List list() {
        return (List) items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shorts pages use an anonymous holder, and binding looks up the title and player views by
        // id each time.
        if (kind == 22) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short, parent, false)) {
            };
        }
        // Every kind in this list shares the option row; any other kind falls through to the
        // finance index card.
        if (kind == 1 || kind == 2 || kind == 3 || kind == 4 || kind == 5 || kind == 6 || kind == 18 || kind == 19 || kind == 20 || kind == 21 || kind == 23) {
            return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
        }
        // Inflates from the activity, which only the kind 0 constructor sets.
        return new IndexHolder(LayoutInflater.from(activity).inflate(R.layout.finance_item_index, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // A page shows the player only while it is the page playing. Other pages get null, so a
        // recycled view does not keep showing the player.
        if (kind == 22) {
            ((TextView) viewHolder.itemView.findViewById(R.id.short_title)).setText(((com.appx.core.model.ShortsModel) list().get(position)).getTitle());
            ((com.google.android.exoplayer2.ui.StyledPlayerView) viewHolder.itemView.findViewById(R.id.short_player_view)).setPlayer(position == playing ? player : null);
            return;
        }
        if (kind == 1) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            // Reads quickLinks, the same list that items points at.
            final com.appx.core.model.QuickLinksModel link = quickLinks.get(position);
            optionHolder.title.setText(link.getTitle());
            optionHolder.subtitle.setVisibility(View.GONE);
            optionHolder.image.setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(optionHolder.image).load(link.getImage()).into(optionHolder.image);
            optionHolder.itemView.setOnClickListener(v -> com.appx.core.utils.AppUtils.openLink(v.getContext(), link.getLink()));
            return;
        }
        if (kind == 2) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            final com.appx.core.model.CourseSubscriptionModel subscription = (com.appx.core.model.CourseSubscriptionModel) list().get(position);
            optionHolder.title.setText(subscription.getTitle());
            optionHolder.subtitle.setVisibility(View.VISIBLE);
            // A null price gives an empty subtitle instead of formatting null.
            optionHolder.subtitle.setText(subscription.getPrice() == null ? "" : com.appx.core.utils.AppUtils.formatPrice(subscription.getPrice()));
            optionHolder.image.setVisibility(View.GONE);
            optionHolder.itemView.setOnClickListener(v -> itemActionListener.onSubscriptionSelected(subscription));
            return;
        }
        if (kind == 3) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            final com.appx.core.model.CoursePricingPlansModel plan = (com.appx.core.model.CoursePricingPlansModel) list().get(position);
            optionHolder.title.setText(plan.getTitle());
            optionHolder.subtitle.setVisibility(View.VISIBLE);
            optionHolder.subtitle.setText(plan.getPrice() == null ? "" : com.appx.core.utils.AppUtils.formatPrice(plan.getPrice()));
            optionHolder.image.setVisibility(View.GONE);
            // Passes the course kept by the constructor together with the tapped plan.
            optionHolder.itemView.setOnClickListener(v -> facultyListener.selectedPlan(course, plan));
            return;
        }
        if (kind == 4) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            final com.appx.core.model.CourseCategoryItem category = (com.appx.core.model.CourseCategoryItem) list().get(position);
            optionHolder.title.setText(category.getExamCategory());
            optionHolder.subtitle.setVisibility(View.GONE);
            optionHolder.image.setVisibility(View.GONE);
            optionHolder.itemView.setOnClickListener(v -> coursesFragment.openCategory(category.getExamCategory()));
            return;
        }
        if (kind == 5) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            // Reads from the differ's current list, the same list getItemCount counts.
            final com.appx.core.model.FolderCourseChatRoomModel room = ((androidx.recyclerview.widget.AsyncListDiffer<com.appx.core.model.FolderCourseChatRoomModel>) f).getCurrentList().get(position);
            optionHolder.title.setText(room.getRoom_name());
            optionHolder.subtitle.setVisibility(View.GONE);
            optionHolder.image.setVisibility(View.GONE);
            optionHolder.itemView.setOnClickListener(v -> chatRoomClickListener.onChatRoomClick(room));
            return;
        }
        if (kind == 6) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            final com.appx.core.model.CourseModel course = ((androidx.recyclerview.widget.AsyncListDiffer<com.appx.core.model.CourseModel>) listDiffer).getCurrentList().get(position);
            optionHolder.title.setText(course.getCourseName());
            optionHolder.subtitle.setVisibility(View.VISIBLE);
            // Same null-price rule as the subscription rows.
            optionHolder.subtitle.setText(course.getPrice() == null ? "" : com.appx.core.utils.AppUtils.formatPrice(course.getPrice()));
            optionHolder.image.setVisibility(View.GONE);
            return;
        }
        if (kind == 19) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            final com.appx.core.model.FeedDataModel post = (com.appx.core.model.FeedDataModel) list().get(position);
            optionHolder.title.setText(post.getTitle());
            optionHolder.subtitle.setVisibility(View.GONE);
            optionHolder.image.setVisibility(View.GONE);
            optionHolder.itemView.setOnClickListener(v -> feedFragment.openFeedItem(post));
            return;
        }
        if (kind == 20) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            final com.appx.core.model.CourseModel course = ((androidx.recyclerview.widget.AsyncListDiffer<com.appx.core.model.CourseModel>) differ).getCurrentList().get(position);
            optionHolder.title.setText(course.getCourseName());
            optionHolder.subtitle.setVisibility(View.VISIBLE);
            optionHolder.subtitle.setText(course.getPrice() == null ? "" : com.appx.core.utils.AppUtils.formatPrice(course.getPrice()));
            optionHolder.image.setVisibility(View.GONE);
            // The position is read at tap time, not captured at bind, because the differ can move
            // rows. A holder that is being removed gives NO_POSITION, and that tap is ignored.
            optionHolder.itemView.setOnClickListener(v -> {
                int row = optionHolder.getAdapterPosition();
                if (row != RecyclerView.NO_POSITION) subCourseListener.setTabPosition(row);
            });
            return;
        }
        if (kind == 21) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            final com.appx.core.model.Item channel = (com.appx.core.model.Item) list().get(position);
            // The row title is the channel's id, the only field shown.
            optionHolder.title.setText(channel.getId());
            optionHolder.subtitle.setVisibility(View.GONE);
            optionHolder.image.setVisibility(View.GONE);
            optionHolder.itemView.setOnClickListener(v -> channelClickListener.onItemClick(channel));
            return;
        }
        if (kind == 23) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            com.appx.core.model.DoubtCommentDataModel comment = (com.appx.core.model.DoubtCommentDataModel) list().get(position);
            optionHolder.title.setText(comment.getUserName());
            optionHolder.subtitle.setVisibility(View.VISIBLE);
            optionHolder.subtitle.setText(comment.getComment());
            // The picture is loaded only when the comment has one. Otherwise the view is hidden,
            // so a recycled row does not show an earlier comment's picture.
            boolean hasImage = !com.appx.core.utils.AppUtils.isEmptyString(comment.getImage());
            optionHolder.image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
            if (hasImage) com.bumptech.glide.Glide.with(optionHolder.image).load(comment.getImage()).into(optionHolder.image);
            return;
        }
        if (kind == 18) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
            // a top scorer: rank, name and marks (a null row is the loading row while the next page comes)
            com.appx.core.model.TopScorerModel scorer = (com.appx.core.model.TopScorerModel) list().get(position);
            // The rank is position plus one, so the element at position 0 shows "1. " and the
            // name. A null element is the loading row: it shows "Loading..." and hides the
            // subtitle.
            optionHolder.title.setText(scorer == null ? "Loading..." : (position + 1) + ". " + scorer.getName());
            optionHolder.subtitle.setText(scorer == null ? "" : "Marks: " + scorer.getMarks());
            optionHolder.subtitle.setVisibility(scorer == null ? View.GONE : View.VISIBLE);
            optionHolder.image.setVisibility(View.GONE);
            return;
        }
        // Every remaining kind binds as a finance index card, matching the fallback in
        // onCreateViewHolder.
        IndexHolder holder = (IndexHolder) viewHolder;
        final IndexesModel index = (IndexesModel) list().get(position);
        holder.title.setText(index.getTitle());
        holder.icon.setImageResource(index.getImage());
        holder.itemView.setOnClickListener(v -> {
            // Ids are compared as strings: "2" scrolls to top gainers, "3" to top losers and "4"
            // to trending news. Any other id does nothing on tap.
            if ("2".equals(index.getId())) {
                indexesListener.scrollToTopGainers();
            } else if ("3".equals(index.getId())) {
                indexesListener.scrollToTopLosers();
            } else if ("4".equals(index.getId())) {
                indexesListener.scrollToTrendingNews();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The differ kinds count their differ's current list. For the other kinds, a null items
        // gives zero rows.
        if (kind == 5) return ((androidx.recyclerview.widget.AsyncListDiffer) f).getCurrentList().size();
        if (kind == 6) return ((androidx.recyclerview.widget.AsyncListDiffer) listDiffer).getCurrentList().size();
        if (kind == 20) return ((androidx.recyclerview.widget.AsyncListDiffer) differ).getCurrentList().size();
        return items == null ? 0 : list().size();
    }

    /** Kind 1 and 2 row: a picture, a title and a line under it. */
    public static class OptionHolder extends RecyclerView.ViewHolder {
        /**
         * Binders set the image and subtitle visibility on each bind, because a recycled holder
         * keeps whatever an earlier row set.
         */
        public final ImageView image;
        public final TextView title;
        public final TextView subtitle;

        public OptionHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.option_image);
            title = itemView.findViewById(R.id.option_title);
            subtitle = itemView.findViewById(R.id.option_subtitle);
        }
    }

    public static class IndexHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        /**
         * An index card: an icon set from a drawable resource id, and a title.
         */
        public IndexHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.finance_index_icon);
            title = itemView.findViewById(R.id.finance_index_title);
        }
    }
}
