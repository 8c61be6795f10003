package cropper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/*
 * The image cropper's contract and options (its library is not served) under the names the doubt
 * comments screen imports; they hand on to the crop stand-in in app.crop.
 */
typealias CropInput = app.crop.CropInput
typealias CropGuideline = app.crop.CropGuideline

/** Options with the guidelines and the output format the screen sets. */
fun CropOptions(guidelines: CropGuideline, outputCompressFormat: Bitmap.CompressFormat): app.crop.CropOptions =
    app.crop.CropOptions(null, null, 0f, 0f, 0f, guidelines, null, true, false, false, true, false, true, 0, 0f, false,
        0, 0, 0f, 0, 0f, 0f, 0f, 0, 0, 0f, 0, 0, 0, 0, 0, 0, 0, 0, outputCompressFormat, false, false, 0f, 100, null, 0, 0)

/** Crops the picked image; the stand-in answers the whole picture at once, without a crop screen. */
class CropContract : ActivityResultContract<CropInput, Uri?>() {
    override fun createIntent(context: Context, input: CropInput): Intent = Intent(Intent.ACTION_EDIT, input.uri)

    override fun getSynchronousResult(context: Context, input: CropInput): SynchronousResult<Uri?> = SynchronousResult(input.uri)

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? = if (resultCode == -1) intent?.data else null
}
