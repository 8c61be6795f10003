package app.views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Shows the title on the first TextView inside this view (a home's main-tile card). */
fun View.bindTitle(title: String?) {
    firstText(this)?.text = title ?: ""
}

private fun firstText(view: View): TextView? {
    if (view is TextView) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            firstText(view.getChildAt(i))?.let { return it }
        }
    }
    return null
}
