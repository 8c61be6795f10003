/*
 * Shows testimonials in a RecyclerView, one card each, bound from the adapter's own list. Callers
 * hand a list to setItems or one of its two aliases. That list is copied in and every row is
 * redrawn. onBindViewHolder then fills each card's photo, name and text by position.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.Testimonial;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** The testimonials slider: one card per testimonial with the student's photo, name and words. */
public class TestimonialAdapter extends RecyclerView.Adapter<TestimonialAdapter.ViewHolder> {
    /**
     * Owned by the adapter. Callers' lists are copied in, so later changes to them don't show here
     * until they are handed over again.
     */
    private final List<Testimonial> items = new ArrayList<>();

    /**
     * Clears before adding, so the adapter holds exactly the given items rather than the old ones
     * plus the new.
     */
    public void setItems(List<Testimonial> list) {
        items.clear();
        items.addAll(list);
        // Every row is redrawn, since the old and new lists are not diffed.
        notifyDataSetChanged();
    }

    /** The same as setItems, under the name the finance home uses. */
    public void replace(List<Testimonial> list) {
        setItems(list);
    }

    /** The same as setItems, under the name the home screens (HomeFragment3) use. */
    public void submitList(List<Testimonial> list) {
        setItems(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_testimonial, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Testimonial testimonial = items.get(position);
        holder.name.setText(testimonial.getName());
        holder.text.setText(testimonial.getTestimonial());
        // Glide ties the load to the image view, so loading into a recycled card's view replaces
        // its earlier request and the old photo doesn't land on the new card.
        Glide.with(holder.image).load(testimonial.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView name;
        public final TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.testimonial_image);
            name = itemView.findViewById(R.id.testimonial_name);
            text = itemView.findViewById(R.id.testimonial_text);
        }
    }
}
