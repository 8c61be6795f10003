package com.appx.core.adapter;

import android.content.Context;

/** The PDF-notes list adapter under the name the notes screen uses (see PdfNotesAdapter). */
public class NotesAdapter extends PdfNotesAdapter {
    public NotesAdapter(Context context) {
        super(context);
    }
}
