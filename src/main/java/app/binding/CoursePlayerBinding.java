/*
 * Holds final references to one screen's widgets: buttons, text views, linear and relative
 * layouts, a WebView, three RecyclerViews, two FrameLayouts, an ImageView, an ImageButton, an
 * ExoPlayer PlayerView, and two nested binding objects, RelativeItemBinding and ToolbarBinding.
 * The constructor's caller supplies every reference. The class inflates nothing, looks nothing up
 * and checks nothing for null, so each field is exactly what was passed and never changes
 * afterwards.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import toolbar.ToolbarBinding;

public final class CoursePlayerBinding {
  public final Button primaryButton;

  public final TextView titleText;

  public final WebView webView;

  public final TextView subtitleText;

  public final TextView durationText;

  public final LinearLayout infoLayout;

  public final RecyclerView chaptersRecycler;

  public final LinearLayout chaptersLayout;

  public final RecyclerView commentsRecycler;

  public final FrameLayout playerFrame;

  public final ImageView coverImage;

  public final FrameLayout overlayFrame;

  public final Button shareButton;

  /**
   * One of two fields that hold a nested binding object rather than a widget; innerBinding is the
   * other.
   */
  public final RelativeItemBinding commentBinding;

  public final LinearLayout commentsLayout;

  public final TextView countText;

  public final RecyclerView relatedRecycler;

  public final LinearLayout relatedLayout;

  public final ImageButton favoriteButton;

  public final RelativeLayout controlsContainer;

  public final PlayerView exoPlayerView;

  public final TextView priceText;

  public final LinearLayout priceLayout;

  public final TextView oldPriceText;

  public final TextView discountText;

  public final ToolbarBinding innerBinding;

  public final Button buyButton;

  public final Button enrollButton;

  public final Button wishlistButton;

  public final RelativeLayout footerContainer;

  /**
   * Arguments after rootView are stored strictly by position, the n-th into the n-th declared
   * field. So the first Button goes into primaryButton, the RelativeItemBinding into
   * commentBinding and the last RelativeLayout into footerContainer. Match arguments by position
   * and type, not by parameter name. Seven TextViews and five Buttons share types, so swapping two
   * of them still compiles and only shows at run time, as text or clicks landing on the wrong
   * widget.
   */
  public CoursePlayerBinding(LinearLayout rootView, Button btnShow, TextView videotitle,
      WebView dancewebview, TextView view1, TextView videotime, LinearLayout viewdetails,
      RecyclerView tablayout, LinearLayout ytDynamicLayout, RecyclerView orTxt,
      FrameLayout linearno, ImageView ytTabLayout, FrameLayout ytTitle, Button trFeedback,
      RelativeItemBinding linearperfromance, LinearLayout categoryname, TextView lessonPerformanceTxt,
      RecyclerView radioTvLicense, LinearLayout doorstep, ImageButton pdfViewer,
      RelativeLayout videoMain, PlayerView webviewPlayer, TextView tvContentTitle,
      LinearLayout llComment, TextView linearfornoqrcode, TextView linearbuytn,
      ToolbarBinding linearBackbutton, Button tvContent, Button btnCamera,
      Button buttonQrcode, RelativeLayout linearforpatientform) {
    this.primaryButton = btnShow;
    this.titleText = videotitle;
    this.webView = dancewebview;
    this.subtitleText = view1;
    this.durationText = videotime;
    this.infoLayout = viewdetails;
    this.chaptersRecycler = tablayout;
    this.chaptersLayout = ytDynamicLayout;
    this.commentsRecycler = orTxt;
    this.playerFrame = linearno;
    this.coverImage = ytTabLayout;
    this.overlayFrame = ytTitle;
    this.shareButton = trFeedback;
    this.commentBinding = linearperfromance;
    this.commentsLayout = categoryname;
    this.countText = lessonPerformanceTxt;
    this.relatedRecycler = radioTvLicense;
    this.relatedLayout = doorstep;
    this.favoriteButton = pdfViewer;
    this.controlsContainer = videoMain;
    this.exoPlayerView = webviewPlayer;
    this.priceText = tvContentTitle;
    this.priceLayout = llComment;
    this.oldPriceText = linearfornoqrcode;
    this.discountText = linearbuytn;
    // The caller builds the ToolbarBinding before this constructor runs, and it is stored as that
    // same object.
    this.innerBinding = linearBackbutton;
    this.buyButton = tvContent;
    this.enrollButton = btnCamera;
    this.wishlistButton = buttonQrcode;
    this.footerContainer = linearforpatientform;
  }
}
