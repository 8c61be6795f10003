/*
 * Keeps its own copy of the teacher list and binds each entry into PricingPlansAdapter's shared
 * option row, with the photo and subtitle set visible. setFaculties replaces the whole list and
 * redraws it. A tap reaches clickListener only if the listener was set when the row was bound.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.FacultyModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** Teachers (a course's, or the app's), each the teacher's photo, name and qualification. */
public class FacultyAdapter extends RecyclerView.Adapter<PricingPlansAdapter.OptionHolder> {
    /**
     * Typed as Object so that setFaculties accepts any list. Each entry must be a FacultyModel by
     * bind time, or the cast throws.
     */
    private final List<Object> items = new ArrayList<>();
    /** Told which teacher was tapped (the Teachers screen); a course's teachers take no taps. */
    public java.util.function.Consumer<FacultyModel> clickListener;

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter.
     */
    public void setFaculties(List<?> faculties) {
        items.clear();
        items.addAll(faculties);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PricingPlansAdapter.OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PricingPlansAdapter.OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PricingPlansAdapter.OptionHolder holder, int position) {
        FacultyModel faculty = (FacultyModel) items.get(position);
        // FaqAdapter hides the image on this shared holder, so both the image and the subtitle are
        // set visible on every bind here.
        holder.image.setVisibility(View.VISIBLE);
        Glide.with(holder.image).load(faculty.getImage()).into(holder.image);
        holder.title.setText(faculty.getName());
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.subtitle.setText(faculty.getQualification());
        // Read at bind time, so a listener set later applies only to rows bound afterwards.
        // Passing null also clears a listener from a recycled row.
        holder.itemView.setOnClickListener(clickListener == null ? null : v -> clickListener.accept(faculty));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
