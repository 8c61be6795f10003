/*
 * Shows HTML-derived text in a TextView, cut to a length limit, with a tappable label that toggles
 * between the cut and the whole text. q converts and measures the text, then hands longer text to
 * show, which builds the visible text and a clickable span whose tap calls show again with the
 * state flipped.
 */
package android.support.v4.media.session;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The app's "read more" text helper (the shrinker moved it under this name): shows HTML text cut to
 * {@code maxLength} characters with a "Read more" link that shows the whole text (and "Read less"
 * that cuts it again).
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * A null view does nothing and null html shows empty text; with maxLength 100, text of 80
     * characters is shown as it is, with no label.
     */
    public static void q(String html, TextView view, int maxLength, String moreLabel) {
        if (view == null) {
            return;
        }
        // Trailing whitespace is trimmed first so it does not count toward maxLength.
        CharSequence full = html == null ? "" : trimTrailing(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        if (full.length() <= maxLength) {
            view.setText(full);
            return;
        }
        show(view, full, maxLength, moreLabel == null ? "Read more" : moreLabel, false);
    }

    private static void show(final TextView view, final CharSequence full, final int maxLength, final String moreLabel,
            final boolean expanded) {
        SpannableStringBuilder text = new SpannableStringBuilder(expanded ? full : full.subSequence(0, maxLength));
        if (!expanded) {
            text.append("… ");
        } else {
            text.append(' ');
        }
        String label = expanded ? "Read less" : moreLabel;
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                show(view, full, maxLength, moreLabel, !expanded);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private static CharSequence trimTrailing(CharSequence text) {
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }
}
