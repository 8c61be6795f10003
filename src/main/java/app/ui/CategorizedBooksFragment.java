/*
 * Shows book categories in a list and opens a books screen for the chosen category. onCreateView
 * inflates the layout, checks its four required child views, keeps them in an EmptyStateBinding
 * and asks StoreViewModel for categorized books, passing this fragment as the CourseFolderView.
 * setRecords then either fills the list or shows the empty layout. setSubtitle swaps in
 * StoreBooksFragment for the picked category.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseFolderView;
import app.binding.EmptyStateBinding;

import com.appx.core.R;
import com.appx.core.adapter.CategoryAdapter;
import com.appx.core.viewmodel.StoreViewModel;

import java.util.List;

public class CategorizedBooksFragment extends BaseFragment implements CourseFolderView {

    /**
     * Set only when onCreateView finds every required view. setRecords dereferences it, so
     * setRecords must run after a successful onCreateView.
     */
    public EmptyStateBinding binding;

    public CategoryAdapter categoriesAdapter;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(2131558659, container, false);
        // every required child view must exist, otherwise the missing id is reported
        int missingId = 2131362131;
        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131362131, view);
        if (recyclerView != null) {
            // missingId is advanced before each lookup, so when a lookup returns null the checks
            // fall through holding the id of the first missing view.
            missingId = 2131363323;
            ImageView imageView = (ImageView) com.bumptech.glide.d_2.j(2131363323, view);
            if (imageView != null) {
                missingId = 2131363334;
                if ((TextView) com.bumptech.glide.d_2.j(2131363334, view) != null) {
                    missingId = 2131363335;
                    LinearLayout noDataLayout = (LinearLayout) com.bumptech.glide.d_2.j(2131363335, view);
                    if (noDataLayout != null) {
                        binding = new EmptyStateBinding((RelativeLayout) view, recyclerView, imageView, noDataLayout);
                        StoreViewModel viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        viewModel.getCategorizedBooks(this);
                        return (RelativeLayout) binding.root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception message carries the resource
        // name rather than the raw id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void setItems(final List videoFolderModels) {

    }

    @Override
    public final void setSubtitle(final String subtitle) {
        // The chosen category travels to the new fragment as its "category" argument.
        StoreBooksFragment bookListFragment = new StoreBooksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("category",subtitle);
        bookListFragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentManagerTransaction = fragmentManager.beginTransaction();
        // Adding the transaction to the back stack under "SubCategory" lets the back button return
        // to this category list.
        fragmentManagerTransaction.addToBackStack("SubCategory");
        fragmentManagerTransaction.replace(R.id.courseDetailsFrameLayout, bookListFragment, null);
        // commitAllowingStateLoss commits even after the host's state has been saved, at the cost
        // that this transaction may be lost when that state is restored.
        fragmentManagerTransaction.commitAllowingStateLoss();
    }

    @Override
    public final void setRecords(List records) {
        // Only null selects the empty layout. A non-null empty list still shows the list view,
        // just with no rows.
        if (records != null) {
            ((LinearLayout) binding.noDataLayout).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            categoriesAdapter = new CategoryAdapter(records, this);
            androidx.datastore.preferences.protobuf.W.v((RecyclerView) binding.recyclerView);
            ((RecyclerView) binding.recyclerView).setHasFixedSize(true);
            ((RecyclerView) binding.recyclerView).setAdapter(categoriesAdapter);
        } else {
            ((LinearLayout) binding.noDataLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        }
    }
}
