package app.ui

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows an HTML description (a series' description on the tests screen) as styled text. */
fun TextView.loadHtml(html: String?) {
    text = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
}
