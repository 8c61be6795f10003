/*
 * Binds the views of one layout into a holder that has two shapes. inflate inflates
 * dashboard_layout and passes its top view to bind. bind fetches each required view by id in a
 * fixed order, wraps included blocks in their own binding classes, feeds everything to the
 * constructor that takes a LinearLayout root, and then sets marketingLayout. The constructor that
 * takes a NestedScrollView fills the same generic fields from a different set of widgets and
 * leaves the home-screen fields null. When any required view is absent, bind throws a
 * NullPointerException naming that view's id instead of returning a half-built binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.notify.NotificationScheduler;
import app.common.DialogLayoutBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.smarteist.autoimageslider.SliderView;
import app.core.support.ContentBinding;
import app.marketing.MarketingSliderBinding;
import com.appx.core.R;
import com.bumptech.glide.d_2;

/**
 * Binding shared by two layouts; members whose view type differs between them are declared
 * as {@link View}, {@link ViewGroup} or {@link Object}.
 */
public final class DashboardBinding {

  /** The layout's root view. */
  public final View root;
  /**
   * Typed Object because the scroll-view constructor stores a TextView here and the other
   * constructor stores a CardSliderBinding. Cast to the type that matches the constructor used, or
   * a ClassCastException follows.
   */
  public final Object toolbarBinding;
  /**
   * Under the first constructor this is the NestedScrollView itself, the same object as root;
   * under the second it is a RecyclerView.
   */
  public final ViewGroup contentGroup;
  public final View dividerView;
  public final View emptyView;
  public final View footerView;
  public final View separatorView;
  public final View progressView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView amountText;
  public final TextView countText;
  public final TextView noteText;
  public final ImageView iconImage;
  public final LinearLayout headerLayout;
  public final LinearLayout cardLayout;
  public final LinearLayout detailLayout;
  public final LinearLayout summaryLayout;
  public final LinearLayout listLayout;
  public final ViewGroup pieContainer;
  public final ViewGroup barContainer;
  public final RecyclerView listRecycler;
  public final CardView summaryCard;
  /**
   * An ImageView under the first constructor, a NotificationScheduler under the second.
   */
  public final Object statsBinding;
  public final Object navBinding;
  /**
   * An AdBannerBinding under the first constructor; under the second, a RelativeLayout that is the
   * same object as mainTileLayout.
   */
  public final Object chartHolder;
  public final Object barHolder;
  public final Object positiveButton;
  public final Object negativeButton;
  /**
   * A TextView under the first constructor; under the second, the DialogLayoutBinding that bind
   * builds from the same view as marketingLayout.
   */
  public final Object actionBinding;

  // The home screen v3 (HomeFragment3) reads these views of the home layout under its own names
  // and types; the home constructor and bind() set them (the analysis constructor leaves them null).
  public RecyclerView appCategoriesRecycler;
  public CardSliderBinding cardSliderLayout;
  public RecyclerView folderCoursesRecycler;
  public RelativeLayout mainTileLayout;
  public RecyclerView featuredRecycler;
  public LoadingBinding poweredByLayout;
  public RecyclerView contentsRecycler;
  public RecyclerView quickLinksRecycler;
  public SliderView imageSlider;
  public LayoutSocialBinding socialLinksBinding;
  public CardSliderBinding testimonialsLayout;
  public MarketingSliderBinding marketingLayout;

