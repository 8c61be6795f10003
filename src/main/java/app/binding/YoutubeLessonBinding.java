/*
 * Holds final references to one screen's widgets: buttons, image views, layouts, a ScrollView, an
 * EditText, a TextView, nested AdminUserChatBinding, DanceClassBinding and ToolbarBinding objects,
 * and a YTubePlayerView. The constructor copies its arguments into fields and nothing else, so
 * lookups and null checks are left to whoever builds it.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appx.core.youtube.YTubePlayerView;

import app.core2.AdminUserChatBinding;
import app.layout.DanceClassBinding;
import toolbar.ToolbarBinding;

public final class YoutubeLessonBinding {
  public final Button backButton;

  public final LinearLayout controlsLayout;

  public final ImageView playImage;

  public final ImageView fullscreenImage;

  public final LinearLayout contentLayout;

  public final ScrollView scrollView;

  public final EditText noteEditText;

  public final AdminUserChatBinding notesBinding;

  public final Button submitButton;

  public final Button cancelButton;

  public final LinearLayout answerLayout;

  public final LinearLayout optionsLayout;

  public final Button retryButton;

  public final TextView messageText;

  public final DanceClassBinding quizBinding;

  public final Button nextButton;

  public final Button prevButton;

  public final ToolbarBinding innerBinding;

  public final ImageView closeImage;

  public final YTubePlayerView videoPlayer;

  /**
   * Arguments after rootView go to fields strictly by position: the first Button to backButton,
   * the ScrollView to scrollView, and the YTubePlayerView last to videoPlayer. Six Buttons, four
   * LinearLayouts and three ImageViews share types, so swapping two of a kind compiles and only
   * shows at run time.
   */
  public YoutubeLessonBinding(LinearLayout rootView, Button btnYes, LinearLayout linearbtn,
      ImageView ivClose, ImageView ivThumbnail, LinearLayout bottomContainer,
      ScrollView patientlay, EditText ph_etxt, AdminUserChatBinding qrlay, Button btn_close,
      Button btnSubmit, LinearLayout patientAuthorizationform, LinearLayout ll,
      Button btnSubmitForm, TextView btnClose, DanceClassBinding tvQrCode,
      Button btnPayNow, Button btnCancel, ToolbarBinding backControls, ImageView scannerImage,
      YTubePlayerView linearhealth) {
    this.backButton = btnYes;
    this.controlsLayout = linearbtn;
    this.playImage = ivClose;
    this.fullscreenImage = ivThumbnail;
    this.contentLayout = bottomContainer;
    this.scrollView = patientlay;
    this.noteEditText = ph_etxt;
    this.notesBinding = qrlay;
    this.submitButton = btn_close;
    this.cancelButton = btnSubmit;
    this.answerLayout = patientAuthorizationform;
    this.optionsLayout = ll;
    this.retryButton = btnSubmitForm;
    this.messageText = btnClose;
    // The DanceClassBinding sits between the TextView and the last two Buttons, which become
    // nextButton and prevButton in that order.
    this.quizBinding = tvQrCode;
    this.nextButton = btnPayNow;
    this.prevButton = btnCancel;
    this.innerBinding = backControls;
    this.closeImage = scannerImage;
    this.videoPlayer = linearhealth;
  }
}
