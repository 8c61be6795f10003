package app.binding;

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

/**
 * Binding shared by two layouts; members whose view type differs between them are declared
 * as {@link View}, {@link ViewGroup} or {@link Object}.
 */
public final class DashboardBinding {

  public final Object toolbarBinding;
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
  public final Object statsBinding;
  public final Object navBinding;
  public final Object chartHolder;
  public final Object barHolder;
  public final Object positiveButton;
  public final Object negativeButton;
  public final Object actionBinding;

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
      PlayedVideoMapType playedVideoMapType,
      CardView cardView1,
      TextView textView17,
      TextView textView18,
      TextView textView19,
      Button button1,
      Button button2,
      TextView textView20
  ) {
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
    this.toolbarBinding = textView5;
    this.detailLayout = linearLayout3;
    this.summaryLayout = linearLayout4;
    this.listRecycler = recyclerView1;
    this.dividerView = textView81;
    this.listLayout = linearLayout5;
    this.statsBinding = imageView2;
    this.separatorView = textView16;
    this.chartHolder = playedVideoMapType;
    this.summaryCard = cardView1;
    this.barHolder = textView17;
    this.progressView = textView18;
    this.navBinding = textView19;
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
  }
}
