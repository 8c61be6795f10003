/*
 * Shows an image slider above an embedded test series category list. onCreateView inflates the
 * layout and wraps the required views in binding. onViewCreated needs that binding: it mounts the
 * category fragment into the container, then sizes or hides the slider area, and asks the slider
 * repository to fetch data with this fragment as the RefreshView listener before calling
 * onRefresh. onRefresh reads the repository's current slider list and fills either the card pager
 * or the auto-cycling SliderView, as ConfigAccessor.isCardTypeSlider() selects.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import app.binding.CardSliderBinding;
import app.callbacks.RefreshView;
import app.prinovex.ConfigAccessor;
import app.binding.EmptyStateBinding;
import app.topics.IncludeBinding4;
import com.appx.core.adapter.ImageSliderAdapter;
import com.appx.core.adapter.ImageSliderAdapter2;
import com.appx.core.fragment.TestSeriesCategoriesFragment;
import com.appx.core.model.SliderModel;
import com.appx.core.utils.AppUtils;
import com.bumptech.glide.ViewFinder;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import intrinsics.KotlinIntrinsics;
import app.navigation.FragmentNavigator;

import java.util.List;

public final class HomeSliderFragment extends BaseFragment implements RefreshView {
    /**
     * Set only in onCreateView; every later read checks it for null and ends in an exception when
     * the view has not been created yet.
     */
    public EmptyStateBinding binding;

    /**
     * Reads the slider list the repository holds now and shows it in one of two widgets;
     * onViewCreated calls it directly, and it is also the RefreshView callback.
     */
    @Override
    public final void onRefresh() {
        List<SliderModel> sliderData = sliderRepository.getSliderData();
        EmptyStateBinding emptyStateBinding = this.binding;
        // If binding is still null, the intrinsic is called and throw null follows, so this branch
        // always ends in an exception; the same guard repeats before each read of binding below.
        if (emptyStateBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderView) emptyStateBinding.sliderView).setVisibility(ConfigAccessor.isCardTypeSlider() ? 8 : 0);
        EmptyStateBinding emptyStateBinding2 = this.binding;
        if (emptyStateBinding2 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CardSliderBinding) emptyStateBinding2.cardSlider).root.setVisibility(ConfigAccessor.isCardTypeSlider() ? 0 : 8);
        // With a null or empty list no adapter is set and the method stops here.
        if (AppUtils.isNullOrEmpty(sliderData)) {
            return;
        }
        if (ConfigAccessor.isCardTypeSlider()) {
            // On tablets the card slider gets full width (-1 is MATCH_PARENT) and 30% of the
            // screen height, e.g. a 2000 px tall screen gives (int)(2000 * 0.3) = 600 px.
            if (AppUtils.isTablet(this.context)) {
                int screenHeight = (int) (AppUtils.getScreenHeight() * 0.3d);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, screenHeight);
                EmptyStateBinding emptyStateBinding3 = this.binding;
                if (emptyStateBinding3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CardSliderBinding) emptyStateBinding3.cardSlider).root.setLayoutParams(layoutParams);
            }
            // The card path returns right after binding the pager adapter, so none of the
            // SliderView settings below apply to it.
            ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(sliderData);
            EmptyStateBinding emptyStateBinding4 = this.binding;
            if (emptyStateBinding4 != null) {
                ((CardSliderBinding) emptyStateBinding4.cardSlider).cardPager.setAdapter(imageSliderAdapter);
                return;
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Non-card path: sets the SliderView's adapter, indicator animation, transition, cycle
        // direction, indicator colors and scroll delay, and starts auto-cycling only after all of
        // them are set.
        ImageSliderAdapter2 imageSliderAdapter2 = new ImageSliderAdapter2(requireActivity(), sliderData, false);
        EmptyStateBinding emptyStateBinding5 = this.binding;
        if (emptyStateBinding5 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderView) emptyStateBinding5.sliderView).setSliderAdapter(imageSliderAdapter2);
        EmptyStateBinding emptyStateBinding6 = this.binding;
        if (emptyStateBinding6 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderView) emptyStateBinding6.sliderView).setIndicatorAnimation(IndicatorAnimationType.WORM);
        EmptyStateBinding emptyStateBinding7 = this.binding;
        if (emptyStateBinding7 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderView) emptyStateBinding7.sliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        EmptyStateBinding emptyStateBinding8 = this.binding;
        if (emptyStateBinding8 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderView) emptyStateBinding8.sliderView).setAutoCycleDirection(2);
        EmptyStateBinding emptyStateBinding9 = this.binding;
        if (emptyStateBinding9 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderView) emptyStateBinding9.sliderView).setIndicatorSelectedColor(-1);
        EmptyStateBinding emptyStateBinding10 = this.binding;
        if (emptyStateBinding10 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderView) emptyStateBinding10.sliderView).setIndicatorUnselectedColor(-7829368);
        EmptyStateBinding emptyStateBinding11 = this.binding;
        if (emptyStateBinding11 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((SliderView) emptyStateBinding11.sliderView).setScrollTimeInSec(ConfigAccessor.getSliderDelay());
        EmptyStateBinding emptyStateBinding12 = this.binding;
        if (emptyStateBinding12 != null) {
            ((SliderView) emptyStateBinding12.sliderView).startAutoCycle();
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Inflates the layout without attaching it to a parent and builds the binding from views
     * fetched by id; the root must be a LinearLayout, since it is cast and returned as the
     * fragment's view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558994, (ViewGroup) null, false);
        // id of the view that is looked up next, reported if it is missing
        int missingId = 2131362116;
        View findRequiredView = ViewFinder.findRequiredView(2131362116, inflate);
        if (findRequiredView != null) {
            CardSliderBinding bind = CardSliderBinding.bindWithPager(findRequiredView);
            // missingId is updated before each lookup, so when a lookup returns null the exception
            // thrown at the end names the first view that was not found.
            missingId = 2131362726;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findRequiredView(2131362726, inflate);
            if (frameLayout != null) {
                missingId = 2131363844;
                // This view is only checked for presence; it is not kept in the binding.
                if (((NestedScrollView) ViewFinder.findRequiredView(2131363844, inflate)) != null) {
                    missingId = 2131363992;
                    SliderView sliderView = (SliderView) ViewFinder.findRequiredView(2131363992, inflate);
                    if (sliderView != null) {
                        missingId = 2131363993;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findRequiredView(2131363993, inflate);
                        if (linearLayout != null) {
                            missingId = 2131364543;
                            View findRequiredView2 = ViewFinder.findRequiredView(2131364543, inflate);
                            if (findRequiredView2 != null) {
                                // The included layout is bound but the returned binding is not
                                // stored.
                                IncludeBinding4.bind(findRequiredView2);
                                LinearLayout linearLayout2 = (LinearLayout) inflate;
                                // binding must be assigned before returning, because onViewCreated
                                // and onRefresh read it.
                                this.binding = new EmptyStateBinding(linearLayout2, bind, frameLayout, sliderView, linearLayout);
                                KotlinIntrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                                return linearLayout2;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Runs after onCreateView has set binding; it sets up the child fragment and the slider area,
     * then renders.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Writes TEST_PASS_FLOW_ON = true to the preferences every time this view is created.
        userPrefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply();
        Context requireContext = requireContext();
        EmptyStateBinding emptyStateBinding = this.binding;
        if (emptyStateBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The category list fragment goes into the container frame by that frame's view id;
        // standalone is set to false before it is handed to FragmentNavigator under the tag
        // TestSeriesCategoriesFragment.
        int id = ((FrameLayout) emptyStateBinding.container).getId();
        TestSeriesCategoriesFragment testSeriesCategoriesFragment = new TestSeriesCategoriesFragment();
        testSeriesCategoriesFragment.standalone = false;
        FragmentNavigator.replaceFragment(requireContext, id, testSeriesCategoriesFragment, "TestSeriesCategoriesFragment");
        // When the slider is hidden, the whole slider area becomes GONE and no fetch starts,
        // though onRefresh still runs at the end.
        if (ConfigAccessor.isHideSlider()) {
            EmptyStateBinding emptyStateBinding2 = this.binding;
            if (emptyStateBinding2 != null) {
                ((LinearLayout) emptyStateBinding2.sliderLayout).setVisibility(View.GONE);
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            if (AppUtils.isTablet(this.context)) {
                // Tablet: full width, 30% of screen height and 10 px side margins; on phones the
                // height comes from a dimension resource and the side margins are 30 px.
                // setMargins takes raw pixels, not dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, (int) (AppUtils.getScreenHeight() * 0.3d));
                layoutParams.setMargins(10, 0, 10, 0);
                EmptyStateBinding emptyStateBinding3 = this.binding;
                if (emptyStateBinding3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) emptyStateBinding3.sliderLayout).setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(2131165399));
                layoutParams2.setMargins(30, 0, 30, 0);
                EmptyStateBinding emptyStateBinding4 = this.binding;
                if (emptyStateBinding4 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayout) emptyStateBinding4.sliderLayout).setLayoutParams(layoutParams2);
            }
            // Passes this fragment, which implements RefreshView, as the listener for the fetch.
            sliderRepository.fetchSliderData(this, false);
        }
        // Called at once so any slider data the repository already holds shows without waiting for
        // the fetch.
        onRefresh();
    }
}
