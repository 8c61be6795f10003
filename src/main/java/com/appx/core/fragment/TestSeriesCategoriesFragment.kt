/*
 * Shows test-series categories through the callbacks TestSeriesViewModel drives. onViewCreated
 * asks the view model for the categories. setTestSeriesCategories fills the horizontal row and
 * selects the first category. selectCategory cancels any waiting load and launches
 * testSeriesDelayedLoad on a main-thread scope, and setTestSeriesList or setNoResultLayout then
 * shows the outcome. The binding exists only from onCreateView to onDestroyView, and every
 * callback returns early without it. The waiting job is cancelled with the view, while the scope
 * is cancelled only in onDestroy.
 */
package com.appx.core.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TestSeriesCategoriesBinding
import app.callbacks.TestSeriesCategoriesView
import app.ui.BaseFragment
import app.ui.testSeriesDelayedLoad
import com.appx.core.activity.NewTestTitleActivity
import com.appx.core.adapter.ExamTestSeriesAdapter
import com.appx.core.adapter.TestSeriesCategoryAdapter
import com.appx.core.model.QuizTestSeriesDataModel
import com.appx.core.model.TestSeriesModel
import com.appx.core.model.testSeriesModels.TestSeriesCategoryModel
import com.appx.core.viewmodel.TestSeriesViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The test-series categories: a row of categories (exams) and, under it, the test series of the
 * one picked (the first at the start). A new pick loads its series after a short pause, in place
 * of a load still waiting. A series tapped opens its tests.
 */
class TestSeriesCategoriesFragment : BaseFragment(), TestSeriesCategoriesView, TestSeriesCategoryAdapter.CategoryListener {
    /** False when the screen sits inside another one (the test-series home): its list then scrolls with the host. */
    @JvmField
    var standalone = true

    /**
     * Set in onViewCreated, so calling setSelectedTestSeries before then throws
     * UninitializedPropertyAccessException. ViewModelProvider(this) scopes the view model to this
     * fragment rather than to its activity.
     */
    lateinit var testSeriesViewModel: TestSeriesViewModel

    /**
     * Non-null only between onCreateView and onDestroyView. Each callback reads it once and
     * returns when it is null, so answers that arrive after the view is gone change nothing.
     */
    private var binding: TestSeriesCategoriesBinding? = null
    /**
     * A main-thread scope that outlives each view and is cancelled only in onDestroy.
     */
    private val scope = MainScope()
    /**
     * The one load still waiting to run. Each new pick cancels it before replacing it.
     */
    private var loadJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TestSeriesCategoriesBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testSeriesViewModel = ViewModelProvider(this)[TestSeriesViewModel::class.java]
        val binding = binding ?: return
        binding.categoriesRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.testSeriesRecycler.layoutManager = LinearLayoutManager(requireContext())
        // standalone is read only here, so it must be set before the view is created; a later
        // change has no effect on this view.
        binding.testSeriesRecycler.isNestedScrollingEnabled = standalone
        // The spinner stays until the categories arrive or the no-result layout hides it.
        binding.progressBar.visibility = View.VISIBLE
        testSeriesViewModel.getTestSeriesCategories(this)
    }

    override fun setTestSeriesCategories(categories: List<TestSeriesCategoryModel>) {
        val binding = binding ?: return
        // An empty answer hides the row and shows the no-data text, and no series load starts.
        if (categories.isEmpty()) {
            binding.categoriesRecycler.visibility = View.GONE
            setNoResultLayout(null)
            return
        }
        binding.categoriesRecycler.visibility = View.VISIBLE
        binding.categoriesRecycler.adapter = TestSeriesCategoryAdapter(categories, this)
        // The first category is picked without a tap: for categories [A, B], A's series start
        // loading.
        selectCategory(categories[0])
    }

    override fun selectCategory(category: TestSeriesCategoryModel) {
        val binding = binding ?: return
        // While a load waits, only the spinner shows; the old list and the no-data text are
        // hidden.
        binding.progressBar.visibility = View.VISIBLE
        binding.noDataText.visibility = View.GONE
        binding.testSeriesRecycler.visibility = View.GONE
        // Cancelling first keeps a single load waiting: if the user picks B and then C within the
        // pause, only C's load is left. A null category id is passed as an empty string.
        loadJob?.cancel()
        loadJob = scope.launch { testSeriesDelayedLoad(this@TestSeriesCategoriesFragment, category.id ?: "") }
    }

    override fun setTestSeriesList(list: List<TestSeriesModel>) {
        val binding = binding ?: return
        // An empty list goes to the no-result layout, which also hides the spinner.
        if (list.isEmpty()) {
            setNoResultLayout(null)
            return
        }
        binding.progressBar.visibility = View.GONE
        binding.noDataText.visibility = View.GONE
        binding.testSeriesRecycler.visibility = View.VISIBLE
        // Each answer gets a fresh adapter, with this fragment as the listener for taps.
        binding.testSeriesRecycler.adapter = ExamTestSeriesAdapter(list, this)
    }

    /**
     * The message is ignored: every caller gets the same no-data text, whatever it passes.
     */
    override fun setNoResultLayout(message: String?) {
        val binding = binding ?: return
        binding.progressBar.visibility = View.GONE
        binding.testSeriesRecycler.visibility = View.GONE
        binding.noDataText.visibility = View.VISIBLE
    }

    override fun setLayoutForNoResult(message: String?) {
        setNoResultLayout(message)
    }

    override fun showDialog() {
        showPleaseWaitDialog()
    }

    override fun dismissDialog() {
        dismissPleaseWaitDialog()
    }

    override fun onDestroyView() {
        // The waiting load is cancelled before the binding is dropped. The scope itself stays
        // usable for a later view of this fragment.
        loadJob?.cancel()
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Ends every coroutine launched from this fragment. The scope cannot launch anything after
        // this.
        scope.cancel()
        super.onDestroy()
    }

    /** A series tapped: kept as the selected one, whose tests (NewTestTitleActivity) then open. */
    override fun setSelectedTestSeries(selectedCourse: TestSeriesModel?) {
        testSeriesViewModel.setSelectedTestSeries(selectedCourse)
    }

    /**
     * The intent carries no extras.
     */
    override fun moveToTestTitleFragment() {
        startActivity(Intent(requireContext(), NewTestTitleActivity::class.java))
    }

    // This screen lists test series only: the other lists a test-series view can be handed have no
    // place here.
    override fun setStudyMaterialList(list: List<*>?) {}
    override fun setMyTest(isMyTest: Boolean) {}
    override fun setTestPassList(testPassList: List<*>?) {}
    override fun setSelectedQuizSeries(selectedCourse: QuizTestSeriesDataModel?) {}
    override fun setQuizSeries(courseList: List<QuizTestSeriesDataModel>?) {}
    override fun setPaidNotes(courseList: List<*>?) {}
    override fun setFreeNotes(courseList: List<*>?) {}
    override fun setPaidRecords(courseList: List<*>?) {}
    override fun setFreeRecords(courseList: List<*>?) {}
    override fun setCourseList(list: List<TestSeriesModel>?) {}
    override fun setCoursesWithFolder(courses: List<TestSeriesModel>?) {}
    override fun setProducts(products: List<*>?) {}
}
