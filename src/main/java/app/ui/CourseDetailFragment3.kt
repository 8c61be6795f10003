/*
 * Shows one folder course taken from the activity-scoped FolderCourseViewModel and sends each of
 * its buttons to CourseDetailsClickListener with that button's own kind number. onViewCreated uses
 * the course's isPaid flag and price to pick which of the view, enrol, buy and instalment buttons
 * show, and it starts the demo player when a demo link exists. Buying goes through
 * onBuyNowClicked, which enrols free, takes the book or study-material path, or calls
 * launchPayment. launchPayment keeps the payments binding so that later coupon results can redraw
 * its price summary. The billing and like callbacks only show a toast.
 */
package app.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import app.binding.CourseDetailBinding
import app.dialogs.StudyMaterialDialogBinding
import com.appx.core.R
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.PaymentsBinding
import app.callbacks.BillingView
import app.callbacks.CourseLikeListener
import app.callbacks.CustomPaymentListener
import app.prinovex.PaymentHandler
import app.prinovex.PlayBillingHelper
import com.appx.core.activity.CustomAppCompatActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.FolderCourseViewModel
import com.google.android.youtube.player.YouTubePlayer

/**
 * Folder-course detail, hosted by FolderCourseDetailActivity: the course that FolderCourseViewModel holds as
 * selected, its YouTube demo (YoutubeInitListener), and its actions (CourseDetailsClickListener): free enrol, buy
 * (pre-purchase sheet, book / study-material choice by BottomSheetOptionClickListener, payment sheet by PaymentHandler),
 * instalments, viewing a bought course, demo PDF, like.
 */
