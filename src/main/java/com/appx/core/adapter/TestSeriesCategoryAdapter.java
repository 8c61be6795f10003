/*
 * Binds each category's name into a row and keeps one picked index, selectedPosition, which starts
 * at 0, so the first row shows as picked before any tap. A tap moves the index, redraws the old
 * and new rows, and only then tells the CategoryListener. Tapping the row that is already picked
 * does nothing.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.testSeriesModels.TestSeriesCategoryModel;

import java.util.List;

/** The test-series categories in a row: each one's name, the picked one marked; a tap picks it. */
public class TestSeriesCategoryAdapter extends RecyclerView.Adapter<TestSeriesCategoryAdapter.ViewHolder> {

    /** Told which category the user picked. */
    public interface CategoryListener {
        void selectCategory(TestSeriesCategoryModel category);
    }

    public final List<TestSeriesCategoryModel> categories;
    public final CategoryListener listener;
    public int selectedPosition;

    public TestSeriesCategoryAdapter(List<TestSeriesCategoryModel> categories, CategoryListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_series_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TestSeriesCategoryModel category = categories.get(position);
        holder.name.setText(category.getName());
        // Set on every bind, true or false, because a recycled holder keeps the selected state a
        // previous row left on it.
        holder.name.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            // NO_POSITION means the row was removed or the holder detached since binding. A repeat
            // tap on the picked row returns early, so the listener is never told the same category
            // twice in a row.
            if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition == selectedPosition) {
                return;
            }
            // The old index is saved before it is overwritten so both rows rebind. For example,
            // with 0 picked, a tap on 2 redraws rows 0 and 2, and row 0 loses its selected state.
            int previous = selectedPosition;
            selectedPosition = adapterPosition;
            notifyItemChanged(previous);
            notifyItemChanged(adapterPosition);
            listener.selectCategory(category);
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.test_series_category_name);
        }
    }
}
