/*
 * Stand-in for com.github.barteksc:android-pdf-viewer's PDFView (not served by any registry here):
 * the area a PDF is shown in. The app only places it in layouts; no member is called.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
