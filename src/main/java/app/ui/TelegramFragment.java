/*
 * Lists link items in a recycler view and opens a tapped link in WhatsApp, Telegram or a general
 * viewer. onCreateView builds the binding by hand and throws if a required child view is missing.
 * onViewCreated asks the view model to fetch, which answers through showItems or hideItems, and
 * taps come back through onItemClick.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.binding.NoConnectionBinding;
import app.callbacks.ProductListView;
import app.binding.EmptyStateBinding;

import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.adapter.TelegramItemListener;
import com.appx.core.model.TelegramModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TelegramViewModel;

import java.util.List;

public final class TelegramFragment extends CheckoutFragment implements ProductListView, TelegramItemListener {
    public ListBinding binding;
    public DanceClassAdapter telegramAdapter;

    public TelegramFragment() {
        super();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558986, null, false);
        // Holds the id currently being looked up and is advanced before each lookup, so the
        // exception names the first required view that was missing.
        int id = 2131363327;
        View emptyView = com.bumptech.glide.d_2.j(2131363327, view);
        if (emptyView != null) {
            EmptyStateBinding emptyState = EmptyStateBinding.bind(emptyView);
            id = 2131363341;
            View noConnectionView = com.bumptech.glide.d_2.j(2131363341, view);
            if (noConnectionView != null) {
                // The no-connection view must exist, but its binding is not kept.
                NoConnectionBinding.bind(noConnectionView);
                id = 2131363728;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131363728, view);
                if (recyclerView != null) {
                    // Assumes the inflated layout's root is a RelativeLayout; any other root type
                    // throws ClassCastException here.
                    RelativeLayout root = (RelativeLayout) view;
                    this.binding = new ListBinding(root, emptyState, recyclerView);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        telegramViewModel.fetch(this, "-1", "3");
    }

    /**
     * Builds a new adapter and layout manager on every call, replacing whatever was shown; the
     * empty state is hidden first so only the list is visible.
     */
    @Override
    public final void showItems(List telegramModelList) {
        ((RelativeLayout) binding.emptyState.root).setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        Context context = getContext();
        ActionListener listener = new ActionListener(this, 17);
        telegramAdapter = new DanceClassAdapter(context, telegramModelList, listener, 11);
        getContext();
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), 1, false);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(telegramAdapter);
    }

    @Override
    public final void hideItems() {
        binding.recyclerView.setVisibility(View.GONE);
        ((RelativeLayout) binding.emptyState.root).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onItemClick(TelegramModel model) {
        if (AppUtils.isEmpty(model.getLink())) {
            Toast.makeText(context, "Empty link", Toast.LENGTH_SHORT).show();
            return;
        }
        if (model.getLink().contains("wa.me") || model.getLink().contains("whatsapp.com")) {
            AppUtils.openWhatsAppLink(context, model.getLink());
        } else if (model.getLink().contains("t.me")) {
            AppUtils.openTelegramLink(context, model.getLink());
        } else {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(model.getLink())));
        }
    }
}
