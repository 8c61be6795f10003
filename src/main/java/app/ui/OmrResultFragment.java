/*
 * Displays OMR result rows for one test in a RecyclerView, or an "Empty!" header when there are
 * none. newInstance stores the rows and the TestOmrModel directly on the new instance,
 * onCreateView inflates the layout and wraps its recycler and header in a RecyclerHolderBinding,
 * and onViewCreated chooses between the list and the empty header. When there are rows, an adapter
 * built with the test model is attached, fed at most the first ten rows, and a scroll listener
 * built with this fragment is added to the recycler.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import app.binding.EmptyStateBinding;
import com.appx.core.R;
import app.binding.RecyclerHolderBinding;
import app.util.ListUtils;

import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.model.TestOmrModel;
import com.appx.core.utils.AppUtils;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OmrResultFragment extends BaseFragment {
    public RecyclerHolderBinding binding;
    public PricingPlansAdapter adapter;
    public boolean ready;
    public TestOmrModel testModel;
    public List items = new ArrayList();

    /**
     * The rows and model are set as fields rather than put in arguments; items otherwise starts as
     * an empty ArrayList.
     */
    public static OmrResultFragment newInstance(ArrayList arrayList, TestOmrModel testOmrModel) {
        Intrinsics.checkNotNullParameter(testOmrModel, "currentTestOmrModel");
        OmrResultFragment omrResultFragment = new OmrResultFragment();
        omrResultFragment.items = arrayList;
        omrResultFragment.testModel = testOmrModel;
        return omrResultFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, so the root LinearLayout gets no layout params from a
        // container.
        View inflate = layoutInflater.inflate(R.layout.custom_recyclerlistview, null, false);
        // i tracks which id is being looked up, so the exception below names the first one
        // missing: if the recycler is found but the header is not, i holds R.id.header.
        int i = R.id.items_recycler;
        RecyclerView recyclerView = (RecyclerView) d_2.j(R.id.items_recycler, inflate);
        if (recyclerView != null) {
            i = R.id.header;
            View findViewById = d_2.j(R.id.header, inflate);
            if (findViewById != null) {
                EmptyStateBinding bind = EmptyStateBinding.bind(findViewById);
                LinearLayout linearLayout = (LinearLayout) inflate;
                this.binding = new RecyclerHolderBinding(bind, linearLayout, recyclerView);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                return linearLayout;
            }
        }
        // Reached only when one of the two views is absent; the message carries the resource's
        // full name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // With rows present the recycler is shown and the empty header hidden; otherwise the
        // reverse, with the header text set to Empty!.
        if (!AppUtils.isEmpty(this.items)) {
            RecyclerHolderBinding recyclerHolderBinding = this.binding;
            // binding is set in onCreateView, which runs before onViewCreated, so these checks
            // throw only if that order is broken.
            if (recyclerHolderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            recyclerHolderBinding.itemsRecycler.setVisibility(View.VISIBLE);
            RecyclerHolderBinding recyclerHolderBinding2 = this.binding;
            if (recyclerHolderBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) recyclerHolderBinding2.headerBinding.root).setVisibility(View.GONE);
            TestOmrModel testOmrModel = this.testModel;
            // The adapter gets the test model and a fresh empty items list before it is attached
            // to the recycler.
            PricingPlansAdapter pricingPlansAdapter = new PricingPlansAdapter(18);
            pricingPlansAdapter.testModel = testOmrModel;
            pricingPlansAdapter.items = new ArrayList();
            this.adapter = pricingPlansAdapter;
            RecyclerHolderBinding recyclerHolderBinding3 = this.binding;
            if (recyclerHolderBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            recyclerHolderBinding3.itemsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerHolderBinding recyclerHolderBinding4 = this.binding;
            if (recyclerHolderBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            PricingPlansAdapter pricingPlansAdapter2 = this.adapter;
            if (pricingPlansAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerHolderBinding4.itemsRecycler.setAdapter(pricingPlansAdapter2);
            PricingPlansAdapter pricingPlansAdapter3 = this.adapter;
            if (pricingPlansAdapter3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            ((List) pricingPlansAdapter3.items).clear();
            // With more than ten rows only the first ten are submitted: 25 rows give subList(0,
            // 10), rows 0 to 9.
            if (this.items.size() > 10) {
                PricingPlansAdapter pricingPlansAdapter4 = this.adapter;
                if (pricingPlansAdapter4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                pricingPlansAdapter4.submitList(this.items.subList(0, 10));
            } else if (this.items.size() > 10) {
                PricingPlansAdapter pricingPlansAdapter5 = this.adapter;
                if (pricingPlansAdapter5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                pricingPlansAdapter5.submitList(this.items.subList(0, 10));
            } else {
                // Ten or fewer rows bypass submitList: the result of ListUtils.copyList replaces
                // the adapter's items and notifyDataSetChanged redraws the whole list.
                PricingPlansAdapter pricingPlansAdapter6 = this.adapter;
                if (pricingPlansAdapter6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                List list = this.items;
                Intrinsics.checkNotNullParameter(list, "list");
                pricingPlansAdapter6.items = ListUtils.copyList(list);
                pricingPlansAdapter6.notifyDataSetChanged();
            }
            RecyclerHolderBinding recyclerHolderBinding5 = this.binding;
            if (recyclerHolderBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The scroll listener is built with this fragment and the value 19 and is added only
            // on the non-empty path.
            recyclerHolderBinding5.itemsRecycler.addOnScrollListener(new x_2(this, 19));
            return;
        }
        RecyclerHolderBinding recyclerHolderBinding6 = this.binding;
        if (recyclerHolderBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        recyclerHolderBinding6.itemsRecycler.setVisibility(View.GONE);
        RecyclerHolderBinding recyclerHolderBinding7 = this.binding;
        if (recyclerHolderBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) recyclerHolderBinding7.headerBinding.root).setVisibility(View.VISIBLE);
        RecyclerHolderBinding recyclerHolderBinding8 = this.binding;
        if (recyclerHolderBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This path creates no adapter, so adapter stays unset until a later onViewCreated finds
        // rows.
        recyclerHolderBinding8.headerBinding.emptyText.setText("Empty!");
    }
}
