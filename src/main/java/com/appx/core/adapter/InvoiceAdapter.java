package com.appx.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.appx.core.model.MyPurchaseModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.PurchasesFragment;

/** The user's purchases, each its course name; "View invoice" opens the purchase's invoice. */
public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> {
    public final PurchasesFragment fragment;
    public List<MyPurchaseModel> purchases = new ArrayList<>();

    public InvoiceAdapter(PurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyPurchaseModel purchase = purchases.get(position);
        holder.name.setText(purchase.getCourse() != null && !purchase.getCourse().isEmpty()
                ? purchase.getCourse().get(0).getCourseName() : purchase.getItemid());
        holder.view.setOnClickListener(v -> fragment.openInvoice(purchase.getInvoiceUrl()));
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView view;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.invoice_item_name);
            view = itemView.findViewById(R.id.invoice_view);
        }
    }
}
