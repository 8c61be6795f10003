/*
 * Lists MyPurchaseModel rows for PurchasesFragment. onCreateViewHolder inflates
 * item_purchased_course and hands every view the PurchasedCourseBindingImpl needs to its
 * constructor. onBindViewHolder sets the binding's course to the purchase's first course, marks
 * the binding pending and runs it at once, then points button1 at fragment.openInvoice with that
 * purchase's invoice URL.
 */
package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.MyPurchaseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import app.binding.PurchasedCourseBindingImpl;
import app.ui.PurchasesFragment;

/** The user's purchases, each bound through PurchasedCourseBinding (its course's name and features); "View invoice" opens the purchase's invoice. */
public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {
    public final PurchasesFragment fragment;
    /**
     * Starts empty, so getItemCount is zero until the list is filled or replaced and the adapter
     * notified.
     */
    public List<MyPurchaseModel> purchases = new ArrayList<>();

    public InvoiceAdapter(PurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_purchased_course, parent, false);
        // The views go to the binding constructor in its parameter order. The casts pick the types
        // it takes, so a layout id whose view has another type fails here with a
        // ClassCastException.
        return new ViewHolder(new PurchasedCourseBindingImpl(v, v.findViewById(R.id.purchased_course_invoice),
                v.findViewById(R.id.purchased_course_button2), v.findViewById(R.id.purchased_course_button3),
                v.findViewById(R.id.purchased_course_button4), v.findViewById(R.id.purchased_course_button5),
                (MaterialTextView) v.findViewById(R.id.purchased_course_title), (ImageView) v.findViewById(R.id.purchased_course_image),
                (ImageView) v.findViewById(R.id.purchased_course_image2), (MaterialCardView) v.findViewById(R.id.purchased_course_card),
                (MaterialTextView) v.findViewById(R.id.purchased_course_name), (MaterialTextView) v.findViewById(R.id.purchased_course_feature1),
                (MaterialTextView) v.findViewById(R.id.purchased_course_feature2), (MaterialTextView) v.findViewById(R.id.purchased_course_feature3),
                (MaterialTextView) v.findViewById(R.id.purchased_course_feature4), (MaterialTextView) v.findViewById(R.id.purchased_course_feature5)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyPurchaseModel purchase = purchases.get(position);
        // Only the first course of a purchase is bound. A null or empty course list binds null
        // instead of failing on get(0).
        holder.binding.course = purchase.getCourse() != null && !purchase.getCourse().isEmpty() ? purchase.getCourse().get(0) : null;
        // The flags tell executePendingBindings what to refresh. It runs right away, so a recycled
        // row shows this purchase's course before it is drawn, not on a later frame.
        holder.binding.pendingFlags = 3L;
        holder.binding.executePendingBindings();
        MaterialButton view = holder.binding.button1;
        // The lambda captures this position's purchase, and rebinding replaces the listener, so a
        // tap always opens the invoice of the purchase the row shows now.
        view.setOnClickListener(v -> fragment.openInvoice(purchase.getInvoiceUrl()));
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final PurchasedCourseBindingImpl binding;

        ViewHolder(PurchasedCourseBindingImpl binding) {
            super(binding.h);
            this.binding = binding;
        }
    }
}
