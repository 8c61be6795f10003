/*
 * Builds the courses screen: an image slider, an optional testimonials pager, and a set of course
 * tabs. The tab titles collect in tabList. Trending, My Courses and All Courses are added first,
 * and combo and category tabs are appended when their async results arrive. Each change calls
 * setupTabs, which puts a single fragment straight into a container or rebuilds a ViewPager2 with
 * a TabLayout. Feature flags are read from ConfigAccessor once, when the fragment is constructed.
 * The inherited sliderRepository supplies slider and testimonial data and calls back through the
 * RefreshView and ResultCallbacks methods.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CardSliderBinding;
import app.callbacks.ProductCallbacks;
import app.callbacks.RefreshView;
import app.callbacks.ResultCallbacks;
import app.prinovex.ConfigAccessor;
import K3.CoursesFragmentBinding;
import app.logging.AppLogger;
import app.navigation.FragmentNavigator;
import app.pager.CoursesPagerAdapter;
import com.appx.core.adapter.ImageSliderAdapter;
import com.appx.core.adapter.ImageSliderAdapter2;
import com.appx.core.adapter.TestimonialAdapter;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CoursesFragment2 extends CheckoutFragment
        implements RefreshView, ProductCallbacks, ResultCallbacks {
    public CourseViewModel courseViewModel;
    public CoursesPagerAdapter pagerAdapter;
    public CoursesFragmentBinding binding;
    public List sliderList;
    public ArrayList tabList;
    /**
     * These flags are fixed when the instance is created, so a later change to the config does not
     * affect a fragment that already exists.
     */
    public final boolean testimonialsEnabled = ConfigAccessor.isTestimonialsEnabled();
    public final boolean sliderEnabled = ConfigAccessor.isCardSliderEnabled();
    /**
     * Before the config loads, trending counts as enabled; after that it is enabled only when
     * ENABLE_TRENDING is exactly "1", so "0" or null turns it off.
     */
    public final boolean trendingEnabled = ConfigAccessor.isConfigLoaded()
            ? "1".equals(ConfigAccessor.getConfig().getBasic().getENABLE_TRENDING())
            : true;
    public final boolean myCoursesEnabled = ConfigAccessor.isMyCoursesEnabled();
    /**
     * Both are kept so setupTabs can unregister the previous listener and callback before it
     * registers new ones on a rebuild.
     */
    private TabSelectionListener tabSelectionListener;
    private PageChangeCallback pageChangeCallback;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated with no parent, and it must be a NestedScrollView because it is
        // cast to one once every child has been found.
        View view = inflater.inflate(2131558698, null, false);
        // Binds the layout's views; the id of the first missing one is reported.
        int missingId = 2131362116;
        View cardSliderView = com.bumptech.glide.d_2.j(2131362116, view);
        if (cardSliderView != null) {
            CardSliderBinding cardSlider = CardSliderBinding.bindWithPager(cardSliderView);
            // missingId is moved forward before each lookup, so a null result leaves it on the id
            // of the view that failed. For example, if the tab layout is absent, the exception
            // names 2131362325.
            missingId = 2131362325;
            TabLayout tabLayout = (TabLayout) com.bumptech.glide.d_2.j(2131362325, view);
            if (tabLayout != null) {
                missingId = 2131362326;
                ViewPager2 viewPager = (ViewPager2) com.bumptech.glide.d_2.j(2131362326, view);
                if (viewPager != null) {
                    missingId = 2131362726;
                    FrameLayout singleTabContainer = (FrameLayout) com.bumptech.glide.d_2.j(2131362726, view);
                    if (singleTabContainer != null) {
                        missingId = 2131362840;
                        CardView sliderCard = (CardView) com.bumptech.glide.d_2.j(2131362840, view);
                        if (sliderCard != null) {
                            missingId = 2131362841;
                            ImageView sliderImage = (ImageView) com.bumptech.glide.d_2.j(2131362841, view);
                            if (sliderImage != null) {
                                missingId = 2131362892;
                                // The indicator and the player view are only checked for presence;
                                // neither is stored in the binding.
                                if ((CardSliderIndicator) com.bumptech.glide.d_2.j(2131362892, view) != null) {
                                    missingId = 2131363980;
                                    if ((PlayerView) com.bumptech.glide.d_2.j(2131363980, view) != null) {
                                        missingId = 2131363992;
                                        SliderView sliderView = (SliderView) com.bumptech.glide.d_2.j(2131363992, view);
                                        if (sliderView != null) {
                                            missingId = 2131364310;
                                            CardSliderViewPager testimonialPager = (CardSliderViewPager) com.bumptech.glide.d_2.j(2131364310,
                                                    view);
                                            if (testimonialPager != null) {
                                                missingId = 2131364311;
                                                RelativeLayout testimonialsLayout = (RelativeLayout) com.bumptech.glide.d_2.j(2131364311,
                                                        view);
                                                if (testimonialsLayout != null) {
                                                    missingId = 2131364675;
                                                    ImageView lastImage = (ImageView) com.bumptech.glide.d_2.j(2131364675,
                                                            view);
                                                    if (lastImage != null) {
                                                        NestedScrollView root = (NestedScrollView) view;
                                                        this.binding = new CoursesFragmentBinding(root, cardSlider, tabLayout,
                                                                viewPager, singleTabContainer, sliderCard, sliderImage, sliderView,
                                                                testimonialPager, testimonialsLayout, lastImage);
                                                        return root;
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
        // getResourceName turns the id into its "package:type/name" form for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are scoped to this fragment, so they live only as long as it does.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // onRefresh first shows the slider data the repository already holds; fetchSliderData
        // below then requests data with this fragment as the callback.
        this.onRefresh();
        if (this.testimonialsEnabled) {
            this.sliderRepository.getTestimonials(this);
        } else {
            this.binding.testimonialsLayout.setVisibility(View.GONE);
        }

        this.sliderRepository.fetchSliderData(this, false);
        // Tab order starts as Trending (if enabled), My Courses (if enabled and the user has one),
        // then All Courses, which is always added. For example, trending on and my courses off
        // gives two tabs and so a pager.
        this.tabList = new ArrayList<>();
        if (this.trendingEnabled) {
            String trendingTitle = AppUtils.getString(2132018669);
            this.tabList.add(trendingTitle);
        }

        if (this.myCoursesEnabled) {
            if (this.courseViewModel.isMyCoursePresent()) {
                String myCoursesTitle = getResources().getString(2132017499);
                this.tabList.add(myCoursesTitle);
            }
        }

        String allCoursesTitle = getResources().getString(2132017220);
        this.tabList.add(allCoursesTitle);
        // Tabs are set up only while the fragment is attached, because setupTabs needs
        // requireContext and the child fragment manager.
        if (isAdded()) {
            this.setupTabs();
        }
        // Combo and category results arrive later, and each handler may append tabs and rebuild
        // them.
        comboViewModel.fetchCombos(this::onCombosLoaded);
        this.courseViewModel.fetchCategories(() -> onCategoriesLoaded(this.courseViewModel.getCourseCategoriesFromCache()));

        AppLogger.flush();
    }

    public final void setupTabs() {
        // With one title, for example when both trending and my courses are off, the only page
        // goes straight into singleTabContainer and the tab strip and pager are hidden.
        if (this.tabList.size() == 1) {
            // A single tab is shown directly in the container, without tabs or pager.
            this.binding.singleTabContainer.setVisibility(View.VISIBLE);
            this.binding.tabLayout.setVisibility(View.GONE);
            this.binding.viewPager.setVisibility(View.GONE);
            Context context = requireContext();
            int containerId = this.binding.singleTabContainer.getId();
            BaseFragment fragment = this.createTabFragment((String) this.tabList.get(0));
            FragmentNavigator.replaceFragment(context, containerId, fragment,
                    this.createTabFragment((String) this.tabList.get(0)).getTag());
        } else {
            this.binding.singleTabContainer.setVisibility(View.GONE);
            this.binding.tabLayout.setVisibility(View.VISIBLE);
            this.binding.viewPager.setVisibility(View.VISIBLE);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
            // A new adapter is built on every rebuild, so pages are created again from the current
            // title list.
            CoursesPagerAdapter adapter = new CoursesPagerAdapter(fragmentManager, lifecycle);
            adapter.fragmentList = new ArrayList<>();
            adapter.fragmentArgs = new Bundle();
            this.pagerAdapter = adapter;
            this.binding.viewPager.setAdapter(adapter);
            // Old tabs are cleared first so that repeated rebuilds do not pile up duplicate tabs.
            this.binding.tabLayout.removeAllTabs();
            for (String tabTitle : (ArrayList<String>) this.tabList) {
                TabLayout tabLayout = this.binding.tabLayout;
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(tabTitle);
                tabLayout.addTab(tab);
            }

            // The adapter gets the same tabList instance and this fragment's arguments, replacing
            // the empty list and Bundle set above.
            this.pagerAdapter.fragmentList = this.tabList;
            this.pagerAdapter.fragmentArgs = getArguments();
            // Removing the earlier listener and callback stops one tab or page change from being
            // handled more than once after a rebuild.
            if (this.tabSelectionListener != null) {
                this.binding.tabLayout.removeOnTabSelectedListener(this.tabSelectionListener);
            }
            if (this.pageChangeCallback != null) {
                this.binding.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            }
            this.tabSelectionListener = new TabSelectionListener(this);
            this.pageChangeCallback = new PageChangeCallback(this);
            this.binding.tabLayout.addOnTabSelectedListener(this.tabSelectionListener);
            this.binding.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
        }
    }

    public final BaseFragment createTabFragment(String tab) {
        BaseFragment fragment;
        // The page is picked by comparing the title with string resources. Any title that matches
        // none of them, such as an exam category name, falls through to CourseListFragment5 with
        // this fragment's arguments, just like All Courses.
        if (Objects.equals(tab, AppUtils.getString(2132017406))) {
            fragment = new ComboListFragment();
        } else if (Objects.equals(tab, AppUtils.getString(2132018097))) {
            fragment = new CourseTabsFragment();
        } else if (Objects.equals(tab, AppUtils.getString(2132017499))) {
            fragment = new MyCoursesFragment();
        } else if (Objects.equals(tab, AppUtils.getString(2132018669))) {
            fragment = new CourseSelectionFragment();
        } else if (Objects.equals(tab, AppUtils.getString(2132017220))) {
            fragment = new CourseListFragment5();
            fragment.setArguments(getArguments());
        } else {
            fragment = new CourseListFragment5();
            fragment.setArguments(getArguments());
        }

        return fragment;
    }

    @Override
    public final void successfullyPostedTestimonial() {
    }

    @Override
    public final void setTestimonials(List testimonials) {
        // The adapter is attached to the pager before its items are set, and an empty result hides
        // the whole testimonials section.
        if (!AppUtils.isEmptyList(testimonials)) {
            this.binding.testimonialsLayout.setVisibility(View.VISIBLE);
            TestimonialAdapter adapter = new TestimonialAdapter();
            this.binding.testimonialPager.setAdapter(adapter);
            adapter.setItems(testimonials);
        } else {
            this.binding.testimonialsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRefresh() {
        this.sliderList = this.sliderRepository.getSliderData();
        // The sliderEnabled flag picks exactly one slider. When it is true, sliderCard is hidden
        // and the card slider shows ImageSliderAdapter; when it is false, the card slider is
        // hidden and sliderView shows ImageSliderAdapter2 and cycles on its own.
        boolean cardSliderShown = this.sliderEnabled;
        this.binding.sliderCard.setVisibility(cardSliderShown ? View.GONE : View.VISIBLE);
        this.binding.cardSlider.root.setVisibility(cardSliderShown ? View.VISIBLE : View.GONE);
        // With no slider data the visibility is still switched, but no adapter is set.
        if (!AppUtils.isEmptyList(this.sliderList)) {
            if (cardSliderShown) {
                ImageSliderAdapter adapter = new ImageSliderAdapter(this.sliderList);
                this.binding.cardSlider.cardPager.setAdapter(adapter);
            } else {
                FragmentActivity activity = getActivity();
                ImageSliderAdapter2 adapter = new ImageSliderAdapter2(activity, this.sliderList, false);
                this.binding.sliderView.setSliderAdapter(adapter);
                this.binding.sliderView.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                this.binding.sliderView.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                this.binding.sliderView.setAutoCycleDirection(2);
                // -1 is opaque white and -7829368 is 0xFF888888, a mid grey, for the selected and
                // unselected indicator dots.
                this.binding.sliderView.setIndicatorSelectedColor(-1);
                this.binding.sliderView.setIndicatorUnselectedColor(-7829368);
                // Each slide stays for 10 seconds before the slider moves on.
                this.binding.sliderView.setScrollTimeInSec(10);
                this.binding.sliderView.startAutoCycle();
            }
        }
    }

    /** The combos arrived: when there are any, a Combos tab (ComboListFragment) after the others. */
    public final void onCombosLoaded(List combos) {
        String combosTitle = AppUtils.getString(2132017406);
        // The contains check keeps a repeated callback from adding a second Combos tab, and
        // isAdded skips the rebuild once the fragment has been detached.
        if (!combos.isEmpty() && !this.tabList.contains(combosTitle) && isAdded()) {
            this.tabList.add(combosTitle);
            this.setupTabs();
        }
    }

    public final void onCategoriesLoaded(List list) {
        if (list != null) {
            for (CourseCategoryItem item : (List<CourseCategoryItem>) list) {
                // Categories that match "For All" under this check are skipped, and every other
                // category name is added once, even if it appears in several items.
                if (!q5.q_2.C(item.getExamCategory(), "For All", true)) {
                    if (!this.tabList.contains(item.getExamCategory())) {
                        String examCategory = item.getExamCategory();
                        this.tabList.add(examCategory);
                    }
                }
            }
        }

        // Tabs are rebuilt even when the list is null, so the current titles are still shown.
        if (isAdded()) {
            this.setupTabs();
        }
    }
}
