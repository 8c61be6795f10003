package app.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.binding.CourseDetailBinding
import app.binding.PaymentsBinding
import app.callbacks.BillingView
import app.callbacks.CourseLikeListener
import app.prinovex.PaymentHandler
import com.appx.core.model.CourseModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.FolderCourseViewModel
import com.google.android.youtube.player.YouTubePlayer

/**
 * Folder-course detail (J3.4): the course that FolderCourseViewModel holds as selected, its YouTube demo
 * (YoutubeInitListener), and buying it: free enrol, the book / study-material choice
 * (BottomSheetOptionClickListener) and the payment sheet (PaymentHandler).
 */
class CourseDetailFragment3 : CheckoutFragment(), CourseLikeListener, BillingView {
    lateinit var binding: CourseDetailBinding
    @JvmField var courseModel: CourseModel = CourseModel()
    @JvmField var isFullScreen = false
    lateinit var fullScreenButton: ImageView
    @JvmField var showPrePurchaseDialog = false
    lateinit var folderCourseViewModel: FolderCourseViewModel
    @JvmField var bookSelected = 0
    @JvmField var studyMaterialSelected = 0
    lateinit var paymentsBinding: PaymentsBinding

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CourseDetailBinding.inflate(inflater)
        fullScreenButton = binding.fullScreenButton
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(requireActivity()).get(FolderCourseViewModel::class.java)
        folderCourseViewModel.selectedCourse?.let { courseModel = it }
        binding.courseName.text = courseModel.courseName
        binding.buyButton.setOnClickListener { onBuyNowClicked() }
        val demo = courseModel.courseDemoVideo
        if (!demo.isNullOrEmpty()) {
            YouTubePlayer.Plain().initialize("", YoutubeInitListener(demo, this))
        }
    }

    /** Buy: a free course enrols through the backend's free purchase, a paid one opens the payment sheet. */
    fun onBuyNowClicked() {
        val price = courseModel.price
        if (price.isNullOrEmpty() || price.toDoubleOrNull() == 0.0) {
            initiateFreePurchase(courseModel, courseModel.id, PurchaseType.FolderCourse.key.toString())
        } else {
            launchPayment(courseModel)
        }
    }

    /** Opens the payment sheet for the course with the book / study-material choices made. */
    fun launchPayment(course: CourseModel) {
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
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        PaymentHandler(requireContext(), playBillingHelper)
            .startPayment(paymentsBinding, purchaseModel, customPaymentViewModel, this, this, null)
    }

    override fun setLikeDislike(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showCouponMessage(discountModel: DiscountModel?) {
        dismissPleaseWaitDialog()
        bindPriceSummary(paymentsBinding, discountModel)
    }
}
