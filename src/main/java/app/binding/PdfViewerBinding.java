/*
 * Holds the views of a PDF viewer screen: a PDFView, previous and next buttons, back and menu
 * image buttons, a page image, the header and content layouts, and an included toolbar binding.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.github.barteksc.pdfviewer.PDFView;

import toolbar.ToolbarBinding;

public final class PdfViewerBinding {
  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final PDFView pdfView;

  /**
   * prevButton and nextButton are both Button views; nothing here connects them to the PDFView, so
   * page navigation is left to the caller.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView pageImage;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Each argument goes into the final field of the same name. The two ImageButton parameters,
   * backButton and menuButton, can be swapped at a call site without any compile error.
   */
  public PdfViewerBinding(@NonNull LinearLayout root, @NonNull LinearLayout headerLayout,
      @NonNull ImageButton backButton, @NonNull RelativeLayout contentLayout,
      @NonNull ImageView pageImage, @NonNull PDFView pdfView, @NonNull Button prevButton,
      @NonNull Button nextButton, @NonNull ImageButton menuButton,
      @NonNull ToolbarBinding toolbar) {
    this.headerLayout = headerLayout;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.pageImage = pageImage;
    this.pdfView = pdfView;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.menuButton = menuButton;
    this.toolbar = toolbar;
  }

}
