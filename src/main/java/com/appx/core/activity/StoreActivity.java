package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.appx.core.R;

import java.io.Serializable;

import app.ui.CategorizedBooksFragment;
import app.ui.ProductDetailFragment;

/**
 * The store's host: with a "data" extra (the ProductDataItem a product tap hands on) it shows that product's
 * detail (ProductDetailFragment); otherwise the store's book categories (CategorizedBooksFragment), whose
 * sub-categories and products open in this host too. Opened from a feed post with extra "id" (the product): that
 * product's record (get/product_by_id) and its detail.
 */
public class StoreActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        String id = getIntent().getStringExtra("id");
        String title = "Store" + (id == null ? "" : " " + id);
        setTitle(title);
        ((TextView) findViewById(R.id.h7_title)).setText(title);
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.courseDetailsFrameLayout) != null) {
            return;
        }
        Serializable product = getIntent().getSerializableExtra("data");
        if (product == null && id != null) {
            // a feed post's product (extra "id"): its record from get/product_by_id, then its detail
            app.network.api.ApiClient.getInstance().getService().getProductById(id).enqueue(new retrofit2.Callback<com.appx.core.model.ProductByIdResponse>() {
                @Override
                public void onResponse(retrofit2.Call<com.appx.core.model.ProductByIdResponse> call, retrofit2.Response<com.appx.core.model.ProductByIdResponse> response) {
                    java.util.List<com.appx.core.model.ProductDataItem> data = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                    show(data == null || data.isEmpty() ? null : data.get(0));
                }

                @Override
                public void onFailure(retrofit2.Call<com.appx.core.model.ProductByIdResponse> call, Throwable t) {
                    show(null);
                }
            });
            return;
        }
        show(product);
    }

    /** The product's detail (ProductDetailFragment, argument "data"), or the book categories when there is no product. */
    private void show(Serializable product) {
        Fragment fragment;
        if (product != null) {
            fragment = new ProductDetailFragment();
            Bundle args = new Bundle();
            args.putSerializable("data", product);
            fragment.setArguments(args);
        } else {
            fragment = new CategorizedBooksFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.courseDetailsFrameLayout, fragment).commitAllowingStateLoss();
    }

    /** The order form's payment (StoreOrderFragment.submitOrder): the payment sheet for the product's order, delivered to its address. */
    public void showBottomPaymentDialog(com.appx.core.model.StoreOrderModel order, int productId, com.appx.core.model.ProductDataItem product) {
        StorePaymentSheet.show(this, new com.appx.core.model.DialogPaymentModel(String.valueOf(productId), com.appx.core.model.PurchaseType.StoreProduct,
                product.getTitle(), product.getImage(), order.getPrice(), order.getPrice(), product.getMrp(), "", 0, 0, "", null, "", null,
                false, null, null, "", "", 0, "", "", "", ""), order);
    }
}
