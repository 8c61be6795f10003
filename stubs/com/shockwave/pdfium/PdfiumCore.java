/*
 * Stand-in for PdfiumAndroid's PdfiumCore (com.github.barteksc:pdfium-android is not served here,
 * and its native renderer could not run): opens documents without rendering them. g and h are
 * the shrinker's names of newDocument(fd, password) and newDocument(bytes, password).
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

public class PdfiumCore {
    public PdfiumCore(Context context) {
    }

    public PdfDocument g(ParcelFileDescriptor fd, String password) {
        return new PdfDocument(fd, null, password);
    }

    public PdfDocument h(String password, byte[] data) {
        return new PdfDocument(null, data, password);
    }
}
