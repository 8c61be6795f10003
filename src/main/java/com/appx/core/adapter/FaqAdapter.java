/*
 * Binds each question, cast to FAQModel, into PricingPlansAdapter's shared option row with the
 * image hidden and the answer as the subtitle. Redrawing depends on the list's overridden addAll
 * rather than on a setter.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.FAQModel;

import java.util.ArrayList;
import java.util.Collection;

/** A course's frequently asked questions, each the question and its answer. */
public class FaqAdapter extends RecyclerView.Adapter<PricingPlansAdapter.OptionHolder> {
    /** The questions; adding to it shows them. */
    public final ArrayList<Object> items = new ArrayList<Object>() {
        // Only addAll notifies the adapter. Calling add, clear or remove on this list changes the
        // data without a redraw, so a caller using them must notify the adapter itself.
        @Override
        public boolean addAll(Collection<?> c) {
            boolean changed = super.addAll(c);
            notifyDataSetChanged();
            return changed;
        }
    };

    @NonNull
    @Override
    public PricingPlansAdapter.OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PricingPlansAdapter.OptionHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PricingPlansAdapter.OptionHolder holder, int position) {
        FAQModel faq = (FAQModel) items.get(position);
        // The shared row layout can show an image. FAQ rows hide it and show the answer as the
        // subtitle.
        holder.image.setVisibility(View.GONE);
        holder.title.setText(faq.getQuestion());
        holder.subtitle.setVisibility(View.VISIBLE);
        holder.subtitle.setText(faq.getAnswer());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
