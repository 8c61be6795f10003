/*
 * Builds and shows the purchase flow for one item, starting from a DialogPaymentModel, and turns
 * it into order and details models. startPayment chooses the route: an interest form, a test-pass
 * choice sheet, a payment form screen, or a bottom-sheet payment sheet with discount and
 * payment-option controls. processOrder is the same sheet path plus test-pass marking, and
 * startPayment calls it directly when a test pass must be bought. The click and dismiss listeners
 * receive this handler, the view model and the models, and their integer code selects the action.
 * The binding last passed in is kept in sheet, so priceAtSheetTotal only changes an order after
 * one of the two entry methods has run.
 */
package app.prinovex

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import app.binding.DiscountCallback
import app.binding.PaymentsBinding
import app.callbacks.BillingView
import app.callbacks.CustomPaymentListener2
import app.core.support.ContentBinding
import com.appx.core.R
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.model.CourseSubscriptionModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.InterestedPaymentModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.StoreOrderModel
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.CustomPaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

// The last constructor argument of the listeners selects which action they perform.
class PaymentHandler(
    @JvmField val context: Context,
    @JvmField val playBillingHelper: PlayBillingHelper
) {
    /**
     * Private preferences file that supplies the stored course subscription JSON and price plan id
     * read in startPayment.
     */
    @JvmField val preferences: SharedPreferences = context.getSharedPreferences("gcc_niosclasses", Context.MODE_PRIVATE)
    /**
     * This flag and the config values below are read once, at construction, so a config change
     * only takes effect in a new handler.
     */
    val testPassEnabled: Boolean = ConfigAccessor.isTestPassEnabled()

    /**
     * Property initializers and init blocks run in declaration order, so this call happens after
     * testPassEnabled and before hideExtraOptions is read.
     */
    init {
        // Read but not kept
        ConfigAccessor.getTestPassPrice()
    }

    val hideExtraOptions: Boolean = ConfigAccessor.isHideQrPayment()
    /**
     * Falls back to "" unless the configuration has been updated, has a testPass section and its
     * image is non-empty. Each check guards the next, so a missing section never gets
     * dereferenced.
     */
    val testPassImage: String = if (
        ConfigAccessor.isConfigurationUpdated() &&
        ConfigAccessor.getConfiguration().testPass != null &&
        !AppUtils.isNullOrEmpty(ConfigAccessor.getConfiguration().testPass.TEST_PASS_IMAGE)
    ) {
        ConfigAccessor.getConfiguration().testPass.TEST_PASS_IMAGE
    } else ""
    /**
     * Used twice: it sends startPayment straight to processOrder when no test pass is owned, and
     * it trims the test-pass sheet to a single Continue button.
     */
    val hasSingleOption: Boolean = ConfigAccessor.isTestPassMandatory()

    /** The payment sheet last shown; the order is paid at the total it shows. */
    @JvmField var sheet: PaymentsBinding? = null

    /** Puts the total the sheet shows (coupon and fees in) on the order, which the gateway then charges. */
    fun priceAtSheetTotal(order: CustomOrderModel) {
        // When no sheet has been set, the order price is left unchanged. Otherwise the rupee sign
        // is stripped and the text trimmed, so a display of "₹ 499.00" gives "499.00" as a string.
        sheet?.let { order.price = it.payableTotal.text.toString().replace("\u20b9", "").trim() }
    }


    /**
     * Entry point for a purchase. The interest flow takes priority over every test-pass and sheet
     * branch, and within the regular flow the when branches are tried top to bottom.
     */
    fun startPayment(
        paymentsBinding: PaymentsBinding,
        model: DialogPaymentModel,
        customPaymentViewModel: CustomPaymentViewModel,
        customPaymentListener: CustomPaymentListener2,
        paymentDiscountListener: BillingView,
        storeOrderModel: StoreOrderModel?
    ) {
        // Recorded before any branching, so even the interest and form routes leave this binding
        // as the one priceAtSheetTotal reads.
        sheet = paymentsBinding
        // Details that are either handed to the payment form or rendered on the sheet by
        // AppUtils.setPaymentDetails.
        val details = PaymentDetailsModel(
            model.priceKicker, model.priceWithoutGst,
            model.uhsPrice, model.image, model.isBookSelected
        )
        // Gson returns null for a null string, so with no stored subscription courseModel is null
        // and the order gets an empty plan id.
        val courseModel = Gson().fromJson(
            preferences.getString("COURSE_SELECTED_SUBSCRIPTION_MODEL", null),
            CourseSubscriptionModel::class.java
        )
        val orderModel = CustomOrderModel(model, courseModel?.rzp_plan_id ?: "")

        // Only an updated configuration whose INTERESTED_PAYMENT_FLOW is exactly "1" enables the
        // interest route. Any other value, including null, falls through to the regular flow.
        val showInterestedFlow = ConfigAccessor.isConfigurationUpdated() &&
                "1" == ConfigAccessor.getConfiguration().basic.INTERESTED_PAYMENT_FLOW

        if (showInterestedFlow) {
            // Handle interested payment flow
            val interestedDialog = ContentBinding(context)
            // A store order, when present, selects the two-argument model; otherwise the item-only
            // constructor is used.
            val paymentModel = storeOrderModel?.let {
                InterestedPaymentModel(model, it)
            } ?: InterestedPaymentModel(model)
            // Defaults to "-1" when no price plan id has been stored.
            paymentModel.pricingPlanId =
                preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")!!
            interestedDialog.start(paymentModel)
        } else {
            // Handle regular payment flow
            when {
                // First case: a test pass is enabled, not owned, and this item's
                // isTestPassCompulsory is "1" (case-sensitive). The sheet then opens with the test
                // pass already selected and no choice offered.
                testPassEnabled && !AppUtils.hasTestPass() &&
                        model.isTestPassCompulsory.equals("1", false) -> {
                    processOrder(
                        customPaymentViewModel, orderModel, storeOrderModel, details,
                        model, paymentsBinding, paymentDiscountListener, customPaymentListener, true
                    )
                }

                // Same outcome as the case above, but triggered by the global mandatory flag
                // rather than by the item's own field.
                testPassEnabled && !AppUtils.hasTestPass() && hasSingleOption -> {
                    processOrder(
                        customPaymentViewModel, orderModel, storeOrderModel, details,
                        model, paymentsBinding, paymentDiscountListener, customPaymentListener, true
                    )
                }

                // Reached only when neither compulsory case applied. The user then picks between
                // paid and free on a separate sheet, unless AppUtils says the dialog should be
                // skipped.
                testPassEnabled && !AppUtils.skipTestPassDialog() && !AppUtils.hasTestPass() -> {
                    // Show test pass dialog
                    val dialogView: View =
                        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                            .inflate(R.layout.test_pass_sheet_dialog, null, false)
                    val imageView: ImageView? = dialogView.findViewById(R.id.image)
                    val paidButton: Button? = dialogView.findViewById(R.id.paid_button)
                    val freeButton: Button? = dialogView.findViewById(R.id.free_button)
                    val frameLayout: FrameLayout? = dialogView.findViewById(R.id.frame_layout)

                    // Fails fast with the resource name of the first missing view, checked in the
                    // order image, paid, free, frame.
                    if (imageView == null || paidButton == null || freeButton == null || frameLayout == null) {
                        val missingViewName =
                            "Missing required view with ID: ${dialogView.resources.getResourceName(if (imageView == null) R.id.image else if (paidButton == null) R.id.paid_button else if (freeButton == null) R.id.free_button else R.id.frame_layout)}"
                        throw NullPointerException(missingViewName)
                    }
                    // The cast requires the layout's root to be a RelativeLayout; any other root
                    // throws ClassCastException here.
                    val rootView: RelativeLayout = dialogView as RelativeLayout

                    val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)

                    dialog.setContentView(rootView)
                    dialog.setCanceledOnTouchOutside(true)
                    // The default drawable is shown while loading and also if loading fails.
                    Glide.with(context).load(testPassImage).placeholder(
                        ResourcesCompat.getDrawable(context.resources, R.drawable.test_pass_default, context.theme)
                    ).error(
                        ResourcesCompat.getDrawable(context.resources, R.drawable.test_pass_default, context.theme)
                    ).into(imageView)
                    // With a single option, only the paid button remains, and it is relabelled
                    // Continue.
                    if (hasSingleOption) {
                        freeButton.visibility = View.GONE
                        paidButton.text = "Continue"
                    }
                    // Both buttons get the same dialog and models; only the trailing code differs,
                    // 0 for free and 1 for paid.
                    freeButton.setOnClickListener(
                        PaymentConfirmClickListener(
                            dialog,
                            this@PaymentHandler,
                            customPaymentViewModel,
                            orderModel,
                            storeOrderModel,
                            details,
                            model,
                            paymentsBinding,
                            paymentDiscountListener,
                            customPaymentListener,
                            0
                        )
                    )
                    paidButton.setOnClickListener(
                        PaymentConfirmClickListener(
                            dialog,
                            this@PaymentHandler,
                            customPaymentViewModel,
                            orderModel,
                            storeOrderModel,
                            details,
                            model,
                            paymentsBinding,
                            paymentDiscountListener,
                            customPaymentListener,
                            1
                        )
                    )

                    // Guards against calling show twice on the same dialog.
                    if (!dialog.isShowing) dialog.show()
                }

                else -> {
                    // Process order directly
                    customPaymentViewModel.currentOrderModel = orderModel
                    // Both the order and the optional store order are put on the view model before
                    // either the form or the sheet path runs.
                    customPaymentViewModel.currentStoreOrderModel = storeOrderModel
                    // The form route skips the sheet entirely; the details are placed on the view
                    // model before the activity starts.
                    if (ConfigAccessor.isShowPaymentForm()) {
                        customPaymentViewModel.paymentDetailsModel = details
                        context.startActivity(Intent(context, PaymentFormActivity::class.java))
                    } else {
                        customPaymentViewModel.resetDiscountModel()
                        // The purchase-status notification is sent only for non-extended
                        // purchases.
                        if (!model.isExtended) {
                            AppUtils.onPurchaseStatusNotification(context, PurchaseNotificationModel(model))
                        }
                        // Requests featured discounts for this item; the results go to a
                        // DiscountCallback bound to this sheet and handler.
                        customPaymentViewModel.getFeaturedDiscountsByItemId(
                            DiscountCallback(
                                paymentsBinding,
                                this,
                                customPaymentViewModel,
                                paymentDiscountListener,
                                model
                            ), model.itemId, model.itemType.key.toString()
                        )
                        val price = if (AppUtils.isNullOrEmpty(model.extendedValidityPrice)) {
                            model.price
                        } else {
                            model.extendedValidityPrice!!
                        }
                        AppUtils.setPaymentDetails(
                            paymentsBinding,
                            details,
                            model.title,
                            price.toDouble(),
                            model.isTestPassSelected
                        )
                        // A new dialog is created on every call, with the shared binding's root as
                        // its content.
                        val dialog = BottomSheetDialog(context)
                        dialog.setContentView(paymentsBinding.root)
                        dialog.setCanceledOnTouchOutside(true)
                        // The discount area is shown only when the view model enables discounts
                        // and the item's disableDiscountCode is not "1". The coupon fields are
                        // cleared, so text from an earlier sheet is not carried over.
                        if (customPaymentViewModel.isDiscountEnabled && "1" != model.disableDiscountCode) {
                            paymentsBinding.couponCodeField.setText("")
                            paymentsBinding.couponAmountField.setText("")
                            paymentsBinding.discountApplyView.visibility = View.GONE
                            paymentsBinding.discountLayout.visibility = View.VISIBLE
                        } else {
                            paymentsBinding.discountLayout.visibility = View.GONE
                        }
                        // Each payment option's visibility follows its own config check; the
                        // discount hint always starts hidden.
                        paymentsBinding.primaryOptionView.visibility =
                            if (AppUtils.isPrimaryPaymentHidden()) View.GONE else View.VISIBLE
                        paymentsBinding.extraOptionsView.visibility =
                            if (hideExtraOptions) View.GONE else View.VISIBLE
                        paymentsBinding.discountHintView.visibility = View.GONE
                        paymentsBinding.secondaryOptionView.visibility =
                            if (AppUtils.isSecondaryPaymentEnabled()) View.VISIBLE else View.GONE
                        // If the view model holds a selected discount, its coupon code is applied
                        // to this item's type key and id, and results go to
                        // paymentDiscountListener.
                        customPaymentViewModel.selectedDiscountModel?.let {
                            customPaymentViewModel.applyDiscount(
                                paymentDiscountListener,
                                DiscountRequestModel(
                                    DiscountModel(it).couponCode,
                                    "",
                                    model.itemType.key.toString(),
                                    model.itemId
                                )
                            )
                        }
                        // This path passes code 0 to the dismiss, visible and apply-discount
                        // listeners, whereas processOrder passes 1.
                        dialog.setOnDismissListener(
                            DiscountDismissListener(this, 0)
                        )
                        paymentsBinding.discountLayout.setOnClickListener(
                            VisibleClickListener(paymentsBinding, 0)
                        )
                        paymentsBinding.applyDiscountButton.setOnClickListener(
                            ApplyDiscountClickListener(
                                paymentsBinding,
                                this,
                                customPaymentViewModel,
                                paymentDiscountListener,
                                model,
                                0
                            )
                        )
                        // This call uses the constructor that takes the dialog first and has no
                        // trailing code, unlike the extra option below, which passes code 2.
                        paymentsBinding.primaryOptionView.setOnClickListener(
                            PaymentOptionClickListener(
                                dialog,
                                orderModel,
                                this,
                                customPaymentViewModel,
                                customPaymentListener
                            )
                        )
                        paymentsBinding.extraOptionsView.setOnClickListener(
                            PaymentOptionClickListener(
                                orderModel,
                                this,
                                dialog,
                                customPaymentViewModel,
                                customPaymentListener,
                                2
                            )
                        )
                        // Secondary option gets dismiss code 1 here; processOrder passes 0.
                        paymentsBinding.secondaryOptionView.setOnClickListener(
                            PaymentDismissClickListener(
                                this,
                                dialog,
                                1
                            )
                        )
                        // Shown last, after all views and listeners are configured.
                        if (!dialog.isShowing) dialog.show()
                    }
                }
            }
        }
    }

    /** The same as [startPayment], under the name two screens call it by. */
    fun showPaymentDialog(
        paymentsBinding: PaymentsBinding,
        model: DialogPaymentModel,
        customPaymentViewModel: CustomPaymentViewModel,
        customPaymentListener: CustomPaymentListener2,
        paymentDiscountListener: BillingView,
        storeOrderModel: StoreOrderModel?
    ) = startPayment(paymentsBinding, model, customPaymentViewModel, customPaymentListener, paymentDiscountListener, storeOrderModel)

    /**
     * Sheet path used when a test pass is required. Unlike the else branch of startPayment, it
     * fetches featured discounts and applies test-pass marking before choosing between the form
     * and the sheet.
     */
    fun processOrder(
        paymentViewModel: CustomPaymentViewModel,
        paymentOrderModel: CustomOrderModel,
        storeOrderModel: StoreOrderModel?,
        paymentDetailsModel: PaymentDetailsModel,
        dialogPaymentModel: DialogPaymentModel,
        paymentsBinding: PaymentsBinding,
        billingView: BillingView,
        customPaymentListener: CustomPaymentListener2,
        isTestPassSelected: Boolean
    ) {
        // Set here too, because this method can be entered without going through startPayment.
        sheet = paymentsBinding
        paymentViewModel.currentOrderModel = paymentOrderModel
        paymentViewModel.currentStoreOrderModel = storeOrderModel
        // Runs before the form check, so discounts are requested even when the payment form screen
        // opens.
        paymentViewModel.getFeaturedDiscountsByItemId(
            DiscountCallback(
                paymentsBinding,
                this,
                paymentViewModel,
                billingView,
                dialogPaymentModel
            ), dialogPaymentModel.itemId, dialogPaymentModel.itemType.key.toString()
        )
        // Marks both models only when the flag is true; a false flag leaves any earlier values in
        // place.
        if (isTestPassSelected) {
            paymentOrderModel.testPassSelected = "1"
            dialogPaymentModel.testPassSelected = 1
        }
        // Identical to the form route in startPayment: the details go on the view model, then the
        // activity starts.
        if (ConfigAccessor.isShowPaymentForm()) {
            paymentViewModel.paymentDetailsModel = paymentDetailsModel
            context.startActivity(Intent(context, PaymentFormActivity::class.java))
        } else {
            paymentViewModel.resetDiscountModel()
            if (!dialogPaymentModel.isExtended) {
                AppUtils.onPurchaseStatusNotification(
                    context,
                    PurchaseNotificationModel(dialogPaymentModel)
                )
            }
            // Same price choice as in startPayment: a non-empty extended price wins over the base
            // price.
            val price = if (AppUtils.isNullOrEmpty(dialogPaymentModel.extendedValidityPrice)) {
                dialogPaymentModel.price
            } else {
                dialogPaymentModel.extendedValidityPrice!!
            }
            AppUtils.setPaymentDetails(
                paymentsBinding, paymentDetailsModel,
                dialogPaymentModel.title, price.toDouble(),
                dialogPaymentModel.isTestPassSelected
            )
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(paymentsBinding.root)
            dialog.setCanceledOnTouchOutside(true)
            // Same discount visibility rule as startPayment: the view model's flag must be on and
            // disableDiscountCode not "1", and the coupon fields are reset.
            if (paymentViewModel.isDiscountEnabled && "1" != dialogPaymentModel.disableDiscountCode) {
                paymentsBinding.couponCodeField.setText("")
                paymentsBinding.couponAmountField.setText("")
                paymentsBinding.discountApplyView.visibility = View.GONE
                paymentsBinding.discountLayout.visibility = View.VISIBLE
            } else {
                paymentsBinding.discountLayout.visibility = View.GONE
            }
            paymentsBinding.primaryOptionView.visibility =
                if (AppUtils.isPrimaryPaymentHidden()) View.GONE else View.VISIBLE
            paymentsBinding.extraOptionsView.visibility =
                if (hideExtraOptions) View.GONE else View.VISIBLE
            paymentsBinding.discountHintView.visibility = View.GONE
            paymentsBinding.secondaryOptionView.visibility =
                if (AppUtils.isSecondaryPaymentEnabled()) View.VISIBLE else View.GONE
            // Applies a held discount using its coupon code for this item; results go to
            // billingView.
            paymentViewModel.selectedDiscountModel?.let {
                paymentViewModel.applyDiscount(
                    billingView,
                    DiscountRequestModel(
                        DiscountModel(
                            it
                        ).couponCode, "", dialogPaymentModel.itemType.key.toString(), dialogPaymentModel.itemId
                    )
                )
            }
            // Codes 1 here for dismiss, visible and apply-discount mark the processOrder path to
            // the listeners.
            dialog.setOnDismissListener(
                DiscountDismissListener(this, 1)
            )
            paymentsBinding.discountLayout.setOnClickListener(
                VisibleClickListener(paymentsBinding, 1)
            )
            paymentsBinding.applyDiscountButton.setOnClickListener(
                ApplyDiscountClickListener(
                    paymentsBinding, this, paymentViewModel, billingView, dialogPaymentModel, 1
                )
            )
            // Primary option uses code 3 here, against the code-less constructor in startPayment.
            paymentsBinding.primaryOptionView.setOnClickListener(
                PaymentOptionClickListener(
                    paymentOrderModel,
                    this,
                    dialog,
                    paymentViewModel,
                    customPaymentListener,
                    3
                )
            )
            // Extra option uses code 0 here, against code 2 in startPayment.
            paymentsBinding.extraOptionsView.setOnClickListener(
                PaymentOptionClickListener(
                    paymentOrderModel,
                    this,
                    dialog,
                    paymentViewModel,
                    customPaymentListener,
                    0
                )
            )
            // Secondary option dismiss code 0, the reverse of startPayment's 1.
            paymentsBinding.secondaryOptionView.setOnClickListener(
                PaymentDismissClickListener(
                    this,
                    dialog,
                    0
                )
            )
            // The dialog is only shown if it is not already showing.
            if (!dialog.isShowing) dialog.show()
        }
    }

}
