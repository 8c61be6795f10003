/*
 * Lists the user's subscription courses and leads each purchase through a chain of bottom sheets
 * before payment. onViewCreated picks one of two adapters from a config flag, shows a wait dialog
 * and asks CourseViewModel for courses; the result comes back through setCourseSubs or
 * setLayoutForNoConnection, and both dismiss that dialog. A purchase enters at paymentOptions,
 * proceedWithPurchase or onFeaturedCheckFailed. It branches to the broker dialog, the pricing-plan
 * sheet or startCheckoutWithPlan, which may show an up-sell or study-material sheet before
 * openPaymentDialog builds the payment model. Choices made between steps travel through userPrefs
 * keys and the fields upSellSelectedItems and compulsoryFlag, so startCheckoutWithPlan has to run
 * before openPaymentDialog reads them.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.InboxBinding
import app.binding.PaymentsBinding
import app.binding.RecyclerHolderBinding
import app.callbacks.BillingView
import app.callbacks.CourseCallback
import app.callbacks.CustomPaymentListener
import app.prinovex.ConfigAccessor
import app.notify.PricingPlansBinding
import app.dialogs.StudyMaterialDialogBinding
import com.appx.core.R
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.MainActivity
import com.appx.core.adapter.CourseActionListener
import com.appx.core.adapter.CourseAdapter
import com.appx.core.adapter.CoursePaymentListener
import com.appx.core.adapter.DiscountClickListener
import com.appx.core.adapter.FacultyListener
import com.appx.core.adapter.FolderNewCourseAdapter
import com.appx.core.adapter.PricingPlansAdapter
import com.appx.core.adapter.UpSellAdapter
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.PurchaseType
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.b_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

/**
 * Adapters, sheets and the view model all receive this fragment as their callback, so each
 * interface here is one way back into the purchase flow.
 */
