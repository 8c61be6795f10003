/*
 * Shows store products in a RecyclerView: all products, or only one teacher's when byTeacher is
 * set. An activity-scoped StoreViewModel does the fetching and reports back through loadingData
 * and setProducts. The context kept from onAttach to onDetach is used to build the ProductAdapter.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.datastore.preferences.protobuf.W;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PinCodeView;

import com.appx.core.R;
import com.appx.core.adapter.ProductAdapter;
import com.appx.core.viewmodel.StoreViewModel;

import java.util.List;

public class StoreFragment3 extends BaseFragment implements PinCodeView {

    public Context context;
    public LinearLayout emptyView;
    public RecyclerView productList;
    /**
     * No constructor shown sets these, so they start as false and null.
     */
    public boolean byTeacher;
    public String teacherId;
    public StoreViewModel storeViewModel;

    public StoreFragment3() {
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_store, viewGroup, false);
        this.productList = (RecyclerView) inflate.findViewById(R.id.productList);
        this.emptyView = (LinearLayout) inflate.findViewById(R.id.emptyView);
        // Scoped to the activity, so other fragments of the same activity share the store data.
        this.storeViewModel = new ViewModelProvider(getActivity()).get(StoreViewModel.class);
        // Each onCreateView registers again and fetches again. When byTeacher is set, teacherId is
        // used as given.
        if (!byTeacher) {
            this.storeViewModel.getProducts(this);
            this.storeViewModel.fetchProducts(this, 0, false);
        } else {
            this.storeViewModel.getProductsByTeacherId(this);
            this.storeViewModel.fetchProductsByTeacherId(this, teacherId);
        }
        W.v(this.productList);
        this.productList.setHasFixedSize(true);
        return inflate;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared on detach so the fragment stops holding the context. A setProducts call after
        // this would pass null to ProductAdapter.
        this.context = null;
    }

    @Override
    public final void pinCodeStatus(final Boolean b, final String s) {
    }

    @Override
    public final void kill() {
        this.getActivity().finish();
    }

    @Override
    public final void loadingData(final boolean b) {
        // While loading, the empty view is shown in place of the list.
        if (b) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.productList.setVisibility(View.GONE);
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.productList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setProducts(final List list) {
        // A non-empty list only gets a new adapter. Whether the list is visible is left to
        // loadingData.
        if (list.isEmpty()) {
            this.productList.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        final ProductAdapter adapter = new ProductAdapter(this.context, list);
        this.productList.setAdapter(adapter);
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public StoreFragment3(int i) {
    }
}
