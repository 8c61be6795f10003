package app.ui

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import android.widget.Toast
import com.appx.core.R
import com.appx.core.activity.CourseInstallmentActivity
import com.appx.core.activity.CustomAppCompatActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.databinding.DialogBuyNowPopupMenuBinding
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.utils.ActionClickListener
import com.appx.core.utils.AppUtils
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import app.core.DispatchCallback
import app.prinovex.ConfigAccessor

// One listener class serves several buttons of the fragment; action picks which handler runs.
class CourseDetailsClickListener(val fragment: CourseDetailFragment3, val action: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read, so behaviour depends only on the action value fixed at
     * construction, whichever view the instance is attached to.
     */
    override fun onClick(v: View?) {
        // Action 0 toggles the player between embedded and full-screen mode, and 1 to 5 handle
        // free purchase, buy now, installments, opening the course and the demo PDF. Any other
        // value falls through to the like-count request.
        when(action) {
            0 -> {
                // fragment.isFullScreen is the only record of the current mode, and each branch
                // ends by flipping it, so repeated taps alternate between exit and enter.
                if(fragment.isFullScreen) {
                    fragment.fullScreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity() , R.drawable.ic_fullscreen))

                    // The activity is cast non-null to CustomAppCompatActivity, and the action bar
                    // may still be absent, hence the check before showing it.
                    if((fragment.activity as CustomAppCompatActivity?)!!.supportActionBar != null) {
                        (fragment.activity as CustomAppCompatActivity?)!!.supportActionBar!!.show()
                    }
                    // Setting systemUiVisibility to 0 clears the immersive, hide-navigation and
                    // fullscreen flags set in the other branch.
                    fragment.requireActivity().window.decorView.systemUiVisibility = 0

                    // Unspecified lets the system choose the orientation again after the forced
                    // sensor-landscape used in full screen.
                    fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    fragment.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

                    // The cast assumes playerView sits inside a RelativeLayout. Its height returns
                    // to the player_height dimension, converted to pixels.
                    var params: RelativeLayout.LayoutParams = fragment.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    params.height = fragment.resources.getDimensionPixelSize(R.dimen.player_height)
                    fragment.binding.playerView.layoutParams = params

                    // The container's layoutParams.height is changed in place rather than
                    // reassigned, so requestLayout is needed for the new height to take effect.
                    fragment.binding.playerContainer.layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen.player_height)
                    fragment.binding.playerContainer.requestLayout()

                    fragment.isFullScreen = false
                } else {
                    // On entering full screen, the icon switches to the exit drawable so the next
                    // tap offers the way back.
                    fragment.fullScreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(fragment.requireActivity() , R.drawable.ic_fullscreen_exit))
                    if((fragment.activity as CustomAppCompatActivity?)!!.supportActionBar != null) {
                        (fragment.activity as CustomAppCompatActivity?)!!.supportActionBar!!.hide()
                    }

                    // Immersive sticky together with the hide-navigation and fullscreen flags
                    // hides both system bars, and a swipe reveals them only briefly.
                    fragment.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY.or(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                            .or(View.SYSTEM_UI_FLAG_FULLSCREEN)

                    fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    // Fixed-height resize mode fits the video to the height of the view, which
                    // becomes MATCH_PARENT below.
                    fragment.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

                    val params: RelativeLayout.LayoutParams = fragment.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    params.width = MATCH_PARENT
                    params.height = MATCH_PARENT
                    fragment.binding.playerView.layoutParams = params

                    // This is the same in-place change as on exit, so requestLayout is again
                    // required for MATCH_PARENT to apply.
                    fragment.binding.playerContainer.layoutParams.height = MATCH_PARENT
                    fragment.binding.playerContainer.requestLayout()

                    fragment.isFullScreen = true
                }
            }
            1 -> {
                // The purchase notification goes out before initiateFreePurchase. It carries the
                // course name, id, thumbnail, the three price fields and test_series_id, tagged as
                // a folder-course purchase.
                AppUtils.sendPurchaseNotification(fragment.activity, PurchaseNotificationModel(fragment.courseModel.courseName,fragment.courseModel.id,
                        fragment.courseModel.courseThumbnail,fragment.courseModel.price,fragment.courseModel.priceWithoutGst,fragment.courseModel.mrp,fragment.courseModel.test_series_id,PurchaseType.FolderCourse))
                fragment.initiateFreePurchase(fragment.courseModel, fragment.courseModel.id, PurchaseType.FolderCourse.key.toString())
            }
            2 -> {
                // With showPrePurchaseDialog set, a bottom sheet is shown instead of calling
                // onBuyNowClicked directly.
                if(fragment.showPrePurchaseDialog) {
                    val youtubePlayerConfig = YoutubePlayerConfig(0)
                    // The config's callback routes back to the fragment through DispatchCallback
                    // with code 23. The watch-video card passes this config and the sheet to
                    // ActionClickListener with code 19.
                    youtubePlayerConfig.callback = DispatchCallback(fragment, 23)
                    val sheet = BottomSheetDialog(fragment.context!!, R.style.MaterialDialogTheme)
                    val dataBinding: DialogBuyNowPopupMenuBinding =
                            DialogBuyNowPopupMenuBinding.inflate(
                                    LayoutInflater.from(fragment.context)
                            )
                    with(sheet) {
                        dataBinding.watchVideoCard.setOnClickListener(ActionClickListener(19,
                                youtubePlayerConfig, this))
                        // The sheet's buy-now button only dismisses the sheet and does not call
                        // onBuyNowClicked.
                        dataBinding.buyNowButton.setOnClickListener { dismiss() }
                        setContentView(dataBinding.root)
                        show()
                    }
                } else {
                    fragment.onBuyNowClicked()
                }
            }
            3 -> {
                // The selected price plan id is reset to "-1" on every tap, before the payment
                // check, so it is cleared even when payment is disabled.
                fragment.userPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID","-1").apply()
                if(AppUtils.isPaymentDisabled(fragment.courseModel)) {
                    Toast.makeText(fragment.context,"Payment is disabled for this Course",Toast.LENGTH_SHORT).show()
                }else{
                    // The course is serialised with Gson and stored under COURSE_INSTALLMENT_MODEL
                    // before CourseInstallmentActivity starts. apply() updates the in-memory
                    // preferences at once, so the stored value is already readable when that
                    // activity opens.
                    val editor: SharedPreferences.Editor = fragment.userPrefs.edit()
                    val gson = Gson()
                    val json: String = gson.toJson(fragment.courseModel)
                    editor.putString("COURSE_INSTALLMENT_MODEL", json).apply()
                    fragment.startActivity(Intent(fragment.context, CourseInstallmentActivity::class.java))
                }
            }
            4 -> {
                // The Aadhaar check runs only when isAadharMandatory is non-empty and exactly "1"
                // and the config enables the check on viewing a course. Otherwise the course opens
                // directly.
                if(!AppUtils.isEmptyValue(fragment.courseModel.isAadharMandatory) && fragment.courseModel.isAadharMandatory == "1" && ConfigAccessor.isAadhaarCheckOnViewCourse()) {
                    fragment.checkAadhaarAndPurchase(fragment.courseModel)
                }else {
                    // The course is set on the shared view model before the contents activity
                    // starts, so it is already selected when that activity opens.
                    fragment.folderCourseViewModel.setSelectedCourse(fragment.courseModel)
                    fragment.startActivity(Intent(fragment.activity, FolderCourseTabContentsActivity::class.java))
                }
            }
            5 -> {
                fragment.startActivity(Intent(fragment.context, PdfViewerActivity::class.java).apply {
                    putExtra("url",fragment.courseModel.courseDemoPdf)
                    // A null courseDemoPdfTitle falls back to "Demo Pdf", and save_flag is always
                    // passed as false.
                    putExtra("title",fragment.courseModel.courseDemoPdfTitle?: "Demo Pdf")
                    putExtra("save_flag",false)
                })
            }
            else -> {
                // Any action outside 0 to 5 requests a like-count update for the course id with
                // the fixed argument "10".
                fragment.dashboardViewModel.getUpdateLikeCount(fragment, fragment.courseModel.id, "10")
            }
        }
    }
}
