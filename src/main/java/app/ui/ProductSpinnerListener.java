/*
 * Sends spinner selections on the product screen back into its ProductDetailFragment. Each spinner
 * has its own instance, told apart by spinnerType. A quantity selection stores the chosen count,
 * recomputes the fragment's total price and refreshes the quantity and total texts. Size and
 * colour selections only store the chosen text in the fragment.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.W;

import logging.AppLogger;

public final class ProductSpinnerListener implements AdapterView.OnItemSelectedListener {

    // 0: quantity spinner, 1: size spinner, anything else: color spinner
    public final int spinnerType;
    public final ProductDetailFragment fragment;

    public ProductSpinnerListener(ProductDetailFragment fragment, int spinnerType) {
        this.spinnerType = spinnerType;
        this.fragment = fragment;
    }

    private final void handleColorSelection(AdapterView<?> adapterView) {
    }

    private final void handleQuantitySelection(AdapterView<?> adapterView) {
    }

    private final void handleSizeSelection(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ProductDetailFragment fragment = this.fragment;
        switch (this.spinnerType) {
            case 0:
                AppLogger.log(adapterView.getSelectedItem());
                fragment.selectedQuantity = String.valueOf(adapterView.getSelectedItem());
                Object selectedItem = adapterView.getSelectedItem();
                fragment.binding.quantityText.setText(String.valueOf(selectedItem));
                // The total is recomputed from the product's unit price each time, not from the
                // previous total. Choosing 4 after 3, with unit price "250", gives "1000".
                String price = fragment.product.getPrice();
                int unitPrice = Integer.parseInt(price);
                fragment.price = String.valueOf(Integer.parseInt(String.valueOf(selectedItem)) * unitPrice);
                TextView textView = fragment.binding.totalPriceText;
                W.w(fragment.getActivity().getResources().getString(2132018460), " ", fragment.price, textView);
                return;
            case 1:
                fragment.selectedSize = String.valueOf(adapterView.getSelectedItem());
                return;
            default:
                fragment.selectedColor = String.valueOf(adapterView.getSelectedItem());
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
