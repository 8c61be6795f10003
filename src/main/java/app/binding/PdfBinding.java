/*
 * Keeps a PDFView from the pdfviewer library and a nested ToolbarBinding, both stored as passed
 * into final fields.
 */
package app.binding;

import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

import toolbar.ToolbarBinding;

public final class PdfBinding {
  public final PDFView pdfView;

  public final ToolbarBinding innerBinding;

  public PdfBinding(LinearLayout rootView, PDFView pdfView,
      ToolbarBinding innerBinding) {
    this.pdfView = pdfView;
    this.innerBinding = innerBinding;
  }
}
