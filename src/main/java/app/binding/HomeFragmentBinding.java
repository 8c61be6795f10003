/*
 * Inflates home_fragment_five and gathers its views into one holder. inflate inflates the layout
 * without a parent and passes it to bind. bind pulls each required view out by id through find,
 * wraps included blocks in their own binding classes and hands all of them to the constructor;
 * inflate then records the top view in root. find throws a NullPointerException naming the first
 * absent id, so bind never returns a binding with an unfound view. The constructor only copies its
 * arguments into final fields.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.NotificationScheduler;
import app.common.DialogLayoutBinding;
import com.smarteist.autoimageslider.SliderView;
import app.core.support.ContentBinding;

public final class HomeFragmentBinding {
  public final LinearLayout mainLayout;

  public final RecyclerView bannerRecycler;

  /**
   * Wrapped with CardSliderBinding.bindWithPager; secondaryToolbarBinding comes from a different
   * id and is wrapped with bindWithIndicator instead.
   */
  public final CardSliderBinding toolbarBinding;

  public final FrameLayout fragmentFrame;

  public final LinearLayout sectionLayout;

  public final RecyclerView sectionRecycler;

  public final LinearLayout footerLayout;

  public final RecyclerView footerRecycler;

  public final TextView emptyText;

  public final LinearLayout searchLayout;

  public final RecyclerView searchRecycler;

  public final LinearLayout filterLayout;

  public final RecyclerView filterRecycler;

  public final TextView countText;

  public final LinearLayout headerLayout;

  public final TextView titleText;

  public final ImageView coverImage;

  public final NotificationScheduler statsBinding;

  public final RelativeLayout statsContainer;

  public final CardView promoCard;

  public final LinearLayout promoLayout;

  public final RecyclerView promoRecycler;

  /**
   * Built with the LoadingBinding constructor directly rather than a static bind method.
   */
  public final LoadingBinding navBinding;

  public final CardView noticeCard;

  public final TextView noticeText;

  public final TextView noticeDetailText;

  public final SliderView bannerSlider;

  public final LinearLayout bottomLayout;

  public final LayoutSocialBinding actionBinding;

  public final CardSliderBinding secondaryToolbarBinding;

  public final ContentBinding checkoutBinding;

  public final RecyclerView gridRecycler;

  public final DialogLayoutBinding dialogBinding;

  public final TextView footnoteText;

  /**
   * Arguments after rootView map one for one to the fields in declaration order. None is checked
   * here, so only bind guarantees that each view exists.
   */
  public HomeFragmentBinding(LinearLayout rootView, LinearLayout mainLayout,
      RecyclerView bannerRecycler, CardSliderBinding toolbarBinding, FrameLayout fragmentFrame,
      LinearLayout sectionLayout, RecyclerView sectionRecycler, LinearLayout footerLayout,
      RecyclerView footerRecycler, TextView emptyText, LinearLayout searchLayout,
      RecyclerView searchRecycler, LinearLayout filterLayout, RecyclerView filterRecycler,
      TextView countText, LinearLayout headerLayout, TextView titleText, ImageView coverImage,
      NotificationScheduler statsBinding, RelativeLayout statsContainer, CardView promoCard,
      LinearLayout promoLayout, RecyclerView promoRecycler, LoadingBinding navBinding,
      CardView noticeCard, TextView noticeText, TextView noticeDetailText, SliderView bannerSlider,
      LinearLayout bottomLayout, LayoutSocialBinding actionBinding,
      CardSliderBinding secondaryToolbarBinding, ContentBinding checkoutBinding,
      RecyclerView gridRecycler, DialogLayoutBinding dialogBinding, TextView footnoteText) {
    this.mainLayout = mainLayout;
    this.bannerRecycler = bannerRecycler;
    this.toolbarBinding = toolbarBinding;
    this.fragmentFrame = fragmentFrame;
    this.sectionLayout = sectionLayout;
    this.sectionRecycler = sectionRecycler;
    this.footerLayout = footerLayout;
    this.footerRecycler = footerRecycler;
    this.emptyText = emptyText;
    this.searchLayout = searchLayout;
    this.searchRecycler = searchRecycler;
    this.filterLayout = filterLayout;
    this.filterRecycler = filterRecycler;
    this.countText = countText;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.statsBinding = statsBinding;
    this.statsContainer = statsContainer;
    this.promoCard = promoCard;
    this.promoLayout = promoLayout;
    this.promoRecycler = promoRecycler;
    this.navBinding = navBinding;
    this.noticeCard = noticeCard;
    this.noticeText = noticeText;
    this.noticeDetailText = noticeDetailText;
    this.bannerSlider = bannerSlider;
    this.bottomLayout = bottomLayout;
    this.actionBinding = actionBinding;
    this.secondaryToolbarBinding = secondaryToolbarBinding;
    this.checkoutBinding = checkoutBinding;
    this.gridRecycler = gridRecycler;
    this.dialogBinding = dialogBinding;
    this.footnoteText = footnoteText;
  }

  /** The inflated top view (the scroll view around rootView); set by inflate. */
  public android.view.View root;

  /**
   * Returns null for a binding made by bind or the constructor alone; only inflate assigns root.
   */
  public android.view.View getRoot() {
    return root;
  }

  /** Inflates home_fragment_five and binds its views. */
  public static HomeFragmentBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the top view, so it is left
    // detached and the caller chooses how to attach it.
    android.view.View top = inflater.inflate(com.appx.core.R.layout.home_fragment_five, null, false);
    HomeFragmentBinding binding = bind(top);
    // root is set only after bind returns, since bind has no place to receive it; if bind throws,
    // inflate throws too and nothing is returned.
    binding.root = top;
    return binding;
  }

  /**
   * T is inferred from where the result is passed. A view of the wrong class therefore fails on
   * the cast the compiler inserts at that call site, with ClassCastException rather than this
   * method's NullPointerException.
   */
  private static <T extends android.view.View> T find(android.view.View top, int id) {
    T view = top.findViewById(id);
    if (view == null) {
      // For example, a layout lacking h5_promo_card fails with the fixed prefix followed by
      // getResourceName's string for R.id.h5_promo_card.
      throw new NullPointerException("Missing required view with ID: " + top.getResources().getResourceName(id));
    }
    return view;
  }

  /**
   * Java evaluates the arguments left to right, so views are looked up in parameter order and the
   * first absent one stops the rest. Wrapper bindings such as NotificationScheduler.bind and
   * LayoutSocialBinding.bind run only on views that find has already returned. rootView comes from
   * the h5_root lookup rather than from the view passed in, and it must be a LinearLayout to fit
   * that parameter.
   */
  public static HomeFragmentBinding bind(android.view.View top) {
    return new HomeFragmentBinding(find(top, com.appx.core.R.id.h5_root), find(top, com.appx.core.R.id.h5_main_layout),
        find(top, com.appx.core.R.id.h5_banner_recycler), CardSliderBinding.bindWithPager(find(top, com.appx.core.R.id.h5_toolbar)),
        find(top, com.appx.core.R.id.h5_fragment_frame), find(top, com.appx.core.R.id.h5_section_layout),
        find(top, com.appx.core.R.id.h5_section_recycler), find(top, com.appx.core.R.id.h5_footer_layout),
        find(top, com.appx.core.R.id.h5_footer_recycler), find(top, com.appx.core.R.id.h5_empty_text),
        find(top, com.appx.core.R.id.h5_search_layout), find(top, com.appx.core.R.id.h5_search_recycler),
        find(top, com.appx.core.R.id.h5_filter_layout), find(top, com.appx.core.R.id.h5_filter_recycler),
        find(top, com.appx.core.R.id.h5_count_text), find(top, com.appx.core.R.id.h5_header_layout),
        find(top, com.appx.core.R.id.h5_title_text), find(top, com.appx.core.R.id.h5_cover_image),
        NotificationScheduler.bind(find(top, com.appx.core.R.id.h5_stats)), find(top, com.appx.core.R.id.h5_stats_container),
        find(top, com.appx.core.R.id.h5_promo_card), find(top, com.appx.core.R.id.h5_promo_layout),
        find(top, com.appx.core.R.id.h5_promo_recycler), new LoadingBinding(find(top, com.appx.core.R.id.h5_nav)),
        find(top, com.appx.core.R.id.h5_notice_card), find(top, com.appx.core.R.id.h5_notice_text),
        find(top, com.appx.core.R.id.h5_notice_detail_text), find(top, com.appx.core.R.id.h5_banner_slider),
        find(top, com.appx.core.R.id.h5_bottom_layout), LayoutSocialBinding.bind(find(top, com.appx.core.R.id.h5_social)),
        CardSliderBinding.bindWithIndicator(find(top, com.appx.core.R.id.h5_testimonials)),
        ContentBinding.bindNestedLayout(find(top, com.appx.core.R.id.h5_checkout)),
        find(top, com.appx.core.R.id.h5_grid_recycler), DialogLayoutBinding.bind(find(top, com.appx.core.R.id.h5_dialog)),
        find(top, com.appx.core.R.id.h5_footnote_text));
  }
}
