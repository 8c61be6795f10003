/*
 * Holds a RelativeLayout root, an ImageView thumbnail, a second RelativeLayout, a ProgressBar,
 * three TextViews, a LinearLayout, a nested ToolbarBinding and a WebView, stored as passed in
 * final fields.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import toolbar.ToolbarBinding;

public final class WebVideoItemBinding {
  public final RelativeLayout rootLayout;

  public final ImageView thumbnail;

  public final RelativeLayout container;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout infoLayout;

  public final ToolbarBinding innerBinding;

  public final TextView durationText;

  public final WebView webView;

  /**
   * Each parameter has the same name as its field and is stored there, the root RelativeLayout
   * included, so nothing is dropped or reordered.
   */
  public WebVideoItemBinding(RelativeLayout rootLayout, ImageView thumbnail,
      RelativeLayout container, ProgressBar progressBar, TextView titleText, TextView subtitleText,
      LinearLayout infoLayout, ToolbarBinding innerBinding, TextView durationText,
      WebView webView) {
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
    this.innerBinding = innerBinding;
    this.durationText = durationText;
    this.webView = webView;
  }
}
