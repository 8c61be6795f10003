/*
 * Holds final references to every view of a scrolling details screen: text views, image views,
 * card views, layout rows, two pie charts, two recycler lists and a nested ad banner binding. The
 * single constructor takes all fifty views positionally and stores each one unchanged, so the
 * binding never looks anything up itself and never checks anything. Whoever builds it must already
 * have found every view and must pass them in exactly the parameter order.
 */
package app.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public final class DetailsScreenBinding {
    /**
     * The root is a NestedScrollView, so everything below it scrolls as one unit inside a single
     * direct child.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextView moreInfo;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final ImageView sessionIcon;

    /**
     * timeChart is one of the two PieChart fields; statsChart is the other, and each one comes
     * from its own constructor argument.
     */
    @NonNull
    public final PieChart timeChart;

    @NonNull
    public final TextView cover;

    @NonNull
    public final TextView actionIcon;

    @NonNull
    public final TextView dateText;

    /**
     * firstCard through fifthCard are five MaterialCardView fields, and each is filled from the
     * argument of the same name in that same order.
     */
    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final MaterialCardView thirdCard;

    @NonNull
    public final MaterialCardView fourthCard;

    @NonNull
    public final MaterialCardView fifthCard;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView star;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout detailText;

    @NonNull
    public final LinearLayout solutionContainer;

    @NonNull
    public final LinearLayout rowFive;

    /**
     * statsChart is the second PieChart; no data or styling is applied to it here, so a chart
     * stays empty until a caller configures it.
     */
    @NonNull
    public final PieChart statsChart;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final LinearLayout extrasLayout;

    /**
     * historyList and tagList are the two RecyclerView fields; no adapter is set on either here,
     * so neither list shows any items until a caller attaches one.
     */
    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView tagList;

    /**
     * sparkChart is typed as a TextView rather than a chart view, so only TextView methods are
     * reachable through this field.
     */
    @NonNull
    public final TextView sparkChart;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView iconImage;

    /**
     * This field holds a binding object rather than a View, so the banner's views are reached
     * through that binding's own members.
     */
    @NonNull
    public final AdBannerBinding adContent;

    @NonNull
    public final CardView cardA;

    /**
     * cardB and cardA are plain CardView fields, separate from the five MaterialCardView fields
     * above; summaryCard is a third plain CardView.
     */
    @NonNull
    public final CardView cardB;

    @NonNull
    public final TextView backBtn;

    /**
     * metaTwo through metaSeven are six consecutive TextView fields that map one to one to the
     * constructor arguments of the same names.
     */
    @NonNull
    public final TextView metaTwo;

    @NonNull
    public final TextView metaThree;

    @NonNull
    public final TextView metaFour;

    @NonNull
    public final TextView metaFive;

    @NonNull
    public final TextView metaSix;

    @NonNull
    public final TextView metaSeven;

    @NonNull
    public final TextView fabLeft;

    @NonNull
    public final TextView fabOne;

    /**
     * dots and pdfButton are the only Button fields; every other clickable field in this binding
     * has a TextView or an ImageView type.
     */
    @NonNull
    public final Button dots;

    @NonNull
    public final Button pdfButton;

    @NonNull
    public final TextView header;

    /**
     * Many parameters share a type, such as the five MaterialCardView and the many TextView
     * parameters, so swapping two of them at a call site still compiles and silently binds the
     * wrong view. Callers must therefore match this exact parameter order.
     */
    public DetailsScreenBinding(@NonNull NestedScrollView root, @NonNull TextView moreInfo,
        @NonNull ImageView shareIcon, @NonNull TextView valueText,
        @NonNull LinearLayout infoRow, @NonNull CardView summaryCard,
        @NonNull ImageView sessionIcon, @NonNull PieChart timeChart, @NonNull TextView cover,
        @NonNull TextView actionIcon, @NonNull TextView dateText,
        @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
        @NonNull MaterialCardView thirdCard, @NonNull MaterialCardView fourthCard,
        @NonNull MaterialCardView fifthCard, @NonNull FrameLayout frameContainer,
        @NonNull ImageView headerImage, @NonNull TextView subtitleText, @NonNull TextView star,
        @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
        @NonNull LinearLayout detailText, @NonNull LinearLayout solutionContainer,
        @NonNull LinearLayout rowFive, @NonNull PieChart statsChart,
        @NonNull TextView priceText, @NonNull TextView discountText,
        @NonNull LinearLayout extrasLayout, @NonNull RecyclerView historyList,
        @NonNull RecyclerView tagList, @NonNull TextView sparkChart,
        @NonNull LinearLayout footerLayout, @NonNull LinearLayout bottomLayout,
        @NonNull ImageView iconImage, @NonNull AdBannerBinding adContent,
        @NonNull CardView cardA, @NonNull CardView cardB, @NonNull TextView backBtn,
        @NonNull TextView metaTwo, @NonNull TextView metaThree, @NonNull TextView metaFour,
        @NonNull TextView metaFive, @NonNull TextView metaSix, @NonNull TextView metaSeven,
        @NonNull TextView fabLeft, @NonNull TextView fabOne, @NonNull Button dots,
        @NonNull Button pdfButton, @NonNull TextView header) {
      // @NonNull from androidx.annotation is only a hint to tools and is not enforced at run time,
      // so a null argument would be stored as it is.
      this.root = root;
      this.moreInfo = moreInfo;
      this.shareIcon = shareIcon;
      this.valueText = valueText;
      this.infoRow = infoRow;
      this.summaryCard = summaryCard;
      this.sessionIcon = sessionIcon;
      this.timeChart = timeChart;
      this.cover = cover;
      this.actionIcon = actionIcon;
      this.dateText = dateText;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thirdCard = thirdCard;
      this.fourthCard = fourthCard;
      this.fifthCard = fifthCard;
      this.frameContainer = frameContainer;
      this.headerImage = headerImage;
      this.subtitleText = subtitleText;
      this.star = star;
      this.rowOne = rowOne;
      this.rowTwo = rowTwo;
      this.detailText = detailText;
      this.solutionContainer = solutionContainer;
      this.rowFive = rowFive;
      this.statsChart = statsChart;
      this.priceText = priceText;
      this.discountText = discountText;
      this.extrasLayout = extrasLayout;
      this.historyList = historyList;
      this.tagList = tagList;
      this.sparkChart = sparkChart;
      this.footerLayout = footerLayout;
      this.bottomLayout = bottomLayout;
      this.iconImage = iconImage;
      this.adContent = adContent;
      this.cardA = cardA;
      this.cardB = cardB;
      this.backBtn = backBtn;
      this.metaTwo = metaTwo;
      this.metaThree = metaThree;
      this.metaFour = metaFour;
      this.metaFive = metaFive;
      this.metaSix = metaSix;
      this.metaSeven = metaSeven;
      this.fabLeft = fabLeft;
      this.fabOne = fabOne;
      this.dots = dots;
      this.pdfButton = pdfButton;
      // header is the last parameter; adding a view to this binding means adding a field, a
      // parameter and an assignment, each kept in step with the others.
      this.header = header;
    }

}
