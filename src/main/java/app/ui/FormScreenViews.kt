package app.ui

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder

/*
 * FormScreenBinding types some views View/Object (two layouts share the binding); on the doubt comments
 * screen (FormScreenBinding.inflate) they are the image views and card its code uses them as.
 */
/** Shows the picked picture (loaded by Glide from the content resolver). */
fun View.setImageURI(uri: Uri?) {
    com.bumptech.glide.Glide.with(this).load(uri).into(this as ImageView)
}

fun View.setImageBitmap(bitmap: Bitmap?) = (this as ImageView).setImageBitmap(bitmap)

var Any.visibility: Int
    get() = (this as View).visibility
    set(value) {
        (this as View).visibility = value
    }

fun Any.setOnClickListener(listener: View.OnClickListener) = (this as View).setOnClickListener(listener)

fun <T> RequestBuilder<T>.into(view: View) = into(view as ImageView)
