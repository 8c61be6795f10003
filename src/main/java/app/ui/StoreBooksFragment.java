/*
 * Shows the book sub-categories of one store category and opens a StoreFragment for a
 * sub-category. onCreateView binds the required views and creates a StoreViewModel. onViewCreated
 * reads "category" from the arguments and requests that category's sub-category books. setItems
 * puts the result into a new CategoryAdapter whose listener is this fragment. showMessage treats
 * its text as a sub-category and replaces the container with a StoreFragment carrying both the
 * category and that value.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CourseFolderView;
import app.binding.StoreBooksBinding;

import com.appx.core.R;
import com.appx.core.adapter.CategoryAdapter;
import com.appx.core.viewmodel.StoreViewModel;

import java.util.List;

public class StoreBooksFragment extends BaseFragment implements CourseFolderView {

    public StoreBooksBinding binding;
    public CategoryAdapter bookAdapter;
    public String category;
    public StoreViewModel storeViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(2131559302, container, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = 2131363323;
        ImageView icon = (ImageView) com.bumptech.glide.d_2.j(2131363323, view);
        if (icon != null) {
            missingId = 2131363334;
            // This TextView is only checked for presence and is not kept in the binding.
            if ((TextView) com.bumptech.glide.d_2.j(2131363334, view) != null) {
                missingId = 2131363335;
                LinearLayout emptyLayout = (LinearLayout) com.bumptech.glide.d_2.j(2131363335, view);
                if (emptyLayout != null) {
                    missingId = 2131364105;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131364105, view);
                    if (recyclerView != null) {
                        binding = new StoreBooksBinding((RelativeLayout) view, icon, emptyLayout, recyclerView);

                        // The view model is created here so it already exists when onViewCreated
                        // uses it.
                        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

                        return binding.root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Arguments must be supplied by whoever creates this fragment; the category is kept for
        // showMessage.
        category = bundle.getString("category");

        storeViewModel.getSubCategoryBooks(this, category);
    }

    @Override
    public void setItems(List list) {
        // Only null shows the empty layout; an empty list still shows the list, with no rows.
        if (list == null) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);

            // A new adapter is built on every call, replacing any earlier one.
            bookAdapter = new CategoryAdapter();
            bookAdapter.items = list;
            bookAdapter.listener = this;

            androidx.datastore.preferences.protobuf.W.v(binding.recyclerView);
            // setHasFixedSize tells RecyclerView that its own size does not change with adapter
            // contents.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(bookAdapter);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void setRecords(List list) { }

    @Override
    public void showMessage(String msg) {
        StoreFragment fragment = new StoreFragment();

        Bundle arg = new Bundle();
        arg.putString("category", category);
        // The incoming text travels as "subCategory", next to the category kept from
        // onViewCreated.
        arg.putString("subCategory", msg);
        fragment.setArguments(arg);

        androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
        fragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adding to the back stack lets Back return to this list.
        fragmentTransaction.addToBackStack("NewStoreFragment");
        fragmentTransaction.replace(R.id.container, fragment, null);
        // commitAllowingStateLoss lets the commit run even after state is saved, but the
        // transaction may be lost if the activity is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void setSubtitle(String subtitle) { }
}
