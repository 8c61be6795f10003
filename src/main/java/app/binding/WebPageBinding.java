/*
 * Holds the final view references of a web page screen: a WebView, a video container, a comment
 * list, buttons, user text fields, side panels, a nested item binding and an included toolbar
 * binding. The single constructor stores each view it is given, so finding the views and checking
 * them for null are left to its caller.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class WebPageBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final TextView scoreText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView nameText;

    /**
     * No adapter is attached to commentList here, so it shows no items until a caller sets one.
     */
    @NonNull
    public final RecyclerView commentList;

    /**
     * The WebView is stored as it is, without any settings, client or loaded content applied by
     * this binding.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final Button playButton;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout bottomBar;

    /**
     * Holds a nested binding object rather than a View, so its views are reached through that
     * binding's own members.
     */
    @NonNull
    public final RelativeItemBinding controls;

    @NonNull
    public final TextView rankText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final TextView countText;

    /**
     * Parameter order differs from field order, and long runs of same-typed parameters, such as
     * the TextView and Button arguments, can be swapped without a compile error. A new view must
     * be added as a field, a parameter and an assignment that are kept in step.
     */
    public WebPageBinding(@NonNull RelativeLayout root, @NonNull ImageView avatarImage,
        @NonNull Button retryButton, @NonNull TextView scoreText, @NonNull TextView emailText,
        @NonNull WebView webView, @NonNull TextView nameText, @NonNull TextView dateText,
        @NonNull FrameLayout videoContainer, @NonNull Button playButton,
        @NonNull RelativeItemBinding controls, @NonNull RelativeLayout contentLayout,
        @NonNull TextView rankText, @NonNull RecyclerView commentList,
        @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
        @NonNull TextView descriptionText, @NonNull TextView statusText,
        @NonNull ToolbarBinding toolbar, @NonNull TextView countText,
        @NonNull LinearLayout bottomBar, @NonNull Button submitButton) {
      this.avatarImage = avatarImage;
      this.retryButton = retryButton;
      this.scoreText = scoreText;
      this.emailText = emailText;
      this.webView = webView;
      this.nameText = nameText;
      this.dateText = dateText;
      this.videoContainer = videoContainer;
      this.playButton = playButton;
      this.controls = controls;
      this.contentLayout = contentLayout;
      this.rankText = rankText;
      this.commentList = commentList;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.descriptionText = descriptionText;
      this.statusText = statusText;
      this.toolbar = toolbar;
      this.countText = countText;
      this.bottomBar = bottomBar;
      this.submitButton = submitButton;
    }

}