  // Constructor 1: 30 params (mixed types)
  public DashboardBinding(
      NestedScrollView scrollView,
      TextView textView1,
      ImageView imageView1,
      TextView textView2,
      BarChart barChart1,
      PieChart pieChart1,
      TextView textView11,
      TextView textView12,
      TextView textView13,
      TextView textView14,
      TextView textView15,
      LinearLayout linearLayout1,
      TextView textView4,
      LinearLayout linearLayout2,
      TextView textView5,
      LinearLayout linearLayout3,
      LinearLayout linearLayout4,
      RecyclerView recyclerView1,
      TextView textView81,
      LinearLayout linearLayout5,
      ImageView imageView2,
      TextView textView16,
      AdBannerBinding adBannerBinding,
      CardView cardView1,
      TextView textView17,
      TextView textView18,
      TextView textView19,
      Button button1,
      Button button2,
      TextView textView20
  ) {
    // root and contentGroup are the same NestedScrollView, so work done through either name acts
    // on one view.
    this.root = scrollView;
    this.contentGroup = scrollView;
    this.titleText = textView1;
    this.iconImage = imageView1;
    this.subtitleText = textView2;
    this.pieContainer = barChart1;
    this.barContainer = pieChart1;
    this.valueText = textView11;
    this.amountText = textView12;
    this.countText = textView13;
    this.noteText = textView14;
    this.emptyView = textView15;
    this.headerLayout = linearLayout1;
    this.footerView = textView4;
    this.cardLayout = linearLayout2;
    // This constructor puts widgets and an AdBannerBinding into the Object-typed fields. Casts
    // written for the second constructor's nested binding types therefore throw ClassCastException
    // on a binding built here.
    this.toolbarBinding = textView5;
    this.detailLayout = linearLayout3;
    this.summaryLayout = linearLayout4;
    this.listRecycler = recyclerView1;
    this.dividerView = textView81;
    this.listLayout = linearLayout5;
    this.statsBinding = imageView2;
    this.separatorView = textView16;
    this.chartHolder = adBannerBinding;
    this.summaryCard = cardView1;
    this.barHolder = textView17;
    this.progressView = textView18;
    this.navBinding = textView19;
    // Only this constructor stores Buttons in positiveButton and negativeButton; the other stores
    // a CardSliderBinding and a ContentBinding there.
    this.positiveButton = button1;
    this.negativeButton = button2;
    this.actionBinding = textView20;
  }

  // Constructor 2: 31 params (mixed types)
  public DashboardBinding(
      LinearLayout linearLayout1,
      LinearLayout linearLayout2,
      RecyclerView recyclerView1,
      CardSliderBinding cardSliderBinding,
      FrameLayout frameLayout,
      LinearLayout linearLayout3,
      RecyclerView recyclerView2,
      TextView textView1,
      TextView textView2,
      LinearLayout linearLayout4,
      TextView textView3,
      ImageView imageView1,
      NotificationScheduler notificationScheduler,
      RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2,
      LinearLayout linearLayout5,
      RecyclerView recyclerView3,
      LoadingBinding loadingBinding,
      RecyclerView recyclerView4,
      RecyclerView recyclerView5,
      CardView cardView1,
      TextView textView4,
      TextView textView5,
      SliderView sliderView,
      LinearLayout linearLayout6,
      LayoutSocialBinding layoutSocialBinding,
      CardSliderBinding cardSliderBinding2,
      ContentBinding contentBinding,
      RecyclerView recyclerView6,
      DialogLayoutBinding dialogLayoutBinding,
      TextView textView6
  ) {
    // bind passes the inflated top view, cast to LinearLayout, as this first argument.
    this.root = linearLayout1;
    this.headerLayout = linearLayout2;
    this.listRecycler = recyclerView1;
    this.toolbarBinding = cardSliderBinding;
    this.dividerView = frameLayout;
    this.cardLayout = linearLayout3;
    this.contentGroup = recyclerView2;
    this.titleText = textView1;
    this.subtitleText = textView2;
    this.detailLayout = linearLayout4;
    this.valueText = textView3;
    this.iconImage = imageView1;
    this.statsBinding = notificationScheduler;
    this.separatorView = relativeLayout1;
    this.chartHolder = relativeLayout2;
    this.summaryLayout = linearLayout5;
    this.pieContainer = recyclerView3;
    this.barHolder = loadingBinding;
    this.barContainer = recyclerView4;
    this.emptyView = recyclerView5;
    this.summaryCard = cardView1;
    this.amountText = textView4;
    this.countText = textView5;
    this.progressView = sliderView;
    this.listLayout = linearLayout6;
    this.navBinding = layoutSocialBinding;
    this.positiveButton = cardSliderBinding2;
    this.negativeButton = contentBinding;
    this.footerView = recyclerView6;
    this.actionBinding = dialogLayoutBinding;
    this.noteText = textView6;
    // From here on, each home-screen field receives an argument already stored in a generic field,
    // so both names refer to one object. For example, recyclerView6 is both footerView and
    // appCategoriesRecycler, sliderView is both progressView and imageSlider, and
    // cardSliderBinding2 is both positiveButton and testimonialsLayout. The generic fields are
    // final but these are not, so reassigning a home-screen field later makes the pair diverge.
    this.appCategoriesRecycler = recyclerView6;
    this.cardSliderLayout = cardSliderBinding;
    this.folderCoursesRecycler = recyclerView2;
    this.mainTileLayout = relativeLayout2;
    this.featuredRecycler = recyclerView3;
    this.poweredByLayout = loadingBinding;
    this.contentsRecycler = recyclerView4;
    this.quickLinksRecycler = recyclerView5;
    this.imageSlider = sliderView;
    this.socialLinksBinding = layoutSocialBinding;
    this.testimonialsLayout = cardSliderBinding2;
  }

