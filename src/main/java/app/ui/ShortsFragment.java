/*
 * Fragment that shows short videos in a ViewPager2. onCreateView inflates the layout and binds the
 * empty-state view and the pager into a holder. onViewCreated then gets the view model, reuses or
 * creates the app-wide video cache proxy, attaches the adapter and a page-change callback, and
 * asks the view model for shorts, passing the fragment itself. Results come back through setShorts
 * or setLayoutForNoResult. The callback registered in onViewCreated is removed again in onDestroy.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.callbacks.AnnouncementView;
import app.notify.TaggedHolder;
import app.binding.EmptyStateBinding;
import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.viewmodel.ShortsViewModel;
import com.appx.videocaching.HttpProxyCacheServer;
import com.bumptech.glide.d_2;
import pagers.PageChangeListener;

public final class ShortsFragment extends BaseFragment implements AnnouncementView {
    /**
     * Holder whose first slot is the empty-state binding and whose third slot is the pager; later
     * methods cast these slots back to those types.
     */
    public TaggedHolder binding;
    public ShortsViewModel shortsViewModel;
    public PricingPlansAdapter adapter;
    public PageChangeListener viewPagerCallback;
    public HttpProxyCacheServer proxyServer;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_shorts, (ViewGroup) null, false);
        int i = R.id.empty_state;
        View emptyStateView = d_2.j(R.id.empty_state, inflate);
        // If either required view lookup returns null, control falls through to the exception
        // below, with i set to the id of the missing view.
        if (emptyStateView != null) {
            EmptyStateBinding bind = EmptyStateBinding.bind(emptyStateView);
            ViewPager2 viewPager2 = (ViewPager2) d_2.j(R.id.shorts_view_pager, inflate);
            if (viewPager2 != null) {
                this.binding = new TaggedHolder((LinearLayout) inflate, bind, viewPager2, 20);
                LinearLayout linearLayout = (LinearLayout) inflate;
                return linearLayout;
            }
            // Reached only when the empty state exists but the pager does not, so the error
            // message names the pager.
            i = R.id.shorts_view_pager;
        }
        // Inflation fails loudly here instead of returning a view that has no empty state or no
        // pager.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TaggedHolder taggedHolder = this.binding;
        // onDestroy relies on onViewCreated having run, since that method sets both the binding's
        // pager and the callback that is unregistered here.
        ViewPager2 viewPager2 = (ViewPager2) taggedHolder.third;
        viewPager2.unregisterOnPageChangeCallback(this.viewPagerCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.shortsViewModel = new ViewModelProvider(this).get(ShortsViewModel.class);
        // The video cache proxy is shared through the application and created on first use.
        Appx appx = (Appx) requireContext().getApplicationContext();
        HttpProxyCacheServer httpProxyCacheServer = appx.proxy;
        if (httpProxyCacheServer == null) {
            // The new proxy is stored on the application, so later fragments reuse it instead of
            // creating another.
            httpProxyCacheServer = new HttpProxyCacheServer(appx);
            appx.proxy = httpProxyCacheServer;
        }
        this.proxyServer = httpProxyCacheServer;
        // The adapter is created with the fragment itself and set on the pager before the first
        // results can arrive.
        PricingPlansAdapter pricingPlansAdapter = new PricingPlansAdapter(this);
        this.adapter = pricingPlansAdapter;
        TaggedHolder taggedHolder = this.binding;
        ((ViewPager2) taggedHolder.third).setAdapter(pricingPlansAdapter);
        PageChangeListener pageChangeListener = new PageChangeListener(this, 1);
        // The callback is kept in a field so onDestroy can unregister the same instance.
        this.viewPagerCallback = pageChangeListener;
        TaggedHolder taggedHolder2 = this.binding;
        ViewPager2 viewPager2 = (ViewPager2) taggedHolder2.third;
        viewPager2.registerOnPageChangeCallback(pageChangeListener);
        ShortsViewModel shortsViewModel = this.shortsViewModel;
        // The fragment is passed as the receiver, so the view model reports back through setShorts
        // or setLayoutForNoResult.
        shortsViewModel.getShorts(0, this);
    }

    /** The page of shorts from the backend: shown in the pager, the first one playing. */
    @Override
    public final void setShorts(java.util.List<com.appx.core.model.ShortsModel> shorts) {
        ((EmptyStateBinding) this.binding.first).root.setVisibility(View.GONE);
        // The items are set before play is called, so the index read from the pager refers to the
        // new list.
        this.adapter.setItems(shorts);
        this.adapter.play(((ViewPager2) this.binding.third).getCurrentItem());
    }

    /** No shorts: the empty state with its message instead of the pager. */
    @Override
    public final void setLayoutForNoResult(String message) {
        // The pager is hidden here, but setShorts only hides the empty state and does not make the
        // pager visible again.
        EmptyStateBinding emptyState = (EmptyStateBinding) this.binding.first;
        emptyState.messageView.setText(message);
        emptyState.root.setVisibility(View.VISIBLE);
        ((ViewPager2) this.binding.third).setVisibility(View.GONE);
    }
}
