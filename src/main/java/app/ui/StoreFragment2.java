/*
 * Store screen that shows a configurable image slider, an optional testimonials card and a
 * two-column product grid. onCreateView binds the layout into a ComposerBinding. onViewCreated
 * then creates the store view model and asks the inherited dashboard view model for slider data
 * and testimonials. It also installs the product adapter, requests products and attaches a scroll
 * listener. The callbacks setTestimonials and setProducts fill those sections, and onRefresh
 * rebuilds the slider from whatever data the dashboard view model holds. Three config flags and a
 * delay, read once when the fragment is constructed, decide which slider form is used and which
 * sections appear.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import app.callbacks.PinCodeView;
import app.callbacks.ProductCallbacks;
import app.callbacks.RefreshView;
import app.callbacks.ResultCallbacks;
import app.binding.CardSliderBinding;
import app.binding.IncludedLayoutBinding;
import app.binding.LayoutSocialBinding;
import app.prinovex.ConfigAccessor;
import app.topics.IncludeBinding4;
import composer.ComposerBinding;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.core.support.ContentBinding;
import com.appx.core.activity.MainActivity;
import com.appx.core.adapter.ImageSliderAdapter;
import com.appx.core.adapter.ImageSliderAdapter2;
import com.appx.core.adapter.StoreProductAdapter;
import com.appx.core.adapter.TestimonialAdapter;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.SliderModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StoreViewModel;
import com.bumptech.glide.d_2;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

public final class StoreFragment2 extends CheckoutFragment implements PinCodeView, ProductCallbacks, RefreshView, ResultCallbacks {
    /**
     * Created in onViewCreated; setProducts reads its products list directly, so that list must
     * never be null.
     */
    public StoreProductAdapter adapter;
    public FragmentActivity activity;
    public ComposerBinding binding;
    /**
     * Cleared by setProducts when a result arrives while the adapter already holds items; nothing
     * in this class sets it to true.
     */
    public boolean isLoadingMore;
    public StoreViewModel storeViewModel;
    /**
     * True selects the card pager over the SliderView in setupSlider; whether any slider shows at
     * all depends on showProducts.
     */
    public final boolean showSlider = ConfigAccessor.isCardTypeSlider();
    /**
     * When true, the whole slider container is hidden and slider data is never requested, though
     * setupSlider still runs.
     */
    public final boolean showProducts = ConfigAccessor.isHideSlider();
    /**
     * When false, testimonials are never requested and their card is hidden in onViewCreated.
     */
    public final boolean showTestimonials = ConfigAccessor.isShowTestimonials();
    /**
     * Seconds between automatic slides, handed to setScrollTimeInSec each time the SliderView is
     * set up.
     */
    public final int sliderScrollTime = ConfigAccessor.getSliderDelay();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated without a parent, then every required child is looked up and
        // null-checked in turn. i always holds the ID under test, so the exception at the end
        // names the first view that was not found.
        View inflate = layoutInflater.inflate(2131558950, null, false);
        int i = 2131361895;
        RecyclerView recyclerView = (RecyclerView) d_2.j(2131361895, inflate);
        if (recyclerView != null) {
            i = 2131362116;
            View cardSliderView = d_2.j(2131362116, inflate);
            if (cardSliderView != null) {
                CardSliderBinding bindWithPager = CardSliderBinding.bindWithPager(cardSliderView);
                i = 2131362682;
                // Several lookups only confirm that a view exists and discard it; only the views
                // passed to ComposerBinding below are kept.
                if (((LinearLayout) d_2.j(2131362682, inflate)) != null) {
                    i = 2131362683;
                    if (((RecyclerView) d_2.j(2131362683, inflate)) != null) {
                        i = 2131362684;
                        if (((TextView) d_2.j(2131362684, inflate)) != null) {
                            i = 2131362862;
                            ImageView imageView = (ImageView) d_2.j(2131362862, inflate);
                            if (imageView != null) {
                                i = 2131362896;
                                View view = d_2.j(2131362896, inflate);
                                if (view != null) {
                                    // The binding objects built from the social, included, content
                                    // and include layouts are discarded; only the two card slider
                                    // bindings are kept.
                                    LayoutSocialBinding.bind(view);
                                    i = 2131362976;
                                    if (((RelativeLayout) d_2.j(2131362976, inflate)) != null) {
                                        i = 2131363088;
                                        if (((CardView) d_2.j(2131363088, inflate)) != null) {
                                            i = 2131363305;
                                            if (((NestedScrollView) d_2.j(2131363305, inflate)) != null) {
                                                i = 2131363346;
                                                if (((LinearLayout) d_2.j(2131363346, inflate)) != null) {
                                                    i = 2131363347;
                                                    if (((RecyclerView) d_2.j(2131363347, inflate)) != null) {
                                                        i = 2131363348;
                                                        if (((TextView) d_2.j(2131363348, inflate)) != null) {
                                                            i = 2131363554;
                                                            if (((LinearLayout) d_2.j(2131363554, inflate)) != null) {
                                                                i = 2131363992;
                                                                SliderView sliderView = (SliderView) d_2.j(2131363992, inflate);
                                                                if (sliderView != null) {
                                                                    i = 2131363993;
                                                                    LinearLayout linearLayout2 = (LinearLayout) d_2.j(2131363993, inflate);
                                                                    if (linearLayout2 != null) {
                                                                        i = 2131364006;
                                                                        View view2 = d_2.j(2131364006, inflate);
                                                                        if (view2 != null) {
                                                                            IncludedLayoutBinding.bind(view2);
                                                                            i = 2131364311;
                                                                            View view3 = d_2.j(2131364311, inflate);
                                                                            if (view3 != null) {
                                                                                CardSliderBinding bindWithIndicator = CardSliderBinding.bindWithIndicator(view3);
                                                                                i = 2131364312;
                                                                                View contentView = d_2.j(2131364312, inflate);
                                                                                if (contentView != null) {
                                                                                    ContentBinding.bindNestedLayout(contentView);
                                                                                    i = 2131364371;
                                                                                    if (((RecyclerView) d_2.j(2131364371, inflate)) != null) {
                                                                                        i = 2131364386;
                                                                                        if (((TextView) d_2.j(2131364386, inflate)) != null) {
                                                                                            i = 2131364405;
                                                                                            if (((LinearLayout) d_2.j(2131364405, inflate)) != null) {
                                                                                                i = 2131364407;
                                                                                                if (((TextView) d_2.j(2131364407, inflate)) != null) {
                                                                                                    i = 2131364543;
                                                                                                    View includeView = d_2.j(2131364543, inflate);
                                                                                                    if (includeView != null) {
                                                                                                        IncludeBinding4.bind(includeView);
                                                                                                        i = 2131364698;
                                                                                                        if (((TextView) d_2.j(2131364698, inflate)) != null) {
                                                                                                            // The root is cast to LinearLayout, so the layout's
                                                                                                            // top-level element must be one.
                                                                                                            LinearLayout root2 = (LinearLayout) inflate;
                                                                                                            this.binding = new ComposerBinding(root2, recyclerView, bindWithPager, imageView, sliderView, linearLayout2, bindWithIndicator, 11);
                                                                                                            return root2;
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message then carries that view's resource
        // name, taken from i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // activity is cached here, so hideDialog and the SliderView branch of setupSlider must not
        // run before onViewCreated.
        this.activity = requireActivity();
        // Scoped to this fragment, so the store view model lives as long as the fragment does.
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        if (showProducts) {
            ((LinearLayout) binding.sliderContainer).setVisibility(View.GONE);
            // Hide Slider
        }
        else {
            // This fragment is passed as the receiver of the slider request.
            dashboardViewModel.fetchSliderData(this, false);
        }


        // Runs at once with whatever slider data the dashboard view model already holds, which may
        // be none yet; onRefresh runs it again later.
        this.setupSlider();

        if (showTestimonials) {
            // Testimonials are requested with this fragment as the receiver; setTestimonials
            // decides whether the card is then shown.
            dashboardViewModel.getTestimonials(this);
        }else{
            ((CardSliderBinding) binding.testimonialBinding).root.setVisibility(View.GONE);
        }

       ((RecyclerView) binding.productRecycler).setHasFixedSize(true);
        this.activity.getClass();
        // Two columns, so products are laid out in pairs.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        ((RecyclerView) binding.productRecycler).setLayoutManager(gridLayoutManager);
        FragmentActivity fragmentActivity = this.activity;
        // The adapter's products list is given an empty list here because setProducts reads its
        // size before adding anything.
        StoreProductAdapter storeProductAdapter = new StoreProductAdapter();
        storeProductAdapter.context = fragmentActivity;
        storeProductAdapter.products = new ArrayList<>();
        this.adapter = storeProductAdapter;
        ((RecyclerView) binding.productRecycler).setAdapter(this.adapter);
        StoreViewModel storeViewModel = this.storeViewModel;
        // The first product request passes 0 and true, with this fragment as the callback.
        storeViewModel.fetchProducts(this, 0, true);
        x_2 scrollListener = new x_2( this, 15);
        ((RecyclerView) binding.productRecycler).addOnScrollListener(scrollListener);
    }

    @Override
    public final void onRefresh() {
        // Rebuilds the slider from the current dashboard data, replacing any adapter installed
        // earlier.
        setupSlider();
    }

    public final void setupSlider() {

        // The two slider forms are exclusive: showSlider true shows the card pager and hides
        // SliderView, false does the reverse. This is applied even with no data, which leaves the
        // chosen view without slides.
        List<SliderModel> sliderData = dashboardViewModel.getSliderData();
        // Set BG Card and Horizontal Slider
        ((SliderView) binding.sliderView).setVisibility(showSlider ? View.GONE : View.VISIBLE);
        ((CardSliderBinding) binding.cardSliderBinding).root.setVisibility(showSlider ? View.VISIBLE : View.GONE);

        // With no data no adapter is set, so a view that already had one keeps its previous
        // slides.
        if (!AppUtils.isEmpty(sliderData)) {

            // Set Slider
            if (showSlider) {
                // The card pager takes the slider list directly and needs no activity.
                ImageSliderAdapter cardSliderAdapter = new ImageSliderAdapter(sliderData);
                ((CardSliderBinding) binding.cardSliderBinding).cardPager.setAdapter(cardSliderAdapter);
            } else {
                // Each call builds a new adapter and restarts auto-cycling with the configured
                // delay.
                ImageSliderAdapter2 sliderAdapter = new ImageSliderAdapter2(activity, sliderData, false);
                ((SliderView) binding.sliderView).setSliderAdapter(sliderAdapter);
                ((SliderView) binding.sliderView).setIndicatorAnimation(IndicatorAnimationType.WORM);
                ((SliderView) binding.sliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                ((SliderView) binding.sliderView).setAutoCycleDirection(2);
                ((SliderView) binding.sliderView).setIndicatorSelectedColor(Color.WHITE);
                ((SliderView) binding.sliderView).setIndicatorUnselectedColor(Color.GRAY);
                ((SliderView) binding.sliderView).setScrollTimeInSec(sliderScrollTime);
                ((SliderView) binding.sliderView).startAutoCycle();
            }
        }
    }

    @Override
    public final void setTestimonials(List list) {
        // A new adapter is installed before setItems, so each call replaces the previous
        // testimonials rather than adding to them. An empty list hides the card again.
        if (!AppUtils.isEmpty(list)) {
            ((CardSliderBinding) binding.testimonialBinding).root.setVisibility(View.VISIBLE);
            TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
            ((CardSliderBinding) binding.testimonialBinding).cardPager.setAdapter(testimonialAdapter);
            testimonialAdapter.setItems(list);
        }else{
            ((CardSliderBinding) binding.testimonialBinding).root.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setProducts(List list) {
        // An empty result on an empty adapter hides the grid. An empty result after earlier items
        // falls through: the grid stays visible, its last entry is removed, and nothing is added.
        if (AppUtils.isEmpty(list) && adapter != null && adapter.products.size() == 0) {
            ((RecyclerView) binding.productRecycler).setVisibility(View.GONE);
            return;
        }
        ((RecyclerView) binding.productRecycler).setVisibility(View.VISIBLE);
        // When the adapter already holds items, its last entry is removed before new ones are
        // added, and isLoadingMore is cleared. Example: with 11 items, index 10 is removed, the
        // size drops to 10, and notifyItemRemoved(10) reports that same index.
        if (adapter == null || adapter.products.size() != 0) {
            StoreProductAdapter storeProductAdapter = this.adapter;
            if (storeProductAdapter != null) {
                ArrayList<ProductDataItem> arrayList = storeProductAdapter.products;
                arrayList.remove(arrayList.size() - 1);
                storeProductAdapter.notifyItemRemoved(storeProductAdapter.products.size());
            }
            this.isLoadingMore = false;
        }
        // Only items the adapter does not already contain by equals are added, so a repeated
        // result adds nothing. Example: after the removal above leaves [A, B], an incoming [B, C]
        // ends as [A, B, C]. Duplicates inside the incoming list itself are all added, since only
        // the adapter's list is checked.
        if (list != null) {
            ArrayList<ProductDataItem> arrayList2 = this.adapter.products;
            ArrayList<ProductDataItem> arrayList3 = new ArrayList<>();
            for (ProductDataItem productDataItem : (List<ProductDataItem>) list) {
                if (!arrayList2.contains(productDataItem)) {
                    arrayList3.add(productDataItem);
                }
            }
            StoreProductAdapter storeProductAdapter2 = this.adapter;
            if (storeProductAdapter2 != null) {
                storeProductAdapter2.products.addAll(arrayList3);
                // notifyDataSetChanged redraws every row, even when nothing new was added.
                storeProductAdapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void loadingData(boolean loading) {
    }

    /**
     * Needs activity set by onViewCreated and a MainActivity host, or the cast fails.
     */
    @Override
    public final void hideDialog() {
        ((MainActivity) this.activity).dismissPleaseWaitDialog();
    }

    public final void onListLoaded(List list) {
    }

    @Override
    public final void successfullyPostedTestimonial() {
    }

    @Override
    public final void pinCodeStatus(Boolean status, String message) {
    }

    @Override
    public final void kill() {
        // getActivity returns null once the fragment is detached, and kill then does nothing.
        Activity hostActivity = this.getActivity();
        if (hostActivity != null) hostActivity.finish();
    }
}