  /**
   * Returns the first constructor argument: either the NestedScrollView or the LinearLayout top
   * view.
   */
  public View getRoot() {
    return root;
  }

  /** Inflates the home screen v3's layout (dashboard_layout, HomeFragment3) and binds its views. */
  public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view as the
    // inflated layout itself, not the parent, which is what bind must receive. A non-null parent
    // still supplies the layout params.
    View view = inflater.inflate(R.layout.dashboard_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise addView is called on null
      // and throws NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the views of the home screen's layout; a missing one throws, naming its id. */
  public static DashboardBinding bind(View view) {
    // id always holds the id currently being looked up, so whichever lookup returns null, the
    // throw after the block reports exactly that id.
    int id = R.id.dashboard_header_layout;
    // Each break lookup leaves this labeled block at once, skipping the remaining lookups and the
    // constructor, and lands on the throw. Only a run with every view present reaches the return.
    lookup: {
      LinearLayout headerLayout = (LinearLayout) d_2.j(id, view);
      if (headerLayout == null) break lookup;
      id = R.id.dashboard_list_recycler;
      RecyclerView listRecycler = (RecyclerView) d_2.j(id, view);
      if (listRecycler == null) break lookup;
      id = R.id.dashboard_card_slider;
      View cardSlider = d_2.j(id, view);
      if (cardSlider == null) break lookup;
      // Included blocks are fetched as plain Views and checked for null first; only then is the
      // block's own binding class applied to them.
      CardSliderBinding cardSliderBinding = CardSliderBinding.bindWithPager(cardSlider);
      id = R.id.dashboard_divider_view;
      FrameLayout dividerView = (FrameLayout) d_2.j(id, view);
      if (dividerView == null) break lookup;
      // Worked case: if dashboard_card_layout is absent, the four earlier lookups succeed, id
      // becomes R.id.dashboard_card_layout, the lookup yields null, and the break runs. The
      // exception message then ends with that id's resource name.
      id = R.id.dashboard_card_layout;
      LinearLayout cardLayout = (LinearLayout) d_2.j(id, view);
      if (cardLayout == null) break lookup;
      id = R.id.dashboard_content_group;
      RecyclerView contentGroup = (RecyclerView) d_2.j(id, view);
      if (contentGroup == null) break lookup;
      id = R.id.dashboard_title_text;
      TextView titleText = (TextView) d_2.j(id, view);
      if (titleText == null) break lookup;
      id = R.id.dashboard_subtitle_text;
      TextView subtitleText = (TextView) d_2.j(id, view);
      if (subtitleText == null) break lookup;
      id = R.id.dashboard_detail_layout;
      LinearLayout detailLayout = (LinearLayout) d_2.j(id, view);
      if (detailLayout == null) break lookup;
      id = R.id.dashboard_value_text;
      TextView valueText = (TextView) d_2.j(id, view);
      if (valueText == null) break lookup;
      id = R.id.dashboard_icon_image;
      ImageView iconImage = (ImageView) d_2.j(id, view);
      if (iconImage == null) break lookup;
      id = R.id.banner_view;
      View bannerView = d_2.j(id, view);
      if (bannerView == null) break lookup;
      // The banner view is wrapped with NotificationScheduler.bindCard, while HomeFragmentBinding
      // wraps its stats view with NotificationScheduler.bind.
      NotificationScheduler banner = NotificationScheduler.bindCard(bannerView);
      id = R.id.dashboard_separator_view;
      RelativeLayout separatorView = (RelativeLayout) d_2.j(id, view);
      if (separatorView == null) break lookup;
      id = R.id.dashboard_chart_holder;
      RelativeLayout chartHolder = (RelativeLayout) d_2.j(id, view);
      if (chartHolder == null) break lookup;
      id = R.id.dashboard_summary_layout;
      LinearLayout summaryLayout = (LinearLayout) d_2.j(id, view);
      if (summaryLayout == null) break lookup;
      id = R.id.dashboard_pie_container;
      RecyclerView pieContainer = (RecyclerView) d_2.j(id, view);
      if (pieContainer == null) break lookup;
      id = R.id.dashboard_bar_holder;
      View barHolder = d_2.j(id, view);
      if (barHolder == null) break lookup;
      LoadingBinding loadingBinding = LoadingBinding.bind(barHolder);
      id = R.id.dashboard_bar_container;
      RecyclerView barContainer = (RecyclerView) d_2.j(id, view);
      if (barContainer == null) break lookup;
      id = R.id.dashboard_empty_view;
      RecyclerView emptyView = (RecyclerView) d_2.j(id, view);
      if (emptyView == null) break lookup;
      id = R.id.dashboard_summary_card;
      CardView summaryCard = (CardView) d_2.j(id, view);
      if (summaryCard == null) break lookup;
      id = R.id.dashboard_amount_text;
      TextView amountText = (TextView) d_2.j(id, view);
      if (amountText == null) break lookup;
      id = R.id.dashboard_count_text;
      TextView countText = (TextView) d_2.j(id, view);
      if (countText == null) break lookup;
      id = R.id.dashboard_progress_view;
      SliderView sliderView = (SliderView) d_2.j(id, view);
      if (sliderView == null) break lookup;
      id = R.id.dashboard_list_layout;
      LinearLayout listLayout = (LinearLayout) d_2.j(id, view);
      if (listLayout == null) break lookup;
      id = R.id.dashboard_nav_binding;
      View social = d_2.j(id, view);
      if (social == null) break lookup;
      LayoutSocialBinding socialBinding = LayoutSocialBinding.bind(social);
      id = R.id.dashboard_positive_button;
      View secondSlider = d_2.j(id, view);
      if (secondSlider == null) break lookup;
      CardSliderBinding secondSliderBinding = CardSliderBinding.bindWithIndicator(secondSlider);
      id = R.id.dashboard_negative_button;
      View testimonialPrompt = d_2.j(id, view);
      if (testimonialPrompt == null) break lookup;
      ContentBinding testimonialPromptBinding = ContentBinding.bindNestedLayout(testimonialPrompt);
      id = R.id.dashboard_footer_view;
      RecyclerView footerView = (RecyclerView) d_2.j(id, view);
      if (footerView == null) break lookup;
      id = R.id.dashboard_action_binding;
      View marketingBlock = d_2.j(id, view);
      if (marketingBlock == null) break lookup;
      // marketingBlock feeds two bindings: this DialogLayoutBinding for the constructor, and a
      // MarketingSliderBinding assigned after construction.
      DialogLayoutBinding marketingBinding = DialogLayoutBinding.bind(marketingBlock);
      id = R.id.dashboard_note_text;
      TextView noteText = (TextView) d_2.j(id, view);
      if (noteText == null) break lookup;
      // The top view is cast to LinearLayout, so the layout's root must be one. Otherwise a
      // ClassCastException is thrown rather than the absent-view exception.
      DashboardBinding binding = new DashboardBinding((LinearLayout) view, headerLayout, listRecycler, cardSliderBinding, dividerView,
          cardLayout, contentGroup, titleText, subtitleText, detailLayout, valueText, iconImage, banner,
          separatorView, chartHolder, summaryLayout, pieContainer, loadingBinding, barContainer, emptyView,
          summaryCard, amountText, countText, sliderView, listLayout, socialBinding, secondSliderBinding,
          testimonialPromptBinding, footerView, marketingBinding, noteText);
      // marketingLayout has no constructor parameter, so only bind sets it; a binding made
      // directly through either constructor keeps it null.
      binding.marketingLayout = MarketingSliderBinding.bind(marketingBlock);
      return binding;
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
