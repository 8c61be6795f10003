/*
 * Holds the views of a video detail screen through two constructors that take different view types
 * for the same fields. Fields whose types differ between the constructors are declared as View,
 * ViewGroup or Object, so that either set of arguments fits. The first constructor takes only
 * LinearLayout and TextView arguments. The second takes a mix that includes a PlayerView, a
 * NestedScrollView, RecyclerViews, Buttons, a CardView and a nested item binding. Code that reads
 * a broad-typed field must know which constructor built the binding before it casts.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class VideoDetailBinding {
    @NonNull
    public final LinearLayout headerRow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final LinearLayout footerRow;

    @NonNull
    public final TextView authorText;

    @NonNull
    public final LinearLayout tagRow;

    @NonNull
    public final LinearLayout bodyRow;

    /**
     * Declared as View because the first constructor stores a LinearLayout here and the second
     * stores an ImageView.
     */
    @NonNull
    public final View playerCover;

    @NonNull
    public final View playerOverlay;

    /**
     * Typed ViewGroup so that it can hold the LinearLayout from the first constructor or the
     * CardView from the second, since both are ViewGroup subclasses.
     */
    @NonNull
    public final ViewGroup playerContainer;

    @NonNull
    public final View progressView;

    @NonNull
    public final TextView viewsText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView commentsText;

    @NonNull
    public final TextView sharesText;

    /**
     * Holds a TextView from the first constructor or a RecyclerView from the second; rightDivider
     * and topBorder follow the same split.
     */
    @NonNull
    public final View leftDivider;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView hintText;

    /**
     * Declared as Object because the second constructor stores a RelativeItemBinding, which is not
     * a View, while the first stores a TextView.
     */
    @NonNull
    public final Object extraData;

    @NonNull
    public final View topBorder;

    /**
     * Receives a NestedScrollView from the second constructor; spacerLeft in the same way receives
     * a PlayerView.
     */
    @NonNull
    public final View bottomBorder;

    @NonNull
    public final View spacerLeft;

    @NonNull
    public final View spacerRight;

    public VideoDetailBinding(LinearLayout headerRow, TextView titleText, TextView subtitleText,
        TextView dateText, LinearLayout actionRow, TextView ratingText, LinearLayout footerRow,
        TextView authorText, LinearLayout tagRow, LinearLayout bodyRow, LinearLayout playerCover,
        LinearLayout playerOverlay, LinearLayout playerContainer, LinearLayout progressView,
        TextView viewsText, TextView durationText, TextView likesText, TextView commentsText,
        TextView sharesText, TextView leftDivider, TextView rightDivider, TextView captionText,
        TextView hintText, TextView extraData, TextView topBorder, TextView bottomBorder,
        TextView spacerLeft, TextView spacerRight) {
      this.headerRow = headerRow;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.dateText = dateText;
      this.actionRow = actionRow;
      this.ratingText = ratingText;
      this.footerRow = footerRow;
      this.authorText = authorText;
      this.tagRow = tagRow;
      this.bodyRow = bodyRow;
      this.playerCover = playerCover;
      this.playerOverlay = playerOverlay;
      this.playerContainer = playerContainer;
      this.progressView = progressView;
      this.viewsText = viewsText;
      this.durationText = durationText;
      this.likesText = likesText;
      this.commentsText = commentsText;
      this.sharesText = sharesText;
      this.leftDivider = leftDivider;
      this.rightDivider = rightDivider;
      this.captionText = captionText;
      this.hintText = hintText;
      this.extraData = extraData;
      this.topBorder = topBorder;
      this.bottomBorder = bottomBorder;
      this.spacerLeft = spacerLeft;
      this.spacerRight = spacerRight;
    }

    /**
     * Parameter order differs from both the field order and the first constructor. Same-typed
     * neighbours, such as the three RecyclerView or the four Button parameters, can be swapped
     * without a compile error, so callers must match this list exactly.
     */
    public VideoDetailBinding(@NonNull RelativeLayout root, @NonNull ImageView playerCover,
        @NonNull Button playerOverlay, @NonNull TextView titleText,
        @NonNull TextView subtitleText, @NonNull CardView playerContainer,
        @NonNull ImageView progressView, @NonNull LinearLayout headerRow,
        @NonNull TextView dateText, @NonNull TextView ratingText, @NonNull TextView authorText,
        @NonNull TextView viewsText, @NonNull LinearLayout actionRow,
        @NonNull RecyclerView leftDivider, @NonNull LinearLayout footerRow,
        @NonNull RecyclerView rightDivider, @NonNull LinearLayout tagRow,
        @NonNull Button captionText, @NonNull Button hintText,
        @NonNull RelativeItemBinding extraData, @NonNull TextView durationText,
        @NonNull TextView likesText, @NonNull RecyclerView topBorder,
        @NonNull NestedScrollView bottomBorder, @NonNull PlayerView spacerLeft,
        @NonNull LinearLayout bodyRow, @NonNull TextView commentsText,
        @NonNull TextView sharesText, @NonNull ImageView spacerRight) {
      // The root parameter is accepted but not stored in any field; every other argument is
      // assigned to the field of the same name.
      this.playerCover = playerCover;
      this.playerOverlay = playerOverlay;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.playerContainer = playerContainer;
      this.progressView = progressView;
      this.headerRow = headerRow;
      this.dateText = dateText;
      this.ratingText = ratingText;
      this.authorText = authorText;
      this.viewsText = viewsText;
      this.actionRow = actionRow;
      this.leftDivider = leftDivider;
      this.footerRow = footerRow;
      this.rightDivider = rightDivider;
      this.tagRow = tagRow;
      this.captionText = captionText;
      this.hintText = hintText;
      this.extraData = extraData;
      this.durationText = durationText;
      this.likesText = likesText;
      this.topBorder = topBorder;
      this.bottomBorder = bottomBorder;
      this.spacerLeft = spacerLeft;
      this.bodyRow = bodyRow;
      this.commentsText = commentsText;
      this.sharesText = sharesText;
      this.spacerRight = spacerRight;
    }

}
