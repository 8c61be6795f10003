package com.bumptech.glide;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.BufferedReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.io.TextStreamsKt;

/**
 * Small helpers that the app calls under this short name: child views by id, dp to pixels,
 * message times and reading a whole stream.
 */
public final class d_2 {

    private d_2() {
    }

    /** dp converted to whole pixels for the context's screen. */
    public static int h(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** Finds a child view of {@code view} by id, or null. */
    public static View j(int id, View view) {
        return ViewBindings.findChildViewById(view, id);
    }

    /** A message time as shown in chats, e.g. "12 Mar 2024, 04:30 PM". */
    public static String l(long timeMillis) {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(new Date(timeMillis));
    }

    /** Reads the rest of the reader as text. */
    public static String w(BufferedReader reader) throws IOException {
        return TextStreamsKt.readText(reader);
    }
}
