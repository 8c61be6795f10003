/*
 * Holds final references to one screen's widgets: buttons, image views, an EditText, two
 * TextViews, a ProgressBar, layouts, nested AdminUserChatBinding, DanceClassBinding and
 * ToolbarBinding objects, and a WebViewPlayerView. The constructor copies each argument into one
 * field and does nothing else, so lookups and null checks are left to whoever builds it.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.view.WebViewPlayerView;

import app.core2.AdminUserChatBinding;
import app.layout.DanceClassBinding;
import toolbar.ToolbarBinding;

public final class WebLessonBinding {
  public final LinearLayout rootLayout;

  public final Button actionButton;

  public final ImageView playImage;

  public final ImageView fullscreenImage;

  public final LinearLayout contentLayout;

  public final RelativeLayout playerContainer;

  public final EditText noteEdit;

  public final AdminUserChatBinding notesBinding;

  public final ImageView closeImage;

  public final Button prevButton;

  public final Button nextButton;

  public final ImageView thumbnailImage;

  public final LinearLayout sideLayout;

  public final TextView titleText;

  public final DanceClassBinding quizBinding;

  public final RelativeLayout overlayLayout;

  public final ProgressBar loadingBar;

  public final Button retryButton;

  public final TextView messageText;

  public final LinearLayout bottomLayout;

  public final ToolbarBinding innerBinding;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final WebViewPlayerView webPlayer;

  public WebLessonBinding(LinearLayout rootView, Button btn_done, ImageView ivPlay,
      ImageView ivClose, LinearLayout bottomContainer, RelativeLayout playermain,
      EditText cui_etxt, AdminUserChatBinding qrlay, ImageView btn_close, Button btn_cui_chng,
      Button btncancel, ImageView ivThumbnail, LinearLayout cl_cu_prive, TextView desccrntmodel,
      DanceClassBinding tvQrCode, RelativeLayout scannerImage, ProgressBar customResultDialouge,
      Button btnCancel, TextView textmodelcrnt, LinearLayout content, ToolbarBinding backControls,
      ImageView ivVideoThumb, ImageView webViewFull, WebViewPlayerView webview) {
    // The root LinearLayout is kept as rootLayout; the other arguments follow field order one for
    // one.
    this.rootLayout = rootView;
    // Match arguments by position and type, not parameter name. Six ImageViews and four Buttons
    // are among them, so a swap between two of the same type compiles and shows only at run time.
    this.actionButton = btn_done;
    this.playImage = ivPlay;
    this.fullscreenImage = ivClose;
    this.contentLayout = bottomContainer;
    this.playerContainer = playermain;
    this.noteEdit = cui_etxt;
    this.notesBinding = qrlay;
    this.closeImage = btn_close;
    this.prevButton = btn_cui_chng;
    this.nextButton = btncancel;
    this.thumbnailImage = ivThumbnail;
    this.sideLayout = cl_cu_prive;
    this.titleText = desccrntmodel;
    // quizBinding receives the DanceClassBinding, which comes right after the title TextView.
    this.quizBinding = tvQrCode;
    this.overlayLayout = scannerImage;
    this.loadingBar = customResultDialouge;
    this.retryButton = btnCancel;
    this.messageText = textmodelcrnt;
    this.bottomLayout = content;
    this.innerBinding = backControls;
    this.leftIcon = ivVideoThumb;
    this.rightIcon = webViewFull;
    // webPlayer is the last argument, the WebViewPlayerView, stored as the caller built it.
    this.webPlayer = webview;
  }
}