class CourseDetailFragment3 : CheckoutFragment(), CourseLikeListener, BillingView, CustomPaymentListener {
    /**
     * Set in onCreateView and read by almost every other method, so none of them may run before
     * the view exists.
     */
    lateinit var binding: CourseDetailBinding
    /**
     * Starts as an empty CourseModel and is replaced in onViewCreated only when the view model has
     * a selected course, so the rest of the code never sees null here.
     */
    @JvmField var courseModel: CourseModel = CourseModel()
    @JvmField var isFullScreen = false
    lateinit var fullScreenButton: ImageView
    /**
     * True exactly when the course has a demo video link; set in onViewCreated.
     */
    @JvmField var showPrePurchaseDialog = false
    /**
     * Comes from the activity's ViewModelProvider, so it is the same instance the host activity
     * and its other fragments get.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    /**
     * Add-on flags that launchPayment copies into DialogPaymentModel; onBuyNowClicked sets one to
     * 1 when its add-on is compulsory.
     */
    @JvmField var bookSelected = 0
    @JvmField var studyMaterialSelected = 0
    /**
     * Assigned in launchPayment; showCouponMessage reads it, so a payment sheet must have been
     * opened before any coupon result arrives.
     */
    lateinit var paymentsBinding: PaymentsBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseDetailBinding.inflate(inflater)
        fullScreenButton = binding.fullScreenButton
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(requireActivity()).get(FolderCourseViewModel::class.java)
        playBillingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)
        // With no selected course, the empty default model stays and the screen shows blank
        // fields.
        folderCourseViewModel.selectedCourse?.let { courseModel = it }
        binding.courseName.text = courseModel.courseName
        binding.courseDescription.text = courseModel.courseDescription
        // bought (the backend's record says isPaid 1): view the contents; else enrol free or buy
        val bought = "1" == courseModel.isPaid
        val free = isFree(courseModel)
        // Example: price "499" shows "₹ 499"; a price of "0", "0.00" or an empty one shows "Free".
        binding.coursePrice.text = if (free) "Free" else "\u20b9 " + courseModel.price
        // bought compares the literal "1" first, so a null isPaid counts as not bought. Exactly
        // one of view, enrol and buy is visible: bought wins, otherwise a free course gets enrol
        // and a paid one gets buy.
        binding.viewButton.visibility = if (bought) View.VISIBLE else View.GONE
        binding.enrollButton.visibility = if (!bought && free) View.VISIBLE else View.GONE
        binding.buyButton.visibility = if (!bought && !free) View.VISIBLE else View.GONE
        // Instalments are offered only next to the buy button and only when the course lists some.
        binding.installmentButton.visibility =
            if (!bought && !free && !courseModel.installments.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.demoPdfButton.visibility = if (courseModel.courseDemoPdf.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Every button uses the same listener class; the second argument is the action kind, 0 for
        // full screen up to 6 for like.
        fullScreenButton.setOnClickListener(CourseDetailsClickListener(this, 0))
        binding.enrollButton.setOnClickListener(CourseDetailsClickListener(this, 1))
        binding.buyButton.setOnClickListener(CourseDetailsClickListener(this, 2))
        binding.installmentButton.setOnClickListener(CourseDetailsClickListener(this, 3))
        binding.viewButton.setOnClickListener(CourseDetailsClickListener(this, 4))
        binding.demoPdfButton.setOnClickListener(CourseDetailsClickListener(this, 5))
        binding.likeButton.setOnClickListener(CourseDetailsClickListener(this, 6))
        // with a demo video, buying first offers to watch it (the pre-purchase sheet)
        showPrePurchaseDialog = !courseModel.courseDemoVideo.isNullOrEmpty()
        // Without a demo link the player area is hidden and no player is started.
        if (courseModel.courseDemoVideo.isNullOrEmpty()) {
            binding.playerContainer.visibility = View.GONE
        } else {
            playDemo()
        }
    }

    /**
     * A price that is null, empty or parses to zero counts as free. For example "0.00" is free,
     * "499" is not, and text that does not parse, such as "abc", is not free.
     */
    private fun isFree(course: CourseModel): Boolean =
        course.price.isNullOrEmpty() || course.price.toDoubleOrNull() == 0.0

    /** Cues and plays the course's YouTube demo (the id after the link's last '=' or '/'). */
    fun playDemo() {
        // Returns without playing when the course has no demo link.
        val demo = courseModel.courseDemoVideo ?: return
        // If the link has an '=', the id is what follows the last '='. Otherwise it is what
        // follows the last '/'. For example, "...?v=abc12" gives "abc12" and ".../abc12" gives
        // "abc12". With neither character, lastIndexOf gives -1, so the whole string is used.
        val videoId = demo.substring(demo.lastIndexOf(if (demo.contains("=")) "=" else "/") + 1)
        YouTubePlayer.Plain().initialize("", YoutubeInitListener(videoId, this))
    }

    /**
     * Buy: a free course enrols through the backend's free purchase; a paid one with an optional study material
     * or book first asks for it (BottomSheetOptionClickListener), then opens the payment sheet.
     */
    fun onBuyNowClicked() {
        // A free course skips payment; the purchase type key is passed as a string.
        if (isFree(courseModel)) {
            initiateFreePurchase(courseModel, courseModel.id, PurchaseType.FolderCourse.key.toString())
        } else if (AppUtils.isStudyMaterialCourse(courseModel)) {
            // A compulsory study material skips the sheet: its flag is forced to 1 and the payment
            // sheet opens at once.
            if (courseModel.studyMaterialCompulsory == "1") {
                studyMaterialSelected = 1
                launchPayment(courseModel)
                return
            }
            // An optional study material is offered in the sheet with actions 3 (take it) and 2
            // (go on without it).
            showOptionSheet(courseModel.studyMaterial.title, courseModel.studyMaterial.price, 3, 2)
        } else if (AppUtils.isBookCourse(courseModel)) {
            if (courseModel.bookCompulsory == "1") {
                // A compulsory book sets its flag and opens the book order screen, with the course
                // under "courseModel", instead of the payment sheet.
                bookSelected = 1
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtra("courseModel", courseModel)
                startActivity(intent)
                return
            }
            // An optional book uses the same sheet with actions 1 and 0.
            showOptionSheet(courseModel.bookModel.title, courseModel.bookModel.price, 1, 0)
        } else {
            // A course with neither add-on goes straight to payment.
            launchPayment(courseModel)
        }
    }

    /** The add-on sheet: confirm takes the add-on (action [with]), cancel buys without it (action [without]). */
    private fun showOptionSheet(title: String?, price: String?, with: Int, without: Int) {
        // A new sheet is inflated on each call, so no state from an earlier sheet carries over.
        val sheetBinding = StudyMaterialDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.titleText.text = title
        sheetBinding.priceText.text = price
        sheetBinding.confirmButton.setOnClickListener(BottomSheetOptionClickListener(dialog, this, courseModel, with))
        sheetBinding.cancelButton.setOnClickListener(BottomSheetOptionClickListener(this, dialog, courseModel, without))
        dialog.show()
    }

    /** Opens the payment sheet for the course with the book / study-material choices made. */
    fun launchPayment(course: CourseModel) {
        // The price has any "EMI - " prefix stripped, so "EMI - 999" becomes "999". The price plan
        // id comes from userPrefs and is empty when none was stored. The book price and kicker
        // become empty strings when the course has no book.
        val purchaseModel = DialogPaymentModel(
            course.id,
            PurchaseType.FolderCourse,
            course.courseName,
            course.courseThumbnail,
            course.price.replace("EMI - ", ""),
            course.priceWithoutGst,
            course.mrp,
            course.priceKicker,
            studyMaterialSelected,
            bookSelected,
            course.test_series_id,
            ArrayMap(),
            "",
            null,
            false,
            null,
            null,
            userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            course.uhsPrice,
            0,
            course.testPassCompulsory,
            course.disableDiscountCode,
            if (course.bookModel != null) course.bookModel.price ?: "" else "",
            if (course.bookModel != null) course.bookModel.priceKicker ?: "" else ""
        )
        // A fresh binding is inflated for each payment; the field holds only the latest one, and
        // that is the one showCouponMessage redraws.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        // This fragment is passed for both listener parameters, since it implements
        // CustomPaymentListener and BillingView.
        PaymentHandler(requireContext(), playBillingHelper)
            .startPayment(paymentsBinding, purchaseModel, customPaymentViewModel, this, this, null)
    }

    /** Past the Aadhaar gate (CheckoutFragment.checkAadhaarAndPurchase): the course's contents, as the view button opens them. */
    override fun proceedWithPurchase(courseModel: CourseModel?) {
        // The course is stored as selected in the activity-scoped view model before the contents
        // activity starts.
        folderCourseViewModel.setSelectedCourse(courseModel)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun playBillingMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun playBillingPaymentStatus(isVerified: Boolean, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun setLikeDislike(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showCouponMessage(discountModel: DiscountModel?) {
        // The wait dialog is closed first, then the price summary is redrawn on the current
        // payment sheet with the discount, which may be null.
        dismissPleaseWaitDialog()
        bindPriceSummary(paymentsBinding, discountModel)
    }
}
