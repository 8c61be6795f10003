/*
 * Shows the books area either as a single store page or as a set of tabs. onViewCreated sets three
 * flags and then takes one of two paths. With only the store flag on, it hides the LinearLayout in
 * fourthView and places a StoreFragment in the frame. Otherwise it fills the pager adapter's title
 * list in the order store, e-book, web store and links the pager to the tab strip. onCreateView
 * must have run first, because every later step reads binding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.prinovex.ConfigAccessor;
import com.appx.core.model.OnlyBooksTabOrderingClass;
import com.bumptech.glide.d_2;
import com.google.android.material.tabs.TabLayout;
import intrinsics.KotlinIntrinsics;
import app.navigation.FragmentNavigator;
import app.core.support.ContentBinding;

public final class BookTabsFragment extends BaseFragment {
    /**
     * Holds the frame (firstView), tab strip (secondView), pager (thirdView) and a LinearLayout
     * (fourthView), all set in onCreateView.
     */
    public ContentBinding binding;
    public TabPagerAdapter3 viewPagerAdapter;
    /**
     * These titles are read from ConfigAccessor once, when the fragment is constructed; a null one
     * throws in onViewCreated only if its tab is added.
     */
    public final String storeTitle;
    public final String ebookTitle;
    public final String webStoreTitle;
    /**
     * Flags for store, e-book and web store; they are set and read only in onViewCreated.
     */
    public OnlyBooksTabOrderingClass tabOrdering;

    public BookTabsFragment() {
        this.storeTitle = ConfigAccessor.getStoreInStudyMaterialName();
        this.ebookTitle = ConfigAccessor.getEbooksInStudyMaterialName();
        this.webStoreTitle = ConfigAccessor.getWebStoreInStudyMaterialName();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent; the fragment system attaches the returned root.
        View inflate = layoutInflater.inflate(2131558940, null, false);
        int i;
        // Each required view is looked up in turn, and i records the id that came back null so the
        // exception names the first absent view.
        FrameLayout storeContainerFrame = (FrameLayout) d_2.j(2131362729, inflate);
        if (storeContainerFrame != null) {
            TabLayout tabs = (TabLayout) d_2.j(2131362730, inflate);
            if (tabs != null) {
                ViewPager viewPager = (ViewPager) d_2.j(2131362731, inflate);
                if (viewPager != null) {
                    LinearLayout errorMessage = (LinearLayout) d_2.j(2131363081, inflate);
                    if (errorMessage != null) {
                        RelativeLayout root = (RelativeLayout) inflate;
                        binding = new ContentBinding(root, storeContainerFrame, tabs, viewPager, errorMessage, 9);
                        KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                    i = 2131363081;
                } else {
                    i = 2131362731;
                }
            } else {
                i = 2131362730;
            }
        } else {
            i = 2131362729;
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentManager childFragmentManager = getChildFragmentManager();
        viewPagerAdapter = new TabPagerAdapter3(childFragmentManager);
        ViewPager viewPager = (ViewPager) binding.thirdView;
        TabLayout tabLayout = (TabLayout) binding.secondView;
        // Listeners are added in both directions, so swiping moves the tab indicator and tapping a
        // tab moves the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // The setters below fix the flags explicitly: store on, e-book and web store off.
        tabOrdering = new OnlyBooksTabOrderingClass(false, true, false);
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass = tabOrdering;
        if (onlyBooksTabOrderingClass != null) {
            onlyBooksTabOrderingClass.setEBook(false);
        }
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass2 = tabOrdering;
        if (onlyBooksTabOrderingClass2 != null) {
            onlyBooksTabOrderingClass2.setStore(true);
        }
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass3 = tabOrdering;
        if (onlyBooksTabOrderingClass3 != null) {
            onlyBooksTabOrderingClass3.setWebStore(false);
        }
        // Store-only case: no tabs are needed, so the frame is shown and a StoreFragment is placed
        // in it under the tag "StoreFragment". Any other combination of flags falls through to the
        // tab setup.
        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass5 = tabOrdering;
        if (onlyBooksTabOrderingClass5 != null) {
            if (onlyBooksTabOrderingClass5.getStore()) {
                OnlyBooksTabOrderingClass onlyBooksTabOrderingClass6 = tabOrdering;
                if (onlyBooksTabOrderingClass6 != null) {
                    if (!onlyBooksTabOrderingClass6.getEBook()) {
                        OnlyBooksTabOrderingClass onlyBooksTabOrderingClass7 = tabOrdering;
                        if (onlyBooksTabOrderingClass7 != null) {
                            if (!onlyBooksTabOrderingClass7.getWebStore()) {
                                ((LinearLayout) binding.fourthView).setVisibility(View.GONE);
                                ((FrameLayout) binding.firstView).setVisibility(View.VISIBLE);
                                FragmentNavigator.showFragment(context, ((FrameLayout) binding.firstView).getId(), new StoreFragment(), "StoreFragment");
                                return;
                            }
                        }
                    }
                }
            }
            ((LinearLayout) binding.fourthView).setVisibility(View.VISIBLE);
            ((FrameLayout) binding.firstView).setVisibility(View.GONE);
            // Tab case: titles are appended in the fixed order store, e-book, web store, each only
            // when its flag is on.
            OnlyBooksTabOrderingClass onlyBooksTabOrderingClass8 = tabOrdering;
            if (onlyBooksTabOrderingClass8 != null) {
                if (onlyBooksTabOrderingClass8.getStore()) {
                    TabPagerAdapter3 tabPagerAdapter = viewPagerAdapter;
                    if (tabPagerAdapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                    String title = storeTitle;
                    // Throws if the configured title is null, rather than adding a null title.
                    KotlinIntrinsics.checkNotNullParameter(title, "title");
                    tabPagerAdapter.titles.add(title);
                }
                OnlyBooksTabOrderingClass onlyBooksTabOrderingClass9 = tabOrdering;
                if (onlyBooksTabOrderingClass9 != null) {
                    if (onlyBooksTabOrderingClass9.getEBook()) {
                        TabPagerAdapter3 tabPagerAdapter2 = viewPagerAdapter;
                        if (tabPagerAdapter2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                            throw null;
                        }
                        String title2 = ebookTitle;
                        KotlinIntrinsics.checkNotNullParameter(title2, "title");
                        tabPagerAdapter2.titles.add(title2);
                    }
                    OnlyBooksTabOrderingClass onlyBooksTabOrderingClass10 = tabOrdering;
                    if (onlyBooksTabOrderingClass10 != null) {
                        if (onlyBooksTabOrderingClass10.getWebStore()) {
                            TabPagerAdapter3 tabPagerAdapter3 = viewPagerAdapter;
                            if (tabPagerAdapter3 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                throw null;
                            }
                            String title3 = webStoreTitle;
                            KotlinIntrinsics.checkNotNullParameter(title3, "title");
                            tabPagerAdapter3.titles.add(title3);
                        }
                        ((ViewPager) binding.thirdView).setAdapter(viewPagerAdapter);
                        // The adapter is attached before the tab mode is chosen and before
                        // setupWithViewPager, so the tab strip is built from a filled adapter.
                        TabPagerAdapter3 tabPagerAdapter4 = viewPagerAdapter;
                        if (tabPagerAdapter4 != null) {
                            // More than three tabs use TabLayout mode 0 (scrollable) so titles are
                            // not squeezed, and three or fewer use mode 1 (fixed); gravity 0 fills
                            // the width. Example: store and e-book on gives 2 titles, so the tabs
                            // are fixed.
                            if (tabPagerAdapter4.titles.size() > 3) {
                                ((TabLayout) binding.secondView).setTabMode(0);
                            } else {
                                ((TabLayout) binding.secondView).setTabMode(1);
                            }
                            ((TabLayout) binding.secondView).setTabGravity(0);
                            // The offscreen limit is one less than the tab count, so every page
                            // stays alive, but it is never below 1. Example: 3 titles give 2, and
                            // 1 or 0 titles give 1.
                            int i = 1;
                            if (tabPagerAdapter4.titles.size() > 1) {
                                TabPagerAdapter3 tabPagerAdapter5 = viewPagerAdapter;
                                if (tabPagerAdapter5 != null) {
                                    i = tabPagerAdapter5.titles.size() - 1;
                                } else {
                                    KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                                    throw null;
                                }
                            }
                            ((ViewPager) binding.thirdView).setOffscreenPageLimit(i);
                            ((TabLayout) binding.secondView).setupWithViewPager((ViewPager) binding.thirdView);
                            return;
                        }
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                        throw null;
                    }
                }
            }
            // Reached when tabOrdering is null at this point; the message names the field
            // tabOrderingClass.
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
            throw null;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("tabOrderingClass");
        throw null;
    }
}
