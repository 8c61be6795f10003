/*
 * Holds final references to one screen's widgets: buttons, image views, an EditText, text views, a
 * ProgressBar, a WebView, layouts, and nested objects of the AdminUserChatBinding,
 * DanceClassBinding, ToolbarBinding, TaggedHolder and SidePanelBinding types. The constructor
 * copies each argument into one field and does nothing else, so all lookups and null checks belong
 * to whoever builds it.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.notify.TaggedHolder;
import app.core2.AdminUserChatBinding;
import app.layout.DanceClassBinding;
import toolbar.ToolbarBinding;

public final class ProfileDetailBinding {
  public final LinearLayout rootLayout;

  public final LinearLayout headerLayout;

  public final Button editButton;

  public final Button saveButton;

  public final ImageView avatarImage;

  public final ImageView cameraImage;

  public final LinearLayout formLayout;

  public final RelativeLayout overlayLayout;

  public final EditText nameEdit;

  public final AdminUserChatBinding notesBinding;

  public final ImageView clearImage;

  public final Button logoutButton;

  public final Button deleteButton;

  public final ImageView badgeImage;

  public final LinearLayout actionsLayout;

  public final Button changeButton;

  public final TextView errorText;

  public final DanceClassBinding quizBinding;

  public final RelativeLayout statusContainer;

  public final ProgressBar loadingBar;

  public final Button confirmButton;

  public final TextView hintText;

  public final LinearLayout listLayout;

  public final ToolbarBinding innerBinding;

  public final TaggedHolder sheetBinding;

  public final ImageView previewImage;

  public final ImageView thumbnailImage;

  public final SidePanelBinding sideBinding;

  public final WebView webView;

  public ProfileDetailBinding(LinearLayout rootView, LinearLayout offlineVideosFrag,
      Button btnyes, Button tvTitle, ImageView ivClose, ImageView publisherDownload,
      LinearLayout idToolBar, RelativeLayout quizmain, EditText eventNameText,
      AdminUserChatBinding filterMn, ImageView tvSubTitle1, Button btnLogout,
      Button btnDelete, ImageView logives, LinearLayout editProfileBtn,
      Button updateBtn, TextView invalidBtn, DanceClassBinding ivLoading,
      RelativeLayout recyclerView, ProgressBar validBtn, Button signInBtn, TextView nw2,
      LinearLayout llIncomplete, ToolbarBinding recyclerviewCompleted, TaggedHolder coContactbtn,
      ImageView videoDetailProfileImage, ImageView waitingListContTv, SidePanelBinding indefault,
      WebView otpAuth) {
    // The root LinearLayout is kept as rootLayout, making the screen's top view reachable through
    // this binding.
    this.rootLayout = rootView;
    // The remaining arguments follow the field order one for one, so match them by position and
    // type rather than by parameter name. Six Buttons and six ImageViews are among them. A swap
    // between two of the same type compiles and surfaces only at run time, as clicks or images on
    // the wrong widget.
    this.headerLayout = offlineVideosFrag;
    this.editButton = btnyes;
    this.saveButton = tvTitle;
    this.avatarImage = ivClose;
    this.cameraImage = publisherDownload;
    this.formLayout = idToolBar;
    this.overlayLayout = quizmain;
    this.nameEdit = eventNameText;
    // Nested objects such as this AdminUserChatBinding are stored as the caller built them; this
    // class never looks inside them.
    this.notesBinding = filterMn;
    this.clearImage = tvSubTitle1;
    this.logoutButton = btnLogout;
    this.deleteButton = btnDelete;
    this.badgeImage = logives;
    this.actionsLayout = editProfileBtn;
    this.changeButton = updateBtn;
    this.errorText = invalidBtn;
    this.quizBinding = ivLoading;
    this.statusContainer = recyclerView;
    this.loadingBar = validBtn;
    this.confirmButton = signInBtn;
    this.hintText = nw2;
    this.listLayout = llIncomplete;
    // innerBinding holds the ToolbarBinding argument, which sits between the LinearLayout and the
    // TaggedHolder in the parameter list.
    this.innerBinding = recyclerviewCompleted;
    this.sheetBinding = coContactbtn;
    this.previewImage = videoDetailProfileImage;
    this.thumbnailImage = waitingListContTv;
    this.sideBinding = indefault;
    this.webView = otpAuth;
  }
}
