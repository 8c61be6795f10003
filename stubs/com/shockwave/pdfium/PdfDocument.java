/*
 * Stand-in for PdfiumAndroid's PdfDocument (com.github.barteksc:pdfium-android is not served
 * here): an opened PDF, as its file descriptor or bytes and its password.
 */
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

public class PdfDocument {
    public final ParcelFileDescriptor parcelFileDescriptor;
    public final byte[] bytes;
    public final String password;

    public PdfDocument(ParcelFileDescriptor fd, byte[] bytes, String password) {
        this.parcelFileDescriptor = fd;
        this.bytes = bytes;
        this.password = password;
    }
}
