/*
 * Holds two ImageViews, a RelativeLayout, a Button, a nested ToolbarBinding and a WebView passed
 * to its constructor, all stored as given.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import toolbar.ToolbarBinding;

public final class WebPlayerBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  public final RelativeLayout playerContainer;

  public final Button actionButton;

  public final ToolbarBinding innerBinding;

  public final WebView webView;

  /**
   * Arguments map by position: the first ImageView to leftImage, the second to rightImage, and so
   * on, with webView last.
   */
  public WebPlayerBinding(LinearLayout rootView, ImageView pausebutton, ImageView playbutton,
      RelativeLayout forward, Button fwd, ToolbarBinding linearforwardbutton,
      WebView animationFull) {
    this.leftImage = pausebutton;
    this.rightImage = playbutton;
    this.playerContainer = forward;
    this.actionButton = fwd;
    this.innerBinding = linearforwardbutton;
    this.webView = animationFull;
  }
}
