/*
 * Feeds a RecyclerView with one card per SliderModel. onCreateViewHolder inflates
 * item_image_slider, and onBindViewHolder has Glide load the item's image into the holder's
 * slider_image view. The constructor's list sets the card count.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.SliderModel;
import com.bumptech.glide.Glide;

import java.util.List;

/** The banners of the card slider: one card per slider item, showing its image. */
public class ImageSliderAdapter extends RecyclerView.Adapter<ImageSliderAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so changes to the caller's list show only once the adapter is
     * notified.
     */
    private final List<SliderModel> sliderList;

    public ImageSliderAdapter(List<SliderModel> sliderList) {
        this.sliderList = sliderList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide is bound to the ImageView, so the load follows that view's lifetime, and a rebound
        // holder's new request replaces the old one on the same view.
        Glide.with(holder.image).load(sliderList.get(position).getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return sliderList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.slider_image);
        }
    }
}
