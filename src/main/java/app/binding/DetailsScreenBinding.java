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
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout extrasLayout;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final PieChart statsChart;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView emptyText;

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
    public final ImageView shareIcon;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    @NonNull
    public final LinearLayout rowFour;

    @NonNull
    public final LinearLayout rowFive;

    @NonNull
    public final PieChart pieChart;

    @NonNull
    public final TextView sectionTitle;

    @NonNull
    public final TextView sectionSubtitle;

    @NonNull
    public final LinearLayout infoRow;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final IncludedLayoutBinding includedLayout;

    @NonNull
    public final CardView cardA;

    @NonNull
    public final CardView cardB;

    @NonNull
    public final TextView metaOne;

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
    public final TextView metaEight;

    @NonNull
    public final TextView metaNine;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView footnote;

    public DetailsScreenBinding(@NonNull NestedScrollView scrollView, @NonNull TextView titleText,
        @NonNull ImageView iconImage, @NonNull TextView subtitleText,
        @NonNull LinearLayout extrasLayout, @NonNull CardView summaryCard,
        @NonNull ImageView coverImage, @NonNull PieChart statsChart, @NonNull TextView valueText,
        @NonNull TextView labelText, @NonNull TextView emptyText,
        @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
        @NonNull MaterialCardView thirdCard, @NonNull MaterialCardView fourthCard,
        @NonNull MaterialCardView fifthCard, @NonNull FrameLayout frameContainer,
        @NonNull ImageView shareIcon, @NonNull TextView dateText, @NonNull TextView priceText,
        @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
        @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
        @NonNull LinearLayout rowFive, @NonNull PieChart pieChart,
        @NonNull TextView sectionTitle, @NonNull TextView sectionSubtitle,
        @NonNull LinearLayout infoRow, @NonNull RecyclerView historyList,
        @NonNull RecyclerView tagList, @NonNull TextView discountText,
        @NonNull LinearLayout footerLayout, @NonNull LinearLayout bottomLayout,
        @NonNull ImageView arrowImage, @NonNull IncludedLayoutBinding includedLayout,
        @NonNull CardView cardA, @NonNull CardView cardB, @NonNull TextView metaOne,
        @NonNull TextView metaTwo, @NonNull TextView metaThree, @NonNull TextView metaFour,
        @NonNull TextView metaFive, @NonNull TextView metaSix, @NonNull TextView metaSeven,
        @NonNull TextView metaEight, @NonNull TextView metaNine, @NonNull Button primaryButton,
        @NonNull Button secondaryButton, @NonNull TextView footnote) {
      this.scrollView = scrollView;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.extrasLayout = extrasLayout;
      this.summaryCard = summaryCard;
      this.coverImage = coverImage;
      this.statsChart = statsChart;
      this.valueText = valueText;
      this.labelText = labelText;
      this.emptyText = emptyText;
      this.firstCard = firstCard;
      this.secondCard = secondCard;
      this.thirdCard = thirdCard;
      this.fourthCard = fourthCard;
      this.fifthCard = fifthCard;
      this.frameContainer = frameContainer;
      this.shareIcon = shareIcon;
      this.dateText = dateText;
      this.priceText = priceText;
      this.rowOne = rowOne;
      this.rowTwo = rowTwo;
      this.rowThree = rowThree;
      this.rowFour = rowFour;
      this.rowFive = rowFive;
      this.pieChart = pieChart;
      this.sectionTitle = sectionTitle;
      this.sectionSubtitle = sectionSubtitle;
      this.infoRow = infoRow;
      this.historyList = historyList;
      this.tagList = tagList;
      this.discountText = discountText;
      this.footerLayout = footerLayout;
      this.bottomLayout = bottomLayout;
      this.arrowImage = arrowImage;
      this.includedLayout = includedLayout;
      this.cardA = cardA;
      this.cardB = cardB;
      this.metaOne = metaOne;
      this.metaTwo = metaTwo;
      this.metaThree = metaThree;
      this.metaFour = metaFour;
      this.metaFive = metaFive;
      this.metaSix = metaSix;
      this.metaSeven = metaSeven;
      this.metaEight = metaEight;
      this.metaNine = metaNine;
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.footnote = footnote;
    }

}
