/*
 * Lists the PDF papers of the selected quiz test series and routes the user into a test.
 * onViewCreated reads the subjectId argument and requests the selected series; setView stores a
 * series and requests its titles. It then builds the adapter and shows the first papers through
 * setTestTitle. A scroll listener adds a loading row and schedules more papers when the user
 * reaches the bottom. Opening a test goes through testAttemptCountSuccess, which sets the test
 * mode from any stored attempt. It then calls selectTestTitle, which picks the activity from that
 * mode and the section flag.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.binding.SimpleTextBinding
import app.callbacks.BillingView
import app.callbacks.TestSeriesListener
import app.callbacks.TestTitleListener
import app.notify.FragmentTestSeriesBinding

import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestSectionActivity
import com.appx.core.activity.TestSubjectiveActivity
import com.appx.core.adapter.DanceClassAdapter
import com.appx.core.model.DiscountModel
import com.appx.core.model.QuizTestSeriesDataModel
import com.appx.core.model.TestPaperModel
import com.appx.core.model.TestPdfModel
import com.appx.core.model.TestSeriesModel
import com.appx.core.model.TestSubjectiveAttemptModel
import com.appx.core.model.TestSubjectiveModel
import com.appx.core.model.TestTitleModel
import com.appx.core.utils.ActionClickListener
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.PaymentViewModel
import com.appx.core.viewmodel.TestSeriesViewModel
import com.bumptech.glide.d_2

class TestSeriesFragment5 : BaseFragment(), TestTitleListener, BillingView {

    lateinit var binding: FragmentTestSeriesBinding

    lateinit var dialogBinding: SimpleTextBinding
    /**
     * Created on first access; if nothing else touches it first, onDetach creates it only to reset
     * the discount model.
     */
    val discountManager: PaymentViewModel by lazy { ViewModelProvider(this)[PaymentViewModel::class.java] }
    /**
     * Read from the arguments in onViewCreated; setView sends "-1" when it is null.
     */
    @JvmField var subjectId: String? = null

    /**
     * Set when a scroll-triggered load is queued. Nothing in this class sets it back to false, so
     * a further load waits until it is reset.
     */
    @JvmField var dataLoaded = false

    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun setView(model: QuizTestSeriesDataModel) {
        // Kept for setTestTitle, which filters papers by its isPaid flag.
        testSeriesModel = model
        testSeriesViewModel.fetchQuizTestTitles(
            this, model.id, subjectId ?: "-1"
        )
    }

    override fun setView(model: TestSeriesModel?) {
    }

    override fun loadingData(loading: Boolean) {
        if (loading) {
            showPleaseWaitDialog()
        } else {
            dismissPleaseWaitDialog()
        }
    }

    override fun setLayoutForNoConnection() {
    }

    override fun showCouponMessage(model: DiscountModel?) {
    }

    override fun setTestTitle(
        testTitleModelList: List<*>,
        testPdfModelList: List<*>,
        testSubjectiveModelList: List<*>
    ) {
        // Shows the list, hides the other layout and stops any swipe-refresh spinner before the
        // data is rebuilt.
        binding.recyclerView.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
        binding.swipeRefresh.isRefreshing = false
        // Only testPdfModelList is read; the title and subjective lists are ignored. For example,
        // an unpaid series ("0") with freeFlag values "1", "0" and "1" keeps two papers, while any
        // other isPaid value keeps all three.
        val list = ArrayList<TestPdfModel>()
        // Unpaid series only list the free papers
        for (testPDFModel in testPdfModelList as List<TestPdfModel>) {
            if ("0" == testSeriesModel.isPaid) {
                if ("1" == testPDFModel.freeFlag) {
                    list.add(testPDFModel)
                }
            } else {
                list.add(testPDFModel)
            }
        }
        // recyclerList holds every kept paper, while the adapter's items hold only the visible
        // part, which the scroll listener extends.
        this.recyclerList = list
        recyclerAdapter.items.clear()

        // Show at most the first ten papers
        if (recyclerList.size > 10) {
            recyclerAdapter.items.addAll(recyclerList.subList(0, 10))
            recyclerAdapter.notifyDataSetChanged()
        } else {
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    /**
     * setView is the only place that assigns this. It must have run before onViewCreated reaches
     * the DanceClassAdapter constructor, or the lateinit read throws.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel
    lateinit var testSeriesViewModel: TestSeriesViewModel

    lateinit var recyclerAdapter: DanceClassAdapter
    /**
     * The full filtered list from setTestTitle; the scroll listener compares its size with the
     * adapter's to decide whether more papers remain.
     */
    lateinit var recyclerList: List<TestPdfModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131558960, null, false)
        // Bind the child views, reporting the first one that is missing
        var missingId = 2131363307
        val scrollView: NestedScrollView? = d_2.j(2131363307, view) as NestedScrollView?
        if (scrollView != null) {
            missingId = 2131363341
            val layout: LinearLayout? = d_2.j(2131363341, view) as LinearLayout?
            if (layout != null) {
                missingId = 2131364133
                val swipeRefresh: SwipeRefreshLayout? = d_2.j(2131364133, view) as SwipeRefreshLayout?
                if (swipeRefresh != null) {
                    missingId = 2131364247
                    val recyclerView: RecyclerView? = d_2.j(2131364247, view) as RecyclerView?
                    if (recyclerView != null) {
                        val root = view as RelativeLayout
                        binding = FragmentTestSeriesBinding(root, scrollView, layout, swipeRefresh, recyclerView)
                        return root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onPause() {
        super.onPause()
        // The please-wait dialog is dismissed at pause, stop and destroy, so it is not left over
        // another screen.
        dismissPleaseWaitDialog()
    }

    override fun onStop() {
        super.onStop()
        this.dismissPleaseWaitDialog()
    }

    override fun onDetach() {
        super.onDetach()
        // Clears any discount held in the payment view model when the fragment leaves its
        // activity.
        discountManager.resetDiscountModel()
    }

    override fun onDestroyView() {
        // Unregisters the scroll listener and drops the reference, so the next onViewCreated
        // creates a fresh one.
        requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.dismissPleaseWaitDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing key only leaves subjectId null.
        subjectId = requireArguments().getString("subjectId")
        // The host activity has to implement TestSeriesListener
        val testSeriesListener = activity as TestSeriesListener

        this.testSeriesViewModel =
            ViewModelProvider(this)[TestSeriesViewModel::class.java]
        testSeriesViewModel.getSelectedQuizTestSeries(this)
        // Reads testSeriesModel, so the request above must already have led to a setView call.
        this.recyclerAdapter = DanceClassAdapter(activity, testSeriesModel)
        recyclerAdapter.setup()
        val linearLayoutManager = LinearLayoutManager(context, 1, false)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = this.recyclerAdapter

        val testTitleList: MutableList<TestTitleModel> = ArrayList<TestTitleModel>()
        val testSubjectiveList: MutableList<TestSubjectiveModel> = ArrayList<TestSubjectiveModel>()

        val testPDFModelList = testSeriesViewModel.testPDF
        // The first render uses the view model's stored PDF list, paired with empty title and
        // subjective lists that setTestTitle ignores anyway.
        this.setTestTitle(testTitleList, testPDFModelList, testSubjectiveList)

        binding.swipeRefresh.setOnRefreshListener(ActionListener(this, 10))

        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            // At the end of the papers shown, while more wait: a loading row, then the next 15 (SwitchRunnable 4).
            if (!dataLoaded && !binding.scrollView.canScrollVertically(1) && recyclerAdapter.items.size < recyclerList.size) {
                // Set first, so further scroll events during the one-second delay do not queue
                // another load.
                dataLoaded = true
                // The null entry is the loading row. It is appended last, so the inserted index is
                // size - 1; for example, 10 papers give index 10.
                recyclerAdapter.items.add(null)
                recyclerAdapter.notifyItemInserted(recyclerAdapter.items.size - 1)
                binding.recyclerView.postDelayed(SwitchRunnable(this, 4), 1000)
            }
        }
        // Registered only after the adapter and the first data are in place, so the size check
        // reads filled lists.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    override fun selectTestTitle(testTitleModel: TestTitleModel?) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        this.dismissPleaseWaitDialog()
        // A null model throws at the !! call. The section screen opens only for mode 1, which
        // means no stored attempt, together with showSectionSelector "1". For example, mode 2 with
        // the flag "1" still opens TestActivity.
        if ("1" == testTitleModel!!.showSectionSelector && testSeriesViewModel.getTestMode() == 1) {
            val intent =
                Intent(activityContext, TestSectionActivity::class.java)
            intent.putExtra("isQuizTestSeries", true)
            activityContext.startActivity(intent)
            return
        }
        val intent = Intent(activityContext, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        activityContext.startActivity(intent)
    }

    override fun isTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): Boolean {
        return false
    }

    override fun getTestSubjectivePresent(testSubjectiveModel: TestSubjectiveModel?): TestSubjectiveAttemptModel {
        TODO()
    }

    override fun moveToTestSubjective(testSubjectiveModel: TestSubjectiveModel?) {
        this.testSeriesViewModel.setSelectedTestSubjective(testSubjectiveModel)
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    override fun testAttemptCountSuccess(testTitleModel: TestTitleModel?, b: Boolean) {
        // A reattempt shows the dialog and hands the title to reattemptTest with this fragment as
        // listener; nothing else happens here.
        if (b) {
            this.showPleaseWaitDialog()
            this.testSeriesViewModel.reattemptTest(
                testTitleModel, this
            )
        } else if (AppUtils.isNetworkConnected(activityContext)) {
            this.showPleaseWaitDialog()
            // The mode follows any stored attempt: completed gives 3, present but not completed
            // gives 2, and none gives 1. Because of short-circuiting, getTestPaperPresent runs
            // only after isTestPaperPresent returns true.
            if (this.isTestPaperPresent(testTitleModel) && this.getTestPaperPresent(testTitleModel)
                    .isCompleted
            ) {
                this.setTestMode(3)
            } else if (this.isTestPaperPresent(testTitleModel)) {
                this.setTestMode(2)
            } else {
                this.setTestMode(1)
            }
            // The mode is written before selectTestTitle, which reads it to choose between the
            // section screen and TestActivity.
            this.dismissPleaseWaitDialog()
            this.selectTestTitle(testTitleModel)
        }
    }

    override fun testAttemptCountFailure(testTitleModel: TestTitleModel) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog has no title and a transparent window background, so only the inflated layout
        // shows. The !! call throws if the dialog has no window.
        dialog.window!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each failure replaces dialogBinding with a new binding, and the label's click listener
        // receives the title and this fragment.
        this.dialogBinding = SimpleTextBinding.inflate(this.layoutInflater)
        dialog.setContentView(this.dialogBinding.rootView)
        this.dialogBinding.label.setOnClickListener(
            ActionClickListener(
                13,
                testTitleModel,
                this
            )
        )
        dialog.show()
    }

    override fun setTestMode(mode: Int) {
        // Stored in the view model, where selectTestTitle reads it back through getTestMode.
        testSeriesViewModel.testMode = mode
    }

    override fun getTestAttemptsCount(testTitleModel: TestTitleModel?, isReattempt: Boolean) {
        // Passes this fragment to the view model as the listener for the attempt count.
        testSeriesViewModel.getTestAttemptsCount(
            this, testTitleModel, isReattempt
        )
    }

    override fun getTestPaperPresent(testPaperModel: TestTitleModel?): TestPaperModel {
        // Delegates to the view model; testAttemptCountSuccess calls this only after
        // isTestPaperPresent has returned true.
        val testAttemptPresent = testSeriesViewModel.getTestAttemptPresent(testPaperModel)
        return testAttemptPresent
    }

    override fun isTestPaperPresent(testPaperModel: TestTitleModel?): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(testPaperModel)

    }
}
