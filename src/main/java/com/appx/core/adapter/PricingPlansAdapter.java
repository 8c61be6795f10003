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
    public Object items;
    public final int kind;
    public final List<com.appx.core.model.QuickLinksModel> quickLinks = new java.util.ArrayList<>();
    private ItemActionListener itemActionListener;
    private FacultyListener facultyListener;
    private com.appx.core.model.CourseModel course;

    public PricingPlansAdapter(Activity activity, IndexesListener listener) {
        this.kind = 0;
        this.activity = activity;
        this.indexesListener = listener;
    }

    public PricingPlansAdapter(QuickLinkClickListener listener) {
        this.kind = 1;
        this.items = quickLinks;
    }

    public PricingPlansAdapter(com.appx.core.model.CourseModel course, ItemActionListener listener) {
        this.kind = 2;
        this.itemActionListener = listener;
        this.items = course.getSubscriptions() == null ? new java.util.ArrayList<>() : course.getSubscriptions();
    }

    public PricingPlansAdapter(com.appx.core.model.CourseModel course, FacultyListener listener) {
        this.kind = 3;
        this.course = course;
        this.facultyListener = listener;
        this.items = course.getPricingPlans() == null ? new java.util.ArrayList<>() : course.getPricingPlans();
    }

    private List list() {
        return (List) items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (kind == 1 || kind == 2 || kind == 3) {
            return new OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
        }
        return new IndexHolder(LayoutInflater.from(activity).inflate(R.layout.finance_item_index, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (kind == 1) {
            OptionHolder optionHolder = (OptionHolder) viewHolder;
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
            optionHolder.itemView.setOnClickListener(v -> facultyListener.selectedPlan(course, plan));
            return;
        }
        IndexHolder holder = (IndexHolder) viewHolder;
        final IndexesModel index = (IndexesModel) list().get(position);
        holder.title.setText(index.getTitle());
        holder.icon.setImageResource(index.getImage());
        holder.itemView.setOnClickListener(v -> {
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
        return items == null ? 0 : list().size();
    }

    /** Kind 1 and 2 row: a picture, a title and a line under it. */
    public static class OptionHolder extends RecyclerView.ViewHolder {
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

        public IndexHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.finance_index_icon);
            title = itemView.findViewById(R.id.finance_index_title);
        }
    }
}
