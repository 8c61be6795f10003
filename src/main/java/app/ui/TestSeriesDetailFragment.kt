/*
 * Shows one test series: its title, prices, features and logo above a paged list of its tests,
 * with buy, share and registration buttons. onViewCreated builds the billing helper, both view
 * models and the list adapter, then wires the buttons, swipe refresh and scrolling. The view model
 * answers through setView, which fills the header and sets testSeriesModel, and setTestTitle,
 * which keeps the full test list in recyclerList and gives the adapter at most 15 rows;
 * loadMoreAtEnd adds more as the user reaches the bottom. Opening a test goes through
 * moveToTestOmr, which sets testOmrViewModel.testStatus and then opens the result, instructions or
 * OMR screens.
 */
package app.ui

import android.app.Dialog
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

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.FragmentTestSeriesDetailBinding
import app.binding.PaymentsBinding
import app.binding.SimpleTextBinding
import app.callbacks.BillingView
import app.callbacks.CustomPaymentListener
import app.callbacks.TestOmrView
import app.callbacks.TestSeriesHost
import app.callbacks.TestTitleListener
import app.prinovex.Config
import app.prinovex.PlayBillingHelper

import com.appx.core.R
import com.appx.core.activity.CustomAppCompatActivity
import com.appx.core.activity.TestSeriesActivity
import com.appx.core.activity.TestOmrInstructionsActivity
import com.appx.core.activity.TestOmrMainActivity
import com.appx.core.activity.TestOmrResultActivity
import com.appx.core.adapter.TestTitleCallback
import com.appx.core.adapter.TestSeriesRecyclerAdapter
import com.appx.core.adapter.AttemptCountClickListener
import com.appx.core.model.DiscountModel
import com.appx.core.model.QuizTestSeriesDataModel
import com.appx.core.model.TestOmrModel
import com.appx.core.model.TestOmrTestStatus
import com.appx.core.model.TestPaperModel
import com.appx.core.model.TestPdfModel
import com.appx.core.model.TestSeriesModel
import com.appx.core.model.TestSubjectiveAttemptModel
import com.appx.core.model.TestSubjectiveModel
import com.appx.core.model.TestTitleModel
import com.appx.core.model.UserRankItem
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.TestOmrViewModel
import com.appx.core.viewmodel.TestSeriesViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class TestSeriesDetailFragment : CheckoutFragment(), TestTitleListener, BillingView, TestTitleCallback, TestOmrView,
    CustomPaymentListener {

    /**
     * Inflated in onCreateView; every other method reads views through it, so none may run before
     * onCreateView.
     */
    lateinit var binding: FragmentTestSeriesDetailBinding
    lateinit var recyclerAdapter: TestSeriesRecyclerAdapter
    /**
     * Public field so other classes can read and clear it; while true, loadMoreAtEnd returns at
     * once and cannot queue a second page.
     */
    @JvmField var isLoading = false
    /**
     * Read once when the fragment is constructed and used as the primary button label.
     */
    private val subtitle = Config.getBuyNowText()

    /**
     * Parsed to Int on each title fetch; null sends -1 instead.
     */
    @JvmField var testTitleIdText: String? = null
    lateinit var testSeriesViewModel: TestSeriesViewModel
    private lateinit var testOmrViewModel: TestOmrViewModel

    lateinit var testSeriesModel: TestSeriesModel
    lateinit var paymentsBinding: PaymentsBinding
    lateinit var billingHelper: PlayBillingHelper
    private var isReattempt = false
    private var showBuyOption = false

    /**
     * Full copy of the tests from the last setTestTitle; the adapter holds only a leading part of
     * it, and loadMoreAtEnd compares the two sizes.
     */
    lateinit var recyclerList: List<TestPdfModel>

    /**
     * Passed to the adapter as the purchase status unless stack purchase is on, when a
     * shared-preferences value is used instead.
     */
    public var purchaseStatus: String? = null

    /**
     * Kept so onDestroyView can remove this listener again.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTestSeriesDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = (getActivity() as TestSeriesHost?)!!

        this.billingHelper = PlayBillingHelper(requireActivity() as CustomAppCompatActivity, this)

        this.testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        this.testOmrViewModel = ViewModelProvider(this).get(TestOmrViewModel::class.java)

        // testSeriesModel is assigned only in setView in this class, and the adapter built below
        // reads it, so this call must reach setView first or the lateinit read throws.
        testSeriesViewModel.getSelectedTestSeries(this)

        binding.swipeRefresh.setOnRefreshListener { fetchTestSeries() }

        // In stack-purchase mode the adapter gets the stored "STACK_PURCHASE_STATUS" value, "0"
        // when none is stored; otherwise it gets purchaseStatus, which may be null.
        this.recyclerAdapter = TestSeriesRecyclerAdapter(getActivity(),
            testSeriesModel, if (AppUtils.isStackPurchase())
                sharedPreferences.getString("STACK_PURCHASE_STATUS", "0") else purchaseStatus, this)
        recyclerAdapter.initialize()

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = recyclerAdapter

        // Runs TestSeriesLoader on its own thread with this fragment, apart from the UI thread.
        val test_status = Thread(TestSeriesLoader(this))
        test_status.start()
        val testSubjectModelList: MutableList<TestSubjectiveModel> = ArrayList()

        // Fills the list at once from the view model's testPDF; the first and third lists are
        // ignored by setTestTitle.
        setTestTitle(ArrayList<TestPdfModel>(), testSeriesViewModel.testPDF, testSubjectModelList)


        binding.primaryButtonText.text = this.subtitle

        binding.primaryButton.isEnabled = true
        // In stack-purchase mode the tap opens login and returns early, so the button is not
        // disabled and userRegister is not called.
        binding.primaryButton.setOnClickListener { view1: View? ->
            if (AppUtils.isStackPurchase()) {
                (requireActivity() as TestSeriesActivity).openLogin(
                    null,
                    null,
                    true,
                    testSeriesModel
                )
                return@setOnClickListener
            }
            binding.primaryButton.isEnabled = false
            // The posted runnable turns the button back on after 1000 ms, so taps inside that
            // window cannot call userRegister twice.
            binding.primaryButton.postDelayed(
                { binding.primaryButton.isEnabled = true },
                1000
            ) // Disable the button for 1 second
            userRegister()
        }

        // Same stack-purchase detour as the primary button; otherwise it starts the purchase with
        // no tap delay.
        binding.secondaryButton.setOnClickListener { view1: View? ->
            if (AppUtils.isStackPurchase()) {
                (requireActivity() as TestSeriesActivity).openLogin(
                    null,
                    null,
                    true,
                    testSeriesModel
                )
                return@setOnClickListener
            }
            this.startBuy()
        }

        // Pull-to-refresh is allowed only while the scroll view is at its very top (scrollY 0), so
        // a downward drag in the middle of the page scrolls and does not refresh.
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { binding.swipeRefresh.isEnabled = binding.scrollView.scrollY == 0 }
        binding.scrollView.viewTreeObserver
            .addOnScrollChangedListener(scrollChangedListener)
        // Every scroll step calls loadMoreAtEnd; its guards make most of these calls return at
        // once.
        binding.scrollView.setOnScrollChangeListener(androidx.core.widget.NestedScrollView.OnScrollChangeListener { _, _, _, _, _ -> loadMoreAtEnd() })
        binding.buyButton.setOnClickListener(TestSeriesClickListener(this, 0))
        binding.shareButton.setOnClickListener(TestSeriesClickListener(this, 1))
    }

    // At the end of the list, while more tests wait: a loading row, then the next 15 (RecyclerRefreshTask 0).
    private fun loadMoreAtEnd() {
        // Returns when a page is already loading, when no list has arrived yet, when the adapter
        // already holds every test, or when the bottom is not reached. Example: content 2000 px,
        // view 800 px; at scrollY 1199, 1999 < 2000 and nothing loads, while at scrollY 1200
        // loading starts.
        if (isLoading || !::recyclerList.isInitialized || recyclerAdapter.items.size >= recyclerList.size ||
            binding.scrollView.scrollY + binding.scrollView.height < binding.scrollView.getChildAt(0).height) return
        // Set before the loading row is added, so scroll events during the 500 ms delay cannot add
        // a second row.
        isLoading = true
        // A null item is the loading row; it is added at the end, and notifyItemInserted gets its
        // index, size - 1.
        recyclerAdapter.items.add(null)
        recyclerAdapter.notifyItemInserted(recyclerAdapter.items.size - 1)
        binding.recyclerView.postDelayed(RecyclerRefreshTask(this, 0), 500)
    }

    private var isLoaded: Boolean = false

    override fun onResume() {
        super.onResume()
        // Clears any discount before the titles are fetched again, so a coupon from an earlier
        // visit is not kept.
        discountViewModel.resetDiscountModel()
        // Fetches the titles again on every resume, including the first, with the parsed title id
        // or -1.
        this.testSeriesViewModel.fetchTestTitle(
            this,
            testSeriesModel, true, testTitleIdText?.toInt() ?: -1
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    private fun fetchTestSeries() {
        // Stops the refresh spinner at once instead of after the fetch; progress is shown through
        // loadingData.
        binding.swipeRefresh.setRefreshing(false)
        testSeriesViewModel.fetchTestTitle(
            this,
            testSeriesModel, true, testTitleIdText?.toInt() ?: -1
        )
    }

    override fun setTestMode(testMode: Int) {
    }

    override fun moveToTest(isTestResting: Boolean) {
        // For a test marked as resting, the status becomes ENDED and the result screen opens with
        // no attempt check.
        if (isTestResting) {
            testOmrViewModel.testStatus = TestOmrTestStatus.ENDED
            fragmentContext.startActivity(Intent(fragmentContext, TestOmrResultActivity::class.java))
            return
        }

        // RESUME needs testOmrViewModel.selectedTestPdfModel to be non-null; in this class
        // checkTestAttempts and openTestOmrResult set it. A stored OMR for that test is reused,
        // else a fresh TestOmrModel is made.
        if (testOmrViewModel.testStatus === TestOmrTestStatus.RESUME) {
            val existingTestOmr =
                testOmrViewModel.getTestOmrFromList(testOmrViewModel.selectedTestPdfModel!!)
            if (existingTestOmr != null) {
                testOmrViewModel.testOMRModel = existingTestOmr
            } else {
                testOmrViewModel.testOMRModel =
                    TestOmrModel(testOmrViewModel.selectedTestPdfModel!!)
            }
            fragmentContext.startActivity(Intent(fragmentContext, TestOmrMainActivity::class.java))
        } else {
            // Any status other than RESUME, START included, goes to the instructions screen first.
            fragmentContext.startActivity(Intent(fragmentContext, TestOmrInstructionsActivity::class.java))
        }
    }

    override fun setUserRankDetails(testTitleModel: UserRankItem?) {}

    override fun errorGeneratingReport() {}


    override fun close() {}

    override fun onDestroyView() {
        // Removes the scroll listener through the decor view's observer and nulls the field, so
        // the lambda that holds binding is not kept after the view is gone.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // onPause, onStop and onDestroy each dismiss the wait dialog, so it never stays on screen
        // after the fragment leaves the foreground.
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
     * Maps the view model's loading flag onto the shared please-wait dialog.
     */
    override fun loadingData(isLoading: Boolean) {
        if (isLoading) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    /**
     * Hides both the list and the buy bar, so no purchase can start while offline.
     */
    override fun setLayoutForNoConnection() {
        binding.swipeRefresh.setRefreshing(false)
        binding.recyclerView.visibility = View.GONE
        binding.noConnectionLayout.visibility = View.VISIBLE
        binding.buyLayout.visibility = View.GONE
    }


    override fun setTestTitle(
        testPdfList: List<*>,
        testPdfModelList: List<*>,
        testSubjectiveModelList: List<*>
    ) {
        binding.swipeRefresh.setRefreshing(false)
        // An empty list shows the no-data view only when isPaid is not "0"; with isPaid "0" the
        // else branch runs and shows an empty list.
        if (AppUtils.isEmpty(testPdfModelList) && "0" != testSeriesModel.isPaid) {
            binding.recyclerView.visibility = View.GONE
            binding.noDataLayout.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.noConnectionLayout.visibility = View.GONE
            binding.noDataLayout.visibility = View.GONE
            // The buy bar is shown only when showBuyOption is true, stack purchase is off, isPaid
            // is "0" and offerPrice parses above zero. Example: offerPrice "0" gives 0.0, so the
            // bar stays hidden even for an unpaid series.
            if (showBuyOption) {
                if (AppUtils.isStackPurchase()) {
                    binding.buyLayout.visibility = View.GONE
                } else {
                    if ("0" == testSeriesModel.isPaid) { // Not paid
                        binding.buyLayout.visibility = View.VISIBLE
                    } else { // Paid
                        binding.buyLayout.visibility = View.GONE
                    }
                    if (testSeriesModel.offerPrice.toDouble() <= 0) binding.buyLayout.visibility = View.GONE
                }
            } else {
                binding.buyLayout.visibility = View.GONE
            }

            // The cast is unchecked; toArrayList copies the elements into a fresh list, so changes
            // to recyclerList do not touch the view model's list.
            recyclerList = toArrayList(testPdfModelList as List<TestPdfModel>)
            // Cleared first so the rows of an earlier delivery do not stay in front of the new
            // ones.
            recyclerAdapter.list.clear()
            // Only the first 15 tests are handed to the adapter at once
            if (recyclerList.size > 15) {
                // With 40 tests the adapter gets items 0 to 14 and recyclerList keeps all 40;
                // loadMoreAtEnd fetches the rest later.
                recyclerAdapter.list.addAll(recyclerList.subList(0, 15))
                recyclerAdapter.notifyDataSetChanged()
            } else {
                // For 15 or fewer tests the adapter gets the same list object as recyclerList, so
                // a change made through either one shows in both.
                recyclerAdapter.list = recyclerList
                recyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Static for Java callers; each element is cast, so a non-TestPdfModel element throws
         * ClassCastException.
         */
        @JvmStatic
        fun toItemList(list: List<*>): ArrayList<TestPdfModel> = ArrayList(list.map { it as TestPdfModel })
    }

    private fun toArrayList(list: List<TestPdfModel>): ArrayList<TestPdfModel> {
        val arrayList = ArrayList<TestPdfModel>()
        for (model in list) {
            arrayList.add(model)
        }
        return arrayList
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel) {
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
    }

    /**
     * The only place in this class that sets testSeriesModel, which the adapter, buy bar and
     * buttons read later.
     */
    override fun setView(testSeriesModel: TestSeriesModel) {
        this.testSeriesModel = testSeriesModel

        binding.title.text = testSeriesModel.title
        // Prefixes the offer price with the rupee string resource and a space.
        binding.offerPrice.text = String.format(
            "%s %s",
            requireActivity().resources.getString(R.string.rupee), testSeriesModel.offerPrice
        )

        // The old price is shown only when it parses above the offer price. Example: price "499"
        // and offerPrice "299" show the struck-through old price, while equal prices hide it.
        if (testSeriesModel.price
                .toDouble() > testSeriesModel.offerPrice.toDouble()
        ) {
            binding.price.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()

            // BufferType.SPANNABLE makes the stored text a Spannable, which the cast below needs.
            binding.price.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(R.string.rupee),
                    testSeriesModel.price
                ), TextView.BufferType.SPANNABLE
            )
            (binding.price.text as Spannable).setSpan(
                strikethroughSpan,
                0,
                binding.price.text.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            binding.price.visibility = View.GONE
        }

        binding.feature1.text = testSeriesModel.feature1
        binding.feature2.text = testSeriesModel.feature2
        binding.feature3.text = testSeriesModel.feature3

        // Skips Glide's memory cache but keeps disk caching, so each bind reloads the logo from
        // disk or the network.
        val requestBuilder = Glide
            .with(this)
            .load(testSeriesModel.logo)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true)

        requestBuilder.into(binding.logo)
    }

    override fun setView(testSeriesModel: QuizTestSeriesDataModel) {
    }

    /**
     * Closes the wait dialog shown while the coupon was checked, then writes the discount into the
     * payment sheet.
     */
    override fun showCouponMessage(paymentData: DiscountModel?) {
        dismissPleaseWaitDialog()
        setPaymentData(paymentsBinding, paymentData)
    }

    fun isTestOmrPresent(testPdfModel: TestPdfModel): Boolean {
        return this.testOmrViewModel.isTestOmrPresentInList(testPdfModel)
    }

    fun getTestOmr(testPdfModel: TestPdfModel): TestOmrModel? {
        return this.testOmrViewModel.getTestOmrFromList(testPdfModel)
    }

    /**
     * The selection is stored before checkAttempts, so moveToTest can read it when the attempt
     * check returns.
     */
    private fun checkTestAttempts(testPdfModel: TestPdfModel?, isSubjective: Boolean) {
        this.testOmrViewModel.selectedTestPdfModel = testPdfModel
        this.testOmrViewModel.checkAttempts(testPdfModel, isSubjective, this)
    }

    fun moveToTestOmr(
        testPdfModel: TestPdfModel,
        isReattempt: Boolean,
        showDialog: Boolean
    ) {
        // Kept in a field because openTestOmrFlow reads it later instead of taking it as a
        // parameter.
        this.isReattempt = isReattempt

        // The dialog has no title and a see-through window; tapping its label hands the test, the
        // dialog and the value 10 to AttemptCountClickListener.
        if (showDialog) {
            val processDialog = Dialog(this.fragmentContext)
            processDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            processDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val binding = SimpleTextBinding
                .inflate(layoutInflater)
            processDialog.setContentView(binding.rootView)

            binding.label.setOnClickListener(
                AttemptCountClickListener(
                    testPdfModel,
                    this,
                    processDialog,
                    10
                )
            )

            processDialog.show()
        } else {
            // A reattempt goes to the view model and returns, so none of the status choices below
            // run.
            if (this.isReattempt) {
                this.testOmrViewModel.reattemptTestOmr(testPdfModel, this)
                return
            }

            showPleaseWaitDialog()
            // A test with a stored, completed OMR goes to its result; getTestOmr relies on the
            // presence check before it to return non-null.
            if (isTestOmrPresent(testPdfModel) && getTestOmr(testPdfModel)!!.completed) {
                this.testOmrViewModel.testStatus = TestOmrTestStatus.ENDED
                dismissPleaseWaitDialog()
                openTestOmrResult(testPdfModel)
            } else {
                // A stored but unfinished OMR is RESUME and no stored OMR is START; each branch
                // closes the wait dialog before the OMR flow opens.
                if (isTestOmrPresent(testPdfModel)) {
                    this.testOmrViewModel.testStatus = TestOmrTestStatus.RESUME
                    dismissPleaseWaitDialog()
                } else {
                    this.testOmrViewModel.testStatus = TestOmrTestStatus.START
                    dismissPleaseWaitDialog()
                }
                openTestOmrFlow(testPdfModel)
            }
        }
    }

    override fun playBillingMessage(message: String) {}
    override fun playBillingPaymentStatus(status: Boolean, message: String) {}

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel, isSubjective: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, isSubjective)
    }

    override fun isTestPaperPresent(testTitleModel: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testTitleModel)
    }

    override fun getTestPaperPresent(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel, isSubjective: Boolean) {
    }

    override fun setUi() {
    }

    /**
     * Sets the selected test before the result screen opens, so that screen can read it from the
     * view model.
     */
    fun openTestOmrResult(testPdfModel: TestPdfModel) {
        this.testOmrViewModel.selectedTestPdfModel = testPdfModel
        val intent = Intent(this.fragmentContext, TestOmrResultActivity::class.java)

        startActivity(intent)
    }

    /**
     * Sets the selection in testSeriesViewModel, not testOmrViewModel. moveToTestOmr reaches this
     * only when isReattempt is false, so the reattempt branch runs only for calls from elsewhere.
     */
    fun openTestOmrFlow(testPdfModel: TestPdfModel) {
        this.testSeriesViewModel.setSelectedTestPdfModel(testPdfModel)
        if (this.isReattempt) {
            this.testOmrViewModel.testStatus = TestOmrTestStatus.START
            val intent = Intent(this.fragmentContext, TestOmrInstructionsActivity::class.java)

            startActivity(intent)
        } else {
            // In the non-reattempt path the OMR is fetched through the view model instead of a
            // screen being opened here.
            this.testOmrViewModel.getTestOmrWithUrl(this, true)
        }
    }

    override fun moveToResult(testOMRModel: TestOmrModel) {
    }

    override fun isTestSubjectivePresent(testPdfModel: TestSubjectiveModel?): Boolean {
        return false
    }

    override fun getTestSubjectivePresent(testPdfModel: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        TODO()
    }
}
