/*
 * Shows one test series: a header with title, description, prices and logo, a paged list of its
 * tests, and a buy button, and sends each chosen test to an attempt, result, section or web view
 * screen. onViewCreated sets up the view models, billing helper and adapter, asks the series view
 * model for the selected series (it arrives through setView) and fills the list through
 * setTestTitle. Choosing a test goes through getTestAttemptsCount; testAttemptCountSuccess then
 * sets the test mode and calls selectTestTitle, which opens a web view, the password gate or
 * fetchTestAttemptWithUrl. requestReload sets a flag that onResume consumes to refetch the tests.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TestTitleBinding as EnrollmentBinding
import app.binding.PaymentsBinding
import app.binding.SimpleTextBinding
import app.callbacks.BillingView
import app.callbacks.CustomPaymentListener
import app.callbacks.FormListener
import app.callbacks.TestAttemptListener
import listeners.TestPassListener
import app.callbacks.TestTitleListener
import app.config.AppConfig
import app.prinovex.ConfigAccessor
import app.prinovex.PaidStatusTypeToken
import app.prinovex.PaymentHandler
import app.prinovex.PlayBillingHelper
import app.prinovex.PurchaseCategory
import app.logging.AppLogger
import app.notify.FolderCourseBinding
import com.appx.core.activity.CustomAppCompatActivity
import com.appx.core.activity.NewTestTitleActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestResultActivity
import com.appx.core.activity.TestSectionActivity
import com.appx.core.activity.WebViewActivity
import com.appx.core.adapter.AttemptCountClickListener
import com.appx.core.adapter.PasswordDialogClickListener
import com.appx.core.adapter.TestTitleAdapter
import com.appx.core.adapter.TestTitleClickListener
import app.callbacks.TestSeriesListener
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.OfflineTestFormModel
import com.appx.core.model.PurchaseType
import com.appx.core.model.QuizTestSeriesDataModel
import com.appx.core.model.TestPaperModel
import com.appx.core.model.TestPassSubscriptionDataModel
import com.appx.core.model.TestSeriesModel
import com.appx.core.model.TestSubjectiveAttemptModel
import com.appx.core.model.TestSubjectiveModel
import com.appx.core.model.TestTitleModel
import com.appx.core.model.TestUiTypes
import com.appx.core.utils.AppUtils
import com.appx.core.utils.UserSession
import com.appx.core.viewmodel.PaymentViewModel
import com.appx.core.viewmodel.TestPassViewModel
import com.appx.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson

/**
 * Serves as the callback target for series, billing, form, test pass, payment and attempt events,
 * so view models and helpers report back by calling its methods.
 */
