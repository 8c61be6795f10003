/*
 * Shows store products either in a list or in a two-column grid, chosen from configuration when
 * the fragment is constructed. On view creation it asks the store view model for products and
 * passes itself as the callback, and the view model answers through setProducts, which appends
 * only items not already shown. A scroll listener is attached last. The context captured in
 * onAttach is used to set up the layout and adapter, and it is cleared on detach.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.W;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import app.binding.IncludedLayoutBinding;
import app.binding.ListBinding;
import app.callbacks.PinCodeView;
import app.prinovex.ConfigAccessor;
import app.binding.EmptyStateBinding;
import com.appx.core.adapter.ProductAdapter;
import com.appx.core.model.ProductDataItem;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.GridSpacingDecoration;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.StoreViewModel;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

public class StoreFragment extends CheckoutFragment implements PinCodeView {
    public ListBinding binding;

    /**
     * Grid only when configuration has been updated and the store grid flag is exactly "1";
     * otherwise a plain list.
     */
    public final boolean gridLayoutEnabled = ConfigAccessor.isConfigurationUpdated() && "1".equals(ConfigAccessor.getConfiguration().getStudyMaterial().getGRID_LAYOUT_IN_STORE());

    public Context context5;

    public StoreViewModel storeViewModel;
    public DashboardViewModel dashboardViewModel3;

    public ProductAdapter productAdapter;

    /**
     * Reset to false whenever a batch arrives while the adapter already holds products.
     */
    public boolean firstLoad=false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context5=context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn, and missingId holds the one being checked, so
        // the exception names the first view not found.
        View view = inflater.inflate(2131558975, null, false);
        // id reported when a required child view is missing
        int missingId = 2131363327;
        View emptyView = d_2.j(2131363327, view);
        if (emptyView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyView);
            missingId = 2131363341;
            View includedView = d_2.j(2131363341, view);
            if (includedView != null) {
                // This binding is created only to verify the included view; the result is not
                // kept.
                IncludedLayoutBinding.bind(includedView);
                missingId = 2131364076;
                if ((TextView) d_2.j(2131364076, view) != null) {
                    missingId = 2131364075;
                    RecyclerView list = (RecyclerView) d_2.j(2131364075, view);
                    if (list != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new ListBinding(root, emptyState, list);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    @Override
    public void onDetach() {
        super.onDetach();
        context5=null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        storeViewModel=new ViewModelProvider(this).get(StoreViewModel.class);
        dashboardViewModel3 = new ViewModelProvider(this).get(DashboardViewModel.class);

        if (gridLayoutEnabled) {
            // The grid has two columns, and the spacing decoration is given the same span count of
            // 2.
            binding.list.setLayoutManager(new GridLayoutManager(context5, 2));
            binding.list.addItemDecoration(new GridSpacingDecoration(2, d_2.h(context5, 0)));
        } else {
            W.v(binding.list);
        }
        binding.list.setHasFixedSize(true);
        productAdapter=new ProductAdapter(context5,this,this);
        binding.list.setAdapter(productAdapter);

        // getArguments() returns null when no arguments were set, and that exception, like any
        // thrown by getNewBooks, falls back to the general fetchProducts call.
        try {
            String category = getArguments().getString("category");
            String subCategory = getArguments().getString("subCategory");
            storeViewModel.getNewBooks(this, category, subCategory);
        }
        catch (Exception e)
        {
            storeViewModel.fetchProducts(this,0,true);
        }

        binding.list.addOnScrollListener(new x_2(this, 18));
    }

    @Override
    public void pinCodeStatus(Boolean status, String message) {

    }

    @Override
    public void setProducts(List<ProductDataItem> recordings){
        // The empty state shows only when the new batch is empty and nothing is listed yet; an
        // empty batch with products already listed keeps the list visible.
        if(AppUtils.isListEmpty(recordings) && this.productAdapter.products.size()==0){
            ((RelativeLayout) binding.content.root).setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.GONE);
        }
        else {
            ((RelativeLayout) binding.content.root).setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            // When products are already listed, firstLoad is reset before the new batch is merged.
            if(this.productAdapter.products.size()!=0){
                W.q(1, productAdapter.products);
                firstLoad=false;
            }
            List<ProductDataItem> products = productAdapter.products;
            // only products not already shown are added
            ArrayList<ProductDataItem> newProducts = new ArrayList<>();
            // contains relies on ProductDataItem.equals. Items repeated within the same batch are
            // each added, because newProducts itself is not checked.
            for (ProductDataItem item : recordings) {
                if (!products.contains(item)) {
                    newProducts.add(item);
                }
            }
            productAdapter.products.addAll(newProducts);
            // The whole list is redrawn after each merge.
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadingData(boolean isLoading) {

    }

    @Override
    public void kill() {
        // getActivity() must not be null when kill is called, or this line throws.
        getActivity().finish();
    }
}