class CourseListFragment: CheckoutFragment(), CourseCallback, CourseActionListener, CoursePaymentListener,
    BillingView, DiscountClickListener, FacultyListener, CustomPaymentListener {

    /**
     * Set in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RecyclerHolderBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseViewModel: FolderCourseViewModel

    /**
     * Only one of these two adapters is initialized, chosen by isNewUi, so code touching an
     * adapter must branch on the same flag.
     */
    private lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: FolderNewCourseAdapter
    /**
     * Assigned in openPaymentDialog; showCouponMessage binds into it, so a coupon result is only
     * usable after a payment sheet has been opened.
     */
    private lateinit var paymentsBinding: PaymentsBinding
    /**
     * Set to 1 when a course's study material is compulsory and then copied into
     * DialogPaymentModel; JvmField exposes it as a plain field to Java callers.
     */
    @JvmField var compulsoryFlag = 0
    /**
     * Created in showPricingPlans; selectedPlan reads it, so a plan can only be picked after that
     * sheet has been built.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog

    private lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: InboxBinding
    /**
     * Maps an up-sell item id to its discount price string; cleared at the start of each checkout
     * and handed by reference to the payment model.
     */
    private lateinit var upSellSelectedItems: ArrayMap<String, String>

    /**
     * Read once, when the fragment is constructed; a config change afterwards does not switch the
     * adapter or detail screen.
     */
    private val isNewUi = ConfigAccessor.isNewUiInFolderCourses()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the root is returned for the fragment to
        // host.
        binding = RecyclerHolderBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]

        // Created here so the checkout and up-sell callbacks always find a map, even on the first
        // purchase.
        upSellSelectedItems = ArrayMap()

        if (isNewUi) {
            newUICourseAdapter = FolderNewCourseAdapter(
                requireActivity(),
                this,
                false,
                this
            )

            binding.itemsRecycler.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = newUICourseAdapter
            }

        } else {
            courseAdapter = CourseAdapter(this, true)

            binding.itemsRecycler.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = courseAdapter
            }
        }

        // The wait dialog stays up until setCourseSubs or setLayoutForNoConnection dismisses it.
        showPleaseWaitDialog()
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    /**
     * Unlike the first load, no wait dialog is shown, but the result still arrives through
     * setCourseSubs.
     */
    fun refresh() {
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    /**
     * With the identity check done at view time, this path skips plan selection: only a
     * folder-wise course ("1") is saved as JSON under SELECTED_FOLDER_COURSE and its tab screen is
     * opened, and any other course does nothing.
     */
    override fun proceedWithPurchase(courseModel: CourseModel) {
        if (!ConfigAccessor.isAadhaarCheckOnViewCourse()) {
            if (ConfigAccessor.isBuyUsingBrokerId()) {
                showBrokerDialog(courseModel)
            } else {
                //is list empty calling here for pricing plans
                if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
                    // "-1" is stored as the plan id and later read back into the payment model
                    // when the course has no pricing plans.
                    startCheckoutWithPlan(courseModel, "-1")
                } else {
                    showPricingPlans(courseModel)
                }
            }
        } else {
            if (courseModel.getFolderWiseCourse() == "1") {
                userPrefs.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel))
                    .apply()
                startActivity(
                    Intent(
                        requireContext(),
                        FolderCourseTabContentsActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * Checks run in order and the first match wins: buying disabled, then an unpurchasable course,
     * then a mandatory identity check, then the normal broker or plan flow.
     */
    override fun paymentOptions(model: CourseModel) {

        if (ConfigAccessor.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
        } else if (model.price.toInt() < 0 && "0" == model.isPaid.toString()) {
            Toast.makeText(
                activity,
                AppUtils.getString(R.string.CannotPurchaseCourse),
                Toast.LENGTH_SHORT
            ).show()
        } else if (!AppUtils.isStringEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && !ConfigAccessor.isAadhaarCheckOnViewCourse()) {
            // Only taken when the check is configured for purchase time; viewCourse runs the same
            // check when it is configured for view time.
            checkAadhaarAndPurchase(model)
        } else {
            if (ConfigAccessor.isBuyUsingBrokerId()) {
                showBrokerDialog(model)
            } else {
                //is list empty calling here for pricing plans
                if (AppUtils.isListEmpty(model.pricingPlans)) {
                    startCheckoutWithPlan(model, "-1")
                } else {
                    showPricingPlans(model)
                }
            }
        }
    }

    // featured discounts are not listed here; a chosen one is kept for the checkout like the detail screens do
    override fun discountOnClick(featuredDiscountModel: com.appx.core.model.FeaturedDiscountDataModel?) {
        // The chosen discount is only saved as JSON; nothing here applies it. A null model is
        // written as the JSON text "null".
        userPrefs.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(featuredDiscountModel)).apply()
    }

    override fun paymentSuccessful() {

    }

    override fun playBillingMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only the message is shown; the status flag does not change what happens here.
     */
    override fun playBillingPaymentStatus(paymentStatus: Boolean, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onFeaturedCheckFailed() {
        // Continues the purchase with the broker course held by loginManager, using the same
        // plan-or-checkout choice as paymentOptions.
        val brokerCourseModel = loginManager.getBrokerCourseModel()
        //is list empty calling here for pricing plans
        if (AppUtils.isListEmpty(brokerCourseModel.pricingPlans)) {
            startCheckoutWithPlan(brokerCourseModel, "-1")
        } else {
            showPricingPlans(brokerCourseModel)
        }
    }

    override fun selectedPlan(courseModel: CourseModel, model: CoursePricingPlansModel) {
        // The plan sheet is closed first, the whole plan is saved as JSON, and then checkout runs
        // with the plan's id as the stored plan id.
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        userPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model))
            .apply()
        startCheckoutWithPlan(courseModel, model.id)
    }

    override fun setCourseSubs(list: MutableList<Any?>?) {
        dismissPleaseWaitDialog()

        // A null or empty list shows the no-data layout instead of clearing the adapter.
        if(!AppUtils.isListEmpty(list)) {
            if (isNewUi) {
                newUICourseAdapter.setItems(list as List<CourseModel>)
            } else {
                courseAdapter.setItems(list as List<CourseModel>)
            }
        } else {
            setLayoutForNoConnection()
        }
    }

    override fun setCourses(list: MutableList<Any?>?) {
        TODO("Not yet implemented")
    }

    override fun setLayoutForNoConnection() {
        dismissPleaseWaitDialog()

        // Hides the list and shows the empty layout with "No Data"; also used for an empty result,
        // not just a lost connection.
        binding.itemsRecycler.visibility = View.GONE
        binding.headerBinding.messageText.text = "No Data"
        binding.headerBinding.emptyLayout.visibility = View.VISIBLE
    }

    override fun setSelectedCourse(model: CourseModel?) {
        TODO("Not yet implemented")
    }

    override fun showCouponMessage(model: DiscountModel?) {
        dismissPleaseWaitDialog()
        // Updates the price summary of the payment sheet most recently opened by
        // openPaymentDialog.
        bindPriceSummary(paymentsBinding, model)
    }

    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }

    override fun updatePrice(model: CourseUpSellModel, isSelected: Boolean, courseModel: CourseModel) {
        // The total is rebuilt from the base price plus every selected item each time, and put
        // replaces an existing id, so re-selecting never counts twice. Example: price "500" with
        // items 100 and 50 selected shows 650; deselecting the 50 item shows 600.
        if (isSelected) {
            upSellSelectedItems.put(model.id, model.discountPrice)
            var addedPrice = courseModel.price.toInt()
            for(price in upSellSelectedItems.values) {
                addedPrice += price.toInt()
            }
            upSellBinding.tvFriendName.text = "Total Price : ₹ $addedPrice"
        } else {
            upSellSelectedItems.remove(model.id)
            var addedPrice = courseModel.price.toInt()
            for(price in upSellSelectedItems.values) {
                addedPrice += price.toInt()
            }
            upSellBinding.tvFriendName.text = "Total Price : ₹ $addedPrice"
        }
    }

    override fun viewCourse(model: CourseModel) {
        // The counterpart of the purchase-time check in paymentOptions: it applies here only when
        // the check is configured for view time.
        if (!AppUtils.isStringEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && ConfigAccessor.isAadhaarCheckOnViewCourse()) {
            checkAadhaarAndPurchase(model)
        } else {
            folderCourseViewModel.setSelectedCourse(model)
            startActivity(
                Intent(
                    activity,
                    FolderCourseTabContentsActivity::class.java
                )
            )
        }
    }

    override fun viewDemo(model: CourseModel) {
        // Opens the same tab screen as viewCourse but without the identity check.
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(
            Intent(
                activity,
                FolderCourseTabContentsActivity::class.java
            )
        )
    }

    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        // The new UI opens the explore screen and the old UI opens the detail screen, both after
        // the course is stored in the view model.
        if (isNewUi) {
            startActivity(
                Intent(
                    activity,
                    FolderCourseExploreActivity::class.java
                )
            )
        } else {
            startActivity(
                Intent(
                    activity,
                    FolderCourseDetailActivity::class.java
                )
            )
        }
    }

    fun startCheckoutWithPlan(model: CourseModel, planId: String?) {
        // The plan id is stored before anything else because openPaymentDialog reads it from
        // prefs, and the old up-sell choices are dropped so they don't carry over to this course.
        userPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        upSellSelectedItems.clear()
        if (!AppUtils.isListEmpty(model.upSellModelList)) {

            // Rebuilt on each checkout so updatePrice always writes the total into the sheet
            // currently shown.
            upSellBinding = InboxBinding.inflate(layoutInflater)

            // The adapter gets its own empty map; selections reach upSellSelectedItems only
            // through updatePrice callbacks.
            val upSellAdapter = UpSellAdapter(this, model, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)

            upSellBinding.contactPeopleList.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = upSellAdapter
            }

            upSellAdapter.differ.submitList(model.upSellModelList)

            // Starts at the bare course price, which is correct because the selections were just
            // cleared.
            upSellBinding.tvFriendName.text = "Total Price : ₹ ${model.price}"

            upSellBinding.btnStartchat.setOnClickListener {
                openPaymentDialog(model)
            }

            if (!upSellDialog.isShowing) upSellDialog.show()
        } else {
            // Without study material the payment sheet opens at once; otherwise it is either
            // forced in or offered in a separate sheet.
            if (!AppUtils.hasStudyMaterial(model)) {
                openPaymentDialog(model)
            } else {
                // Compulsory study material skips the offer sheet and marks the payment with
                // compulsoryFlag 1.
                if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
                    compulsoryFlag = 1
                    openPaymentDialog(model)
                } else {
                    val studyMaterialDialogBinding = StudyMaterialDialogBinding.inflate(
                        layoutInflater
                    )
                    val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    dialog.setContentView(studyMaterialDialogBinding.root)
                    dialog.setCanceledOnTouchOutside(true)
                    studyMaterialDialogBinding.titleText.text = model.studyMaterial.title
                    studyMaterialDialogBinding.priceText.text = model.studyMaterial.price
                    // The full price is struck through so the discount price shown next to it
                    // reads as the offer.
                    studyMaterialDialogBinding.priceText.paintFlags =
                        studyMaterialDialogBinding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    studyMaterialDialogBinding.discountPriceText.text =
                        model.studyMaterial.discountPrice
                    // The thumbnail request shows the folder icon while loading and on failure.
                    b_2.d(getContext()).h(this).load(model.studyMaterial.image)
                        .placeholder(
                            resources.getDrawable(
                                R.drawable.ic_folder_icon,
                                requireActivity().theme
                            )
                        )
                        .error(
                            resources.getDrawable(
                                R.drawable.ic_folder_icon,
                                requireActivity().theme
                            )
                        )
                        .into(studyMaterialDialogBinding.thumbnail)
                    // Confirm and cancel share one listener class and differ only in the last int
                    // argument.
                    studyMaterialDialogBinding.confirmButton.setOnClickListener(
                        BottomSheetOptionListener(
                            dialog,
                            this,
                            model,
                            0
                        )
                    )
                    studyMaterialDialogBinding.cancelButton.setOnClickListener(
                        BottomSheetOptionListener(
                            dialog,
                            this,
                            model,
                            1
                        )
                    )
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }
        }
    }

    /**
     * Builds the payment model from positional arguments, so their order must match
     * DialogPaymentModel's constructor. The up-sell map is passed as the live field, and the plan
     * id falls back to "" if none was ever stored.
     */
    fun openPaymentDialog(model: CourseModel) {
        val paymentModel = DialogPaymentModel(
            model.id,
            PurchaseType.FolderCourse,
            model.courseName,
            model.courseThumbnail,
            model.price,
            model.priceWithoutGst,
            model.mrp,
            model.priceKicker,
            compulsoryFlag,
            0,
            model.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            model.uhsPrice,
            0,
            model.testPassCompulsory,
            model.disableDiscountCode,
            if (model.bookModel == null || AppUtils.isStringEmpty(model.bookModel.price)) {
                ""
            } else {
                model.bookModel.price
            },
            if (model.bookModel == null || AppUtils.isStringEmpty(model.bookModel.priceKicker)) {
                ""
            } else {
                model.bookModel.priceKicker
            })
        // A new binding replaces the field each time, so a later showCouponMessage updates only
        // this sheet.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        val paymentsDialog = BottomSheetPaymentsDialog(context, paymentModel, this, this, this, paymentsBinding, playBillingHelper)
        // The sheet is tagged with the course title in the activity's fragment manager.
        if (!paymentsDialog.isAdded) {
            paymentsDialog.show(requireActivity().supportFragmentManager, paymentModel.title)
        }
    }

    fun showPricingPlans(courseModel: CourseModel) {
        // The adapter reports the picked plan back through selectedPlan, which closes this sheet.
        val pricingPlansAdapter = PricingPlansAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        // This local binding shadows the fragment's list binding inside this method.
        val binding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(binding.root)
        binding.plansList.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = pricingPlansAdapter
        }
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }
}