class TestTitleFragment : CheckoutFragment(),
    TestTitleListener,
    BillingView,
    TestTitleClickListener,
    FormListener,
    TestPassListener,
    CustomPaymentListener,
    TestAttemptListener {

    /**
     * Set by requestReload and cleared by onResume before it refetches, so each request causes one
     * reload at most.
     */
    private var needsReload: Boolean = false

    /**
     * Quiz series id read once from preferences in onViewCreated; -1 makes onResume reload through
     * fetchTestTitle instead of fetchQuizTestTitles.
     */
    @JvmField var quizId: Int = -1

    /**
     * Compared with "0" (case-sensitive) in onViewCreated to decide whether the stacked purchase
     * status is given to the adapter.
     */
    var purchaseStatus: String? = null

    /**
     * Subject filter for onResume reloads; null is sent as -1, and any other value must parse as
     * an Int for non-quiz reloads.
     */
    @JvmField var selectedSubjectId: String? = null

    @JvmField var pendingNavigation = false

    /**
     * Kept from the last testAttemptCountSuccess so selectTestTitle routes a reattempt through the
     * password gate.
     */
    private var reattempt = false

    /**
     * Held so onDestroyView can pass the same instance to removeOnScrollChangedListener.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Read once when the fragment is constructed; used as the action button label when the start
     * label is off.
     */
    private val defaultPriceText = ConfigAccessor.getBuyNowText()

    companion object {
        // Casts every element of a raw list into a new ArrayList; an element of another type, or a
        // null, throws instead of being skipped.
        @JvmStatic
        fun toTestTitleList(list: List<*>): ArrayList<TestTitleModel> {
            val out = ArrayList<TestTitleModel>()
            list.asIterable().forEach { item ->
                out.add(item as TestTitleModel)
            }
            return out
        }

        // Price without GST when it is set, otherwise the offer price.
        fun getDisplayPrice(model: TestSeriesModel): String =
            if (AppUtils.isEmptyString(model.priceWithoutGst) || model.priceWithoutGst == "0" || model.priceWithoutGst == "-1") {
                // Empty, "0" and "-1" all count as unset; e.g. priceWithoutGst "-1" with
                // offerPrice "499" yields "499".
                model.offerPrice
            } else {
                // Any other value, such as "423", is returned even when the offer price is lower.
                model.priceWithoutGst
            }
    }

    /**
     * Replaced on each payment started by startTestPassPayment; showCouponMessage reads it, so a
     * coupon result can only be shown after a payment has begun, otherwise the lateinit read
     * throws.
     */
    private lateinit var paymentsBinding: PaymentsBinding
    /**
     * Loaded from preferences in onViewCreated and replaced by setTestPassSubscriptions; null
     * makes startTestPassPayment fetch it first.
     */
    private var passSubscription: TestPassSubscriptionDataModel? = null
    private lateinit var playBillingHelper: PlayBillingHelper

    /**
     * A test without a password opens at once; otherwise the dialog's submit listener takes over
     * checking the input and opening the test.
     */
    private fun showPasswordDialog(model: TestTitleModel) {
        val password = model.password
        if (AppUtils.isEmptyString(password)) {
            openTestTitle(model)
            return
        }

        // Closes any please-wait dialog first so it does not stay over the password dialog.
        dismissPleaseWaitDialog()

        val dialog = Dialog(context)
        val binding = FolderCourseBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // Clears the window background so only the inflated layout draws.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val clickListener = PasswordDialogClickListener(binding, model, dialog, this, 4)
        binding.submitButton.setOnClickListener(clickListener)

        dialog.show()
    }

    /**
     * With a cached subscription the payment starts now; without one, testPassViewModel is asked
     * and its answer reaches setTestPassSubscriptions, which caches it and calls back here so the
     * first branch runs.
     */
    fun startTestPassPayment() {
        val subscription = passSubscription
        if (subscription != null) {
            // Uses the subscription's id, name, logo and price plus the plan id stored under
            // COURSE_SELECTED_PRICE_PLAN_ID (empty if none); the other arguments are fixed values.
            val payModel = DialogPaymentModel(
                subscription.id, PurchaseType.TestPass,
                subscription.course_name, subscription.small_course_logo,
                subscription.price, "", "", "", 0, 0, "", null, "", null, false, null, null,
                userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                "", 1, "0", "0", "", ""
            )
            // A new binding per payment, so coupon results update the sheet of the current
            // payment.
            paymentsBinding = PaymentsBinding.inflate(layoutInflater)
            PaymentHandler(
                requireContext(),
                playBillingHelper
            ).startPayment(paymentsBinding, payModel, customPaymentViewModel, this, this, null)
        } else {
            testPassViewModel.getTestPassSubscription(this)
        }
    }

    /**
     * Expects the test mode to be set already. A uiType that is non-empty and matches no
     * TestUiTypes value goes to a web page; all others use native screens.
     */
    fun openTestTitle(model: TestTitleModel) {
        val uiType: String = model.uiType
        // An empty uiType counts as native, and the match ignores case, so a value differing only
        // in case from a TestUiTypes value stays native.
        if (!AppUtils.isEmptyString(uiType) &&
            TestUiTypes.values().none { it.value.equals(uiType, ignoreCase = true) }
        ) {
            val intent = Intent(requireActivity(), WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(model))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            requireActivity().startActivity(intent)
        } else {
            // The section picker is used only when showSectionSelector is "1" and the mode is 1,
            // which testAttemptCountSuccess sets when no paper is present.
            if ("1" == model.showSectionSelector && testSeriesViewModel.getTestMode() == 1) {
                val intent = Intent(requireActivity(), TestSectionActivity::class.java)
                requireActivity().startActivity(intent)
            } else {
                // Mode 3, set for completed papers and result clicks, opens results; every other
                // mode opens TestActivity.
                val intent: Intent = if (testSeriesViewModel.getTestMode() == 3) {
                    Intent(requireActivity(), TestResultActivity::class.java)
                } else {
                    Intent(
                        requireActivity(),
                        TestActivity::class.java
                    )
                }
                // The IS_DEEP_LINK preference holds the string "true"; only then does the activity
                // receive a boolean isdeeplink extra.
                if (requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false") == "true") intent.putExtra(
                    "isdeeplink",
                    true
                )
                requireActivity().startActivity(intent)
            }
        }
    }

    /**
     * showResult skips the password and attempt checks and opens results directly in mode 3;
     * otherwise the test goes through the password gate.
     */
    override fun onTestTitleClicked(testTitleModel: TestTitleModel, showResult: Boolean) {
        if (showResult) {
            setTestMode(3)
            val intent = Intent(context, TestResultActivity::class.java)
            if (requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE)
                    .getString("isdeeplink", "false") == "true"
            ) {
                intent.putExtra("isdeeplink", true)
            }
            context.startActivity(intent)
        } else {
            showPasswordDialog(testTitleModel)
        }
    }

    /**
     * The path is test-results in mode 3 and test-attempt otherwise, followed by series id, test
     * id, uiType, user id, token and API base URL as query values appended as they are; e.g. mode
     * 2 gives the web base plus "test-attempt?testSeriesId=".
     */
    private fun buildTestUrl(model: TestTitleModel): String =
        AppUtils.getTestWebBaseUrl() + "${if (testSeriesViewModel.getTestMode() == 3) "test-results" else "test-attempt"}" + "?" + "testSeriesId=" + "${this.testSeriesModel.id}" + "&" + "testId=" + "${model.id}" + "&" + "uiType=" + "${model.uiType}" + "&" + "userId=" + "${UserSession.getInstance().getUserId()}" + "&" + "token=" + "${UserSession.getInstance().getToken()}" + "&" + "baseUrl=" + AppUtils.getApiBaseUrl()

    private var selfReference: TestTitleFragment? = null

    /**
     * Set to this in onViewCreated and passed to fetchTestAttemptWithUrl as its callback.
     */
    private lateinit var testTitleFragment: TestTitleFragment

    lateinit var binding: EnrollmentBinding

    /**
     * Full list from the last setTestTitle; the adapter may hold only its first 15 entries.
     */
    lateinit var recyclerList: List<TestTitleModel>

    lateinit var recyclerAdapter: TestTitleAdapter

    private lateinit var testPassViewModel: TestPassViewModel

    lateinit var testSeriesViewModel: TestSeriesViewModel

    /**
     * Set by setView; onViewCreated, setTestTitle, buildTestUrl and onResume read it, and each
     * throws if setView has not run.
     */
    lateinit var testSeriesModel: TestSeriesModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EnrollmentBinding.inflate(inflater, null, false)
        val rootView = binding.root
        return rootView
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * The mode lives in the series view model, so openTestTitle and buildTestUrl read the value
     * set here.
     */
    override fun setTestMode(testMode: Int) {
        testSeriesViewModel.setTestMode(testMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement TestSeriesListener or this cast throws.
        val homeActivity = activity as TestSeriesListener
        selfReference = this
        testTitleFragment = this
        // All three view models are scoped to this fragment, not to the activity.
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        testPassViewModel = ViewModelProvider(this).get(TestPassViewModel::class.java)
        this.playBillingHelper =
            PlayBillingHelper(
                requireActivity() as CustomAppCompatActivity,
                this
            )
        // Writing -1 back makes the id a one-shot value; a failed read leaves quizId at -1.
        try {
            quizId = userPrefs.getInt("TEST_SERIES_ID", -1)
            userPrefs.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (_: Exception) {
        }
        // When no JSON is stored this is null and the first purchase fetches the subscription
        // instead.
        passSubscription = Gson().fromJson(
            userPrefs.getString("TESTPASS_SUBSCRIPTION_LIST", ""),
            TestPassSubscriptionDataModel::class.java
        )
        // Must deliver the series through setView before the next lines, which read the lateinit
        // testSeriesModel.
        testSeriesViewModel.getSelectedTestSeries(this)
        val parentActivity = activity
        val testSeriesModel = testSeriesModel
        // With stacked purchase on and purchaseStatus "0", the stored stack status (default "0")
        // is used; otherwise the status comes from the per-category JSON map.
        val paidStatusForContent = if (AppUtils.isStackPurchaseEnabled() && this.purchaseStatus.equals(
                "0",
                false
            )) {
            userPrefs.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            val loaderContext: Context = context
            val paidStatusTypeToken = PaidStatusTypeToken().type
            val paidStatusKey = PurchaseCategory.TestSeries
            val itemId: String = this.testSeriesModel.id
            // The key is PAID_STATUS_ plus the category; a missing entry reads as "{}", which
            // parses to an empty map.
            val json = loaderContext.getSharedPreferences(
                "gcc_niosclasses",
                Context.MODE_PRIVATE
            ).getString("PAID_STATUS_${paidStatusKey}", "{}")
            val map: Map<String, String> = Gson().fromJson(json, paidStatusTypeToken)
            // An empty map gives null; otherwise the entry for this series id, which is also null
            // when absent.
            if (AppUtils.isEmptyMap(map)) null else map[itemId]
        }
        recyclerAdapter = TestTitleAdapter(
            parentActivity,
            this,
            testSeriesModel,
            this,
            paidStatusForContent
        )
        recyclerAdapter.setup()
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.adapter = recyclerAdapter
        Thread(RecyclerRefreshTask2(this, 0)).start()
        // Shows tests the view model already holds; the PDF and subjective lists are passed empty
        // because setTestTitle reads only the first list.
        setTestTitle(testSeriesViewModel.getTestTitles(), ArrayList<Any>(), ArrayList<Any>())
        // The configured heading wins; a string resource is used only when it is empty.
        binding.heading.text =
            AppConfig.testHeading.ifEmpty { AppUtils.getStringResource(2132018028) }
        binding.swipeRefreshLayout.setOnRefreshListener(ActionListener(this, 4))
        binding.actionButtonText.text =
            if (AppUtils.isStartLabelEnabled()) AppUtils.getStringResource(2132018689) else defaultPriceText
        binding.actionButton.isEnabled = true
        binding.actionButton.setOnClickListener(TestSeriesClickListener2(this, 0))
        binding.loadMoreLayout.setOnClickListener(TestSeriesClickListener2(this, 1))
        scrollChangedListener = FragmentScrollListener(this, 2)
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun onDestroyView() {
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        scrollChangedListener = null
        super.onDestroyView()
        // Shows the host's series heading again, undoing onResume; the host must be
        // NewTestTitleActivity or the cast throws.
        val parent = activity as NewTestTitleActivity
        parent.setTestSeriesHeadingVisibility(true)
    }

    override fun onResume() {
        super.onResume()
        val parent = activity as NewTestTitleActivity
        parent.setTestSeriesHeadingVisibility(false)
        // Drops any coupon discount left from an earlier visit.
        paymentViewModel.resetDiscountModel()
        if (needsReload) {
            needsReload = false
            // A quiz id selects the quiz fetch, which takes the subject as a string; otherwise the
            // subject id is parsed to an Int.
            if (quizId == -1) {
                val i: Int
                val subjectIdString = selectedSubjectId
                if (subjectIdString != null){
                    i = subjectIdString.toInt()
                } else{
                    i=-1
                }
                testSeriesViewModel.fetchTestTitle(
                    this, testSeriesModel, true, i
                )
            } else {
                testSeriesViewModel.fetchQuizTestTitles(this, quizId.toString(), selectedSubjectId?:"-1")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause, onStop and onDestroy all dismiss the please-wait dialog so it closes whenever
        // the fragment leaves the screen.
        dismissPleaseWaitDialog()
    }

    override fun onStop() {
        super.onStop()
        dismissPleaseWaitDialog()
    }

    override fun onPause() {
        super.onPause()
        dismissPleaseWaitDialog()
    }

    /**
     * Only marks the flag; the refetch waits for the next onResume.
     */
    override fun requestReload() {
        needsReload = true
    }

    /**
     * Fills the header and stores the series that the rest of the screen reads.
     */
    override fun setView(testSeriesModel: TestSeriesModel) {
        AppLogger.log(testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel
        binding.title.text = testSeriesModel.title
        binding.description.loadHtml(testSeriesModel.description)
        binding.price.text = String.format(
            "%s %s",
            AppUtils.getStringResource(2132018460),
            getDisplayPrice(testSeriesModel)
        )
        // Strikes through the list price only when it exceeds the display price; e.g. price "999"
        // with offerPrice "499" and no GST-free price shows 499 and a struck 999.
        if (testSeriesModel.price.toDouble() > getDisplayPrice(testSeriesModel).toDouble()) {
            binding.originalPrice.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            // BufferType.SPANNABLE makes the stored text a Spannable, which the cast below needs
            // to span the whole string.
            binding.originalPrice.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(2132018460),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            (binding.originalPrice.text as Spannable).setSpan(
                strikethroughSpan,
                0,
                binding.originalPrice.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.originalPrice.visibility = View.GONE
        }
        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3
        // Cached on disk but not in memory, so each load of the logo goes through the disk cache.
        val requestBuilder =
            Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
            ).skipMemoryCache(true)
        requestBuilder.into(binding.logo)
    }

    override fun setView(quizTestSeriesDataModel: QuizTestSeriesDataModel?) {}

    /**
     * Only the first list is used; the PDF and subjective lists are ignored.
     */
    override fun setTestTitle(
        testTitleModelList: List<*>,
        testPdfModelList: List<*>,
        testSubjectiveModelList: List<*>
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        // An empty list shows the no-data view only when isPaid is not "0"; with isPaid "0" the
        // layouts below are still set up.
        if ((AppUtils.isEmptyList(testTitleModelList) && "0" != testSeriesModel.isPaid)) {
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.noConnectionLayout.visibility = View.GONE
        binding.noDataLayout.visibility = View.GONE
        // Stacked purchase hides the buy bar; otherwise it shows only when isPaid is "0" and the
        // display price is above zero.
        if (AppUtils.isStackPurchaseEnabled()) {
            binding.bottomLayout.visibility = View.GONE
        } else {
            if ("0" == testSeriesModel.isPaid) {
                binding.bottomLayout.visibility = View.VISIBLE
            } else {
                binding.bottomLayout.visibility = View.GONE
            }
            if (getDisplayPrice(testSeriesModel).toDouble() <= 0) {
                binding.bottomLayout.visibility = View.GONE
            }
        }
        recyclerList = toTestTitleList(testTitleModelList)
        recyclerAdapter.items.clear()
        // Only the first page goes to the adapter; e.g. 40 tests show 15 until more are loaded,
        // while 12 are assigned whole.
        if (recyclerList.size > 15) {
            recyclerAdapter.addItems(recyclerList.subList(0, 15))
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A fetched subscription is cached in memory and preferences, then the payment is retried;
     * null only shows a toast.
     */
    override fun setTestPassSubscriptions(subscription: TestPassSubscriptionDataModel?) {
        if (subscription != null) {
            passSubscription = subscription
            userPrefs.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(subscription))
                .apply()
            startTestPassPayment()
        } else {
            Toast.makeText(
                requireContext(),
                "No Test Pass Subscription Available",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Drives the shared please-wait dialog from view model loading events.
     */
    override fun loadingData(enable: Boolean) {
        if (enable) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    /**
     * Hides every other layout so only the no-connection view shows.
     */
    override fun setLayoutForNoConnection() {
        binding.swipeRefreshLayout.isRefreshing = false
        binding.recyclerView.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
        binding.bottomLayout.visibility = View.GONE
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel) {
        // A free attempt in an unpaid series is recorded before opening.
        if (testSeriesModel.isPaid.equals("0") && testTitleModel.freeFlag.equals("1")) {
            recordLead(3, testSeriesModel.id.toInt(), "Free Attempt")
        }
        // Stored in the view model before any navigation starts.
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        val uiType: String = testTitleModel.uiType
        if (!AppUtils.isEmptyString(uiType) &&
            TestUiTypes.values().none { it.value.equals(uiType, ignoreCase = true) }
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", buildTestUrl(testTitleModel))
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            context.startActivity(intent)
        } else if (reattempt) {
            showPasswordDialog(testTitleModel)
        } else {
            testSeriesViewModel.fetchTestAttemptWithUrl(
                testTitleFragment, testTitleModel
            )
        }
    }

    /**
     * Both paper lookups are delegated to the series view model, which holds local attempt data.
     */
    override fun getTestPaperPresent(testTitleModel: TestTitleModel?): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun postedSuccessfully() {}

    /**
     * Swaps the form back out for the list and goes on to the test pass payment.
     */
    override fun showPayment(formModel: OfflineTestFormModel) {
        binding.swipeRefreshLayout.visibility = View.VISIBLE
        binding.formContainer.visibility = View.GONE
        startTestPassPayment()
    }

    /**
     * Closes the wait dialog opened while the coupon was checked, then shows the result on the
     * current payment sheet.
     */
    override fun showCouponMessage(discountModel: DiscountModel?) {
        dismissPleaseWaitDialog()
        showCouponResult(paymentsBinding, discountModel)
    }

    override fun isTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): Boolean {
        return testSeriesViewModel.isTestSubjectivePresent(
            testSubjectiveModel
        )
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {}

    override fun getTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        return testSeriesViewModel.getTestSubjectiveAttemptPresent(
            testSubjectiveModel
        )
    }

    /**
     * Both billing callbacks only toast the message, and do so only while the fragment is
     * attached.
     */
    override fun playBillingMessage(message: String) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun playBillingPaymentStatus(status: Boolean, message: String) {
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Offers the attempt-count failure in a titleless dialog; tapping its label hands the test,
     * fragment and dialog to AttemptCountClickListener.
     */
    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dialogBinding = SimpleTextBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.rootView)
        dialogBinding.label.setOnClickListener(
            AttemptCountClickListener(
                testTitleModel,
                this,
                dialog,
                11
            )
        )
        dialog.show()
    }

    /**
     * The result comes back through testAttemptCountSuccess or testAttemptCountFailure.
     */
    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, reattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, reattempt)
    }

    /**
     * Stores the reattempt flag for selectTestTitle; a first attempt without network does nothing.
     */
    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, reattempt: Boolean) {
        this.reattempt = reattempt
        if (reattempt) {
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkAvailable(context)) {
            showPleaseWaitDialog()
            // A completed paper selects mode 3, a paper in progress mode 2, and no paper mode 1.
            if (isTestPaperPresent(testTitleModel) && getTestPaperPresent(testTitleModel).isCompleted) setTestMode(
                3
            ) else if (isTestPaperPresent(testTitleModel)) setTestMode(2) else setTestMode(1)
            // The wait dialog spans only the mode checks; selectTestTitle shows its own progress
            // if needed.
            dismissPleaseWaitDialog()
            selectTestTitle(testTitleModel)
        }
    }
}
