package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that plays several roles. Made with a DiscountClickListener and the discounts: a
 * course's featured discounts, each its coupon code and what it gives; a tap buys the course with it.
 * Made with a BlogActionListener and the blogs: each blog's picture and title; a tap opens the blog.
 */
public class FeaturedDiscountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private DiscountClickListener discountClickListener;
    public List items = new ArrayList();

    /** Study-pass role: the activity that opens a picked study pass, and whether these are the user's purchased ones. */
    private com.appx.core.activity.MainActivity activity;
    private boolean purchased;

    /**
     * Made with the main activity: study passes (teachers), each its picture and name; a tap keeps it as
     * the selected study pass (SELECTED_STUDYPASS) and opens its courses (CourseListFragment5's study-pass mode, in
     * ExampurStyleCourseActivity).
     */
    public FeaturedDiscountAdapter(com.appx.core.activity.MainActivity activity, boolean purchased) {
        this.activity = activity;
        this.purchased = purchased;
    }

    public void setItems(List studyPasses) {
        this.items = new ArrayList(studyPasses);
        notifyDataSetChanged();
    }

    /** Adds a page of study passes after those shown. */
    public void addItems(List studyPasses) {
        int start = items.size();
        items.addAll(studyPasses);
        notifyItemRangeInserted(start, studyPasses.size());
    }

    @Override
    public int getItemViewType(int position) {
        return activity != null ? 1 : blogActionListener != null ? 2 : 0;
    }

    private BlogActionListener blogActionListener;

    public FeaturedDiscountAdapter(BlogActionListener listener, List blogs) {
        this.blogActionListener = listener;
        this.items = blogs;
    }

    public FeaturedDiscountAdapter(DiscountClickListener listener, List discounts) {
        this.discountClickListener = listener;
        this.items = discounts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_pass, parent, false)) {
            };
        }
        return new PricingPlansAdapter.OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 1) {
            if (items.get(position) == null) {
                // the loading row while the next page comes
                android.widget.ImageView loadingPicture = viewHolder.itemView.findViewById(R.id.study_pass_picture);
                com.bumptech.glide.Glide.with(loadingPicture).clear(loadingPicture);
                ((android.widget.TextView) viewHolder.itemView.findViewById(R.id.study_pass_name)).setText(null);
                viewHolder.itemView.setOnClickListener(null);
                return;
            }
            final com.appx.core.model.StudyPassDataModel studyPass = (com.appx.core.model.StudyPassDataModel) items.get(position);
            android.widget.ImageView picture = viewHolder.itemView.findViewById(R.id.study_pass_picture);
            com.bumptech.glide.Glide.with(picture).load(studyPass.getPicture()).into(picture);
            ((android.widget.TextView) viewHolder.itemView.findViewById(R.id.study_pass_name)).setText(studyPass.getName());
            viewHolder.itemView.setOnClickListener(v -> {
                com.appx.core.utils.AppUtils.getPreferences(activity).edit()
                        .putString("SELECTED_STUDYPASS", new com.google.gson.Gson().toJson(studyPass)).apply();
                // the course-list host whose cast the Exampur-style list makes
                activity.startActivity(new android.content.Intent(activity, com.appx.core.activity.ExampurStyleCourseActivity.class).putExtra("study_pass", true));
            });
            return;
        }
        PricingPlansAdapter.OptionHolder holder = (PricingPlansAdapter.OptionHolder) viewHolder;
        if (getItemViewType(position) == 2) {
            final com.appx.core.model.NewBlogsDataModel blog = (com.appx.core.model.NewBlogsDataModel) items.get(position);
            com.bumptech.glide.Glide.with(holder.image).load(blog.getImage()).into(holder.image);
            holder.title.setText(blog.getTitle());
            holder.subtitle.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> blogActionListener.openBlog(blog));
            return;
        }
        final FeaturedDiscountDataModel discount = (FeaturedDiscountDataModel) items.get(position);
        holder.image.setVisibility(View.GONE);
        holder.title.setText(discount.getCouponCode());
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.subtitle.setText(discount.getTitle());
        holder.itemView.setOnClickListener(v -> discountClickListener.discountOnClick(discount));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
