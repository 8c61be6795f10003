/*
 * Shows the result screen for a finished test. It binds the details layout by hand and fills the
 * score, accuracy, time breakdown, two pie charts, the cutoff and link rows, and the solution
 * buttons. The data comes from the OverviewEntity in the arguments and from the test title held by
 * TestViewModel. After the view exists, onViewCreated passes the fragment to the view model's
 * rank, analysis and top-scorer requests, and the onRankLoaded, bindAnalysis and
 * setList/setEmptyList methods all write into the ui binding, so they need the view to be alive.
 * The three solution tabs swap a SolutionFragment, built from per-category question lists, into
 * frameContainer.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.graphics.toColorInt
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AdBannerBinding
import app.binding.DetailsScreenBinding
import app.callbacks.ScoreListView
import app.callbacks.TestResultView
import app.prinovex.ConfigAccessor
import app.notify.TaggedHolder
import chartdata.BaseChartData
import chartdata.BaseDataSet
import chartdata.SliceData
import chartdata.SliceDataSet
import chartdata.SliceEntry
import chartutils.ChartPoint
import chartutils.ChartUnits
import com.appx.core.R
import com.appx.core.activity.TestResultActivity
import com.appx.core.adapter.SectionOverviewAdapter
import com.appx.core.adapter.TopScorersAdapter
import com.appx.core.model.NewTestQuestionCombinedModel
import com.appx.core.model.OverviewEntity
import com.appx.core.model.RankModel
import com.appx.core.model.RankPredictor
import com.appx.core.model.SectionOverviewEntity
import com.appx.core.model.TestAnalysisModel
import com.appx.core.model.TestQuestionSolutionModel
import com.appx.core.model.TestTitleModel
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.TestViewModel
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.google.android.material.card.MaterialCardView
import com.jjoe64.graphview.GraphView
import com.kevalpatel2106.rulerpicker.RulerValuePicker
import com.skydoves.progressview.ProgressView
import compat.ColorResolver
import easing.ChartEasing
import listeners.ValueSelectedListener
import logging.AppLogger
import series.BarSeries
import series.GraphPoint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class TestResultFragment : BaseFragment(),
    TestResultView, ValueSelectedListener, ScoreListView {

    /**
     * Hand-built binding for details_screen. It is null until onCreateView runs, and most methods
     * read it with !!, so they need the view to exist.
     */
    @JvmField
    var ui: DetailsScreenBinding? = null

    /**
     * Set to this in onCreateView and handed to the view model's rank and analysis requests.
     */
    var fragmentSelf: TestResultFragment? = null
    /**
     * Host activity, cast in onViewCreated. It is null when the host is some other activity, and
     * it is only used to set the toolbar title.
     */
    @JvmField
    var resultActivity: TestResultActivity? = null
    /**
     * Fragment-scoped TestViewModel created in onViewCreated. It supplies the selected test title
     * and receives the rank, analysis and top-scorer requests.
     */
    @JvmField
    var testResultViewModel: TestViewModel? = null
    /**
     * Set directly by newInstance, or read from the arguments in onViewCreated when it is still
     * unset. It keys the top-scorer request.
     */
    lateinit var testPaperId: String
    /**
     * Result summary read from the "entity" argument. It drives almost every figure in
     * onViewCreated and the overall column in bindAnalysis.
     */
    @JvmField
    var overviewEntity: OverviewEntity? = null

    /**
     * Together with totalCount, this decides whether sessionIcon shows: only when both are equal
     * and above zero, e.g. 20 and 20.
     */
    var solvedCount: Int = 0
    var totalCount: Int = 0
    /**
     * When false, the solution tab strip is hidden and no SolutionFragment is ever shown.
     */
    var hasTabs: Boolean = false

    /**
     * These three flags are read from ConfigAccessor once, when the fragment object is
     * constructed, so a later config change does not reach an existing instance.
     */
    val showHeaderCard: Boolean = ConfigAccessor.isShowTestResultShare()
    val showCutoffBadge: Boolean = ConfigAccessor.isAppDetailsInResult()
    val showTopScorers: Boolean = ConfigAccessor.isTopScorersEnabled()

    @JvmField
    var selectedTab: Int = 1

    /**
     * Question lists in pairs per category. Each Items list and its Labels partner go together to
     * SolutionFragment.newInstance when that tab is chosen. An empty Items list makes the tab show
     * the rowTwo placeholder instead.
     */
    var correctItems: List<NewTestQuestionCombinedModel> = ArrayList()
    var correctLabels: List<NewTestQuestionCombinedModel> = ArrayList()
    var incorrectItems: List<NewTestQuestionCombinedModel> = ArrayList()
    var incorrectLabels: List<NewTestQuestionCombinedModel> = ArrayList()
    var unattemptedItems: List<NewTestQuestionCombinedModel> = ArrayList()
    var unattemptedLabels: List<NewTestQuestionCombinedModel> = ArrayList()
    /**
     * Solution lists shared by all three tabs and passed to every SolutionFragment. newInstance
     * stores copies of the caller's lists here.
     */
    @JvmField
    var tabSharedItems: ArrayList<TestQuestionSolutionModel> = ArrayList()

    @JvmField
    var tabSharedLabels: ArrayList<TestQuestionSolutionModel> = ArrayList()

    /**
     * Slice colours in the order correct, incorrect, unattempted, which matches the order slices
     * are added to both pie charts. The new-UI flag picks the second palette.
     */
    val chartColors: IntArray = run {
        if (!ConfigAccessor.isTestResultNewUpdatedUi()) {
            intArrayOf(
                "#30e162".toColorInt(),
                "#f36459".toColorInt(),
                "#BDBDBD".toColorInt()
            )
        } else {
            intArrayOf(
                "#43A047".toColorInt(),
                "#E53935".toColorInt(),
                "#26C6DA".toColorInt()
            )
        }
    }

    // Looks up a required child view and fails the same way generated view bindings do.
    private fun findRequired(parent: View, id: Int): View {
        return com.bumptech.glide.d_2.j(id, parent)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))
    }

    /**
     * Inflates details_screen and builds DetailsScreenBinding from explicitly looked-up views,
     * storing it in ui and returning its root. Every lookup is required, so a layout missing any
     * listed id fails here rather than later, when the view is used.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The fragment system attaches the returned root itself.
        val view = inflater.inflate(R.layout.details_screen, null, false)

        val moreInfo = findRequired(view, R.id.moreInfo) as TextView
        val shareIcon = findRequired(view, R.id.shareIcon) as ImageView
        val valueText = findRequired(view, R.id.valueText) as TextView
        // Lookups whose result is dropped still make this method fail if the id is absent, even
        // though neither binding keeps a reference to the view.
        findRequired(view, R.id.barChart) as BarChart
        val infoRow = findRequired(view, R.id.infoRow) as LinearLayout
        val summaryCard = findRequired(view, R.id.summaryCard) as CardView
        val sessionIcon = findRequired(view, R.id.sessionIcon) as ImageView
        val timeChart = findRequired(view, R.id.timeChart) as PieChart
        val cover = findRequired(view, R.id.cover) as TextView
        val actionIcon = findRequired(view, R.id.actionIcon) as TextView
        val dateText = findRequired(view, R.id.dateText) as TextView
        val firstCard = findRequired(view, R.id.firstCard) as MaterialCardView
        val secondCard = findRequired(view, R.id.secondCard) as MaterialCardView
        val thirdCard = findRequired(view, R.id.thirdCard) as MaterialCardView
        findRequired(view, R.id.extraCard) as MaterialCardView
        val fourthCard = findRequired(view, R.id.fourthCard) as MaterialCardView
        val fifthCard = findRequired(view, R.id.fifthCard) as MaterialCardView
        val frameContainer = findRequired(view, R.id.frameContainer) as FrameLayout
        val headerImage = findRequired(view, R.id.headerImage) as ImageView
        val subtitleText = findRequired(view, R.id.subtitleText) as TextView
        val star = findRequired(view, R.id.star) as TextView
        val rowOne = findRequired(view, R.id.rowOne) as LinearLayout
        findRequired(view, R.id.rowExtra) as LinearLayout
        val rowTwo = findRequired(view, R.id.rowTwo) as LinearLayout
        val detailText = findRequired(view, R.id.detailText) as LinearLayout
        findRequired(view, R.id.rowThree) as LinearLayout
        val solutionContainer = findRequired(view, R.id.solutionContainer) as LinearLayout
        val rowFive = findRequired(view, R.id.rowFive) as LinearLayout
        val statsChart = findRequired(view, R.id.statsChart) as PieChart
        val priceText = findRequired(view, R.id.priceText) as TextView
        findRequired(view, R.id.priceRow) as LinearLayout
        val discountText = findRequired(view, R.id.discountText) as TextView
        findRequired(view, R.id.discountRow) as LinearLayout
        val extrasLayout = findRequired(view, R.id.extrasLayout) as LinearLayout
        val historyList = findRequired(view, R.id.historyList) as RecyclerView
        val tagList = findRequired(view, R.id.tagList) as RecyclerView
        val sparkChart = findRequired(view, R.id.sparkChart) as TextView
        val footerLayout = findRequired(view, R.id.footerLayout) as LinearLayout
        val bottomLayout = findRequired(view, R.id.bottomLayout) as LinearLayout
        val iconImage = findRequired(view, R.id.iconImage) as ImageView
        findRequired(view, R.id.iconLabel) as TextView
        // The adContent block is searched separately. The lookups below run inside it rather than
        // across the whole screen, so their ids must sit under that view.
        val adContentView = findRequired(view, R.id.adContent)

        val averageAccuracyText = findRequired(adContentView, R.id.averageAccuracyText) as TextView
        val averageAccuracyBar = findRequired(adContentView, R.id.averageAccuracyBar) as ProgressView
        val averageCorrectBar = findRequired(adContentView, R.id.averageCorrectBar) as ProgressView
        val averageCorrectText = findRequired(adContentView, R.id.averageCorrectText) as TextView
        val averageScoreBar = findRequired(adContentView, R.id.averageScoreBar) as ProgressView
        val averageScoreText = findRequired(adContentView, R.id.averageScoreText) as TextView
        val averageTimeBar = findRequired(adContentView, R.id.averageTimeBar) as ProgressView
        val averageTimeText = findRequired(adContentView, R.id.averageTimeText) as TextView
        val averageWrongBar = findRequired(adContentView, R.id.averageWrongBar) as ProgressView
        val averageWrongText = findRequired(adContentView, R.id.averageWrongText) as TextView
        findRequired(adContentView, R.id.averageLabel) as TextView
        findRequired(adContentView, R.id.averageCard) as CardView
        val marksGraph = findRequired(adContentView, R.id.marksGraph) as GraphView
        val marksLabel = findRequired(adContentView, R.id.marksLabel) as TextView
        val marksCard = findRequired(adContentView, R.id.marksCard) as CardView
        val rankLabel = findRequired(adContentView, R.id.rankLabel) as TextView
        val rankCard = findRequired(adContentView, R.id.rankCard) as CardView
        val rankPicker = findRequired(adContentView, R.id.rankPicker) as RulerValuePicker
        val rankText = findRequired(adContentView, R.id.rankText) as TextView
        findRequired(adContentView, R.id.statRowOne) as LinearLayout
        findRequired(adContentView, R.id.statRowTwo) as LinearLayout
        findRequired(adContentView, R.id.statRowThree) as LinearLayout
        findRequired(adContentView, R.id.statRowFour) as LinearLayout
        findRequired(adContentView, R.id.statRowFive) as LinearLayout
        findRequired(adContentView, R.id.statRowSix) as LinearLayout
        findRequired(adContentView, R.id.statRowSeven) as LinearLayout
        findRequired(adContentView, R.id.statRowEight) as LinearLayout
        val topperAccuracyText = findRequired(adContentView, R.id.topperAccuracyText) as TextView
        val topperAccuracyBar = findRequired(adContentView, R.id.topperAccuracyBar) as ProgressView
        val topperCorrectBar = findRequired(adContentView, R.id.topperCorrectBar) as ProgressView
        val topperCorrectText = findRequired(adContentView, R.id.topperCorrectText) as TextView
        val topperScoreBar = findRequired(adContentView, R.id.topperScoreBar) as ProgressView
        val topperScoreText = findRequired(adContentView, R.id.topperScoreText) as TextView
        val topperTimeBar = findRequired(adContentView, R.id.topperTimeBar) as ProgressView
        val topperTimeText = findRequired(adContentView, R.id.topperTimeText) as TextView
        val topperWrongBar = findRequired(adContentView, R.id.topperWrongBar) as ProgressView
        val topperWrongText = findRequired(adContentView, R.id.topperWrongText) as TextView
        val overallAccuracyText = findRequired(adContentView, R.id.overallAccuracyText) as TextView
        val overallCorrectText = findRequired(adContentView, R.id.overallCorrectText) as TextView
        val overallScoreText = findRequired(adContentView, R.id.overallScoreText) as TextView
        val overallTimeText = findRequired(adContentView, R.id.overallTimeText) as TextView
        val overallWrongText = findRequired(adContentView, R.id.overallWrongText) as TextView
        val overallAccuracyBar = findRequired(adContentView, R.id.overallAccuracyBar) as ProgressView
        val overallCorrectBar = findRequired(adContentView, R.id.overallCorrectBar) as ProgressView
        val overallScoreBar = findRequired(adContentView, R.id.overallScoreBar) as ProgressView
        val overallTimeBar = findRequired(adContentView, R.id.overallTimeBar) as ProgressView
        val overallWrongBar = findRequired(adContentView, R.id.overallWrongBar) as ProgressView
        // The cast needs the adContent root to be a LinearLayout. Argument order must follow the
        // AdBannerBinding constructor: many parameters share a type, so swapping two would still
        // compile but bind the wrong views.
        val adContent = AdBannerBinding(
            adContentView as LinearLayout,
            averageAccuracyText, averageAccuracyBar, averageCorrectBar, averageCorrectText,
            averageScoreBar, averageScoreText, averageTimeBar, averageTimeText,
            averageWrongBar, averageWrongText, marksGraph, marksLabel, marksCard,
            rankLabel, rankCard, rankPicker, rankText, topperAccuracyText,
            topperAccuracyBar, topperCorrectBar, topperCorrectText, topperScoreBar,
            topperScoreText, topperTimeBar, topperTimeText, topperWrongBar,
            topperWrongText, overallAccuracyText, overallCorrectText, overallScoreText,
            overallTimeText, overallWrongText, overallAccuracyBar, overallCorrectBar,
            overallScoreBar, overallTimeBar, overallWrongBar
        )

        val cardA = findRequired(view, R.id.cardA) as CardView
        val cardB = findRequired(view, R.id.cardB) as CardView
        val backBtn = findRequired(view, R.id.backBtn) as TextView
        val metaTwo = findRequired(view, R.id.metaTwo) as TextView
        val metaThree = findRequired(view, R.id.metaThree) as TextView
        val metaFour = findRequired(view, R.id.metaFour) as TextView
        val metaFive = findRequired(view, R.id.metaFive) as TextView
        val metaSix = findRequired(view, R.id.metaSix) as TextView
        val metaSeven = findRequired(view, R.id.metaSeven) as TextView
        val fabLeft = findRequired(view, R.id.fabLeft) as TextView
        val fabOne = findRequired(view, R.id.fabOne) as TextView
        val dots = findRequired(view, R.id.dots) as Button
        val pdfButton = findRequired(view, R.id.pdfButton) as Button
        val header = findRequired(view, R.id.header) as TextView

        // The cast needs the layout root to be a NestedScrollView. As with AdBannerBinding, many
        // arguments share a type, so their order must match the constructor exactly.
        ui = DetailsScreenBinding(
            view as NestedScrollView,
            moreInfo, shareIcon, valueText, infoRow, summaryCard, sessionIcon,
            timeChart, cover, actionIcon, dateText, firstCard, secondCard,
            thirdCard, fourthCard, fifthCard, frameContainer, headerImage,
            subtitleText, star, rowOne, rowTwo, detailText, solutionContainer,
            rowFive, statsChart, priceText, discountText, extrasLayout, historyList,
            tagList, sparkChart, footerLayout, bottomLayout, iconImage, adContent,
            cardA, cardB, backBtn, metaTwo, metaThree, metaFour, metaFive,
            metaSix, metaSeven, fabLeft, fabOne, dots, pdfButton, header
        )
        fragmentSelf = this
        return ui!!.root
    }

    /**
     * Runs after onCreateView and fills the screen in this order. It reads the arguments, fills
     * the summary from overviewEntity, then wires the solution buttons and tabs. Finally it starts
     * the rank, analysis and top-scorer requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, not to the activity.
        testResultViewModel = ViewModelProvider(this).get(
            TestViewModel::class.java
        )
        // The cast throws if the "entity" argument is missing, so the fragment must have been
        // created through newInstance.
        overviewEntity = requireArguments().get("entity") as OverviewEntity
        // newInstance sets testPaperId directly, so the arguments are reread only while the
        // lateinit is unset, as after the system re-creates the fragment. The !! throws if
        // testPaperId is absent.
        if (!::testPaperId.isInitialized) requireArguments().let { args ->
            testPaperId = args.getString("testPaperId")!!
            solvedCount = args.getInt("solvedCount")
            totalCount = args.getInt("totalCount")
            hasTabs = args.getBoolean("hasTabs")
        }
        // Null when the host is not a TestResultActivity. Only the toolbar call further down uses
        // it.
        this.resultActivity = getActivity() as TestResultActivity?
        val ui = this.ui
        // Hides the bottom row when the flag is off. Its click listener is still attached further
        // down.
        if (!showCutoffBadge) {
            ui!!.bottomLayout.setVisibility(View.GONE)
        }

        dismissPleaseWaitDialog()

        overviewEntity?.let { entity ->
            entity.toString()
            AppLogger.log()

            // Accuracy counts attempted questions only. For example, 18 correct and 6 incorrect
            // give 18 * 100.0 / 24 = 75.0, whatever the unattempted count. Zero correct
            // short-circuits to 0.0, which also avoids dividing by zero when nothing was
            // attempted.
            val percentage: Double =
                if (entity.correct > 0) entity.correct * 100.0 / (entity.correct + entity.incorrect)
                else 0.0

            val roundedPercent = AppUtils.roundOff(percentage)

            val score = entity.score
            ui!!.header.setText(score.toString() + "/" + entity.total)
            ui.cover.setText(entity.correct.toString())
            ui.subtitleText.setText(entity.incorrect.toString())
            ui.fabLeft.setText(entity.unattempted.toString())
            ui.moreInfo.setText("$roundedPercent%")
            // Each time field is in seconds and is shown through formatTime. For example, 3725
            // becomes "1 hr 2 min 5 sec".
            ui.backBtn.setText(formatTime(entity.totalTimeConsumed.toLong()))
            ui.actionIcon.setText(formatTime(entity.correctAnswerTimeConsumed.toLong()))
            ui.star.setText(formatTime(entity.wrongAnswerTimeConsumed.toLong()))
            ui.fabOne.setText(formatTime(entity.unAttemptedAnswerTimeConsumed.toLong()))

            // Read once here and reused for the link row, the cutoff message and both
            // ResultActionListener instances in this block.
            val testTitle = testResultViewModel!!.getSelectedTestTitle()
            if (!AppUtils.isBlank(testTitle.getTelegramLink()) && testTitle.getTelegramScore() != "-1" && testTitle.getTelegramScore() != "0.00" && testTitle.getTelegramScore() != "0") {
                if (entity.score >= testTitle.getTelegramScore().toDouble()) {
                    ui.rowOne.setVisibility(View.VISIBLE)
                    ui.detailText.setVisibility(View.VISIBLE)
                    // The integer separates this ResultActionListener from the one on
                    // bottomLayout, which passes 0.
                    ui.rowOne.setOnClickListener(
                        ResultActionListener(
                            testTitle, this,
                            2
                        )
                    )
                } else {
                    ui.rowOne.setVisibility(View.GONE)
                }
            } else {
                ui.rowOne.setVisibility(View.GONE)
            }


            // The cutoff score follows the same rule. Reaching it shows the unlock message in
            // dateText. Because the comparison is >=, a cutoff of "60" with a score of exactly 60
            // counts as reached.
            if (!AppUtils.isBlank(testTitle.getCutoffScore()) && testTitle.getCutoffScore() != "-1" && testTitle.getCutoffScore() != "0.00" && testTitle.getCutoffScore() != "0") {
                if (entity.score >= testTitle.getCutoffScore().toDouble()) {
                    ui.dateText.setVisibility(View.VISIBLE)
                    ui.dateText.setText(AppUtils.getString(R.string.congratulations_you_have_unlocked_this_moc))
                } else {
                    ui.dateText.setVisibility(View.GONE)
                }
            } else {
                ui.dateText.setVisibility(View.GONE)
            }

            if (showHeaderCard) {
                ui.shareIcon.setVisibility(View.VISIBLE)
                ui.valueText.setVisibility(View.VISIBLE)
            } else {
                ui.shareIcon.setVisibility(View.GONE)
                ui.valueText.setVisibility(View.GONE)
            }

            // With an empty section list, only sparkChart is hidden, and tagList is left without
            // an adapter, so it shows nothing.
            val sections: ArrayList<SectionOverviewEntity> = entity.sectionOverviewEntityArrayList

            if (AppUtils.isListEmpty(sections)) {
                ui.sparkChart.setVisibility(View.GONE)
            } else {
                ui.sparkChart.setVisibility(View.VISIBLE)

                val adapter = SectionOverviewAdapter(sections)
                // Orientation 1 is RecyclerView's vertical constant, and the list is not reversed.
                val layoutManager = LinearLayoutManager(getContext(), 1, false)

                ui.tagList.setLayoutManager(layoutManager)
                ui.tagList.setAdapter(adapter)
                adapter.notifyDataSetChanged()
            }

            val correct = entity.correct
            val incorrect = entity.incorrect
            val unattempted: Int = entity.unattempted

            // The answer pie is drawn only when at least one of the three counts is above zero.
            // Otherwise statsChart is hidden.
            val totalAttempts: Int = correct + incorrect + unattempted
            if (totalAttempts > 0) {
                ui.statsChart.setVisibility(View.VISIBLE)

                val pieChart: PieChart = ui.statsChart
                // Percent mode shows each slice as its share of the sum. For example, counts of
                // 18, 6 and 6 show as 60, 20 and 20 percent.
                pieChart.setUsePercentValues(true)

                val description = pieChart.getDescription()
                description.isEnabled = false
                pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
                // The offsets are left, top, right and bottom. A friction coefficient close to 1
                // keeps a flung chart rotating longer after release.
                pieChart.setDragDecelerationFrictionCoef(0.95f)

                pieChart.setDrawHoleEnabled(true)
                pieChart.setHoleColor(Color.WHITE)
                pieChart.setTransparentCircleColor(Color.WHITE)
                // An opaque white ring around a white hole. The ring radius of 61 sits just
                // outside the hole's 58, both given as percentages of the chart radius.
                pieChart.setTransparentCircleAlpha(255)

                pieChart.setHoleRadius(58f)
                pieChart.setTransparentCircleRadius(61f)
                pieChart.setDrawCenterText(true)

                pieChart.setRotationAngle(0f)

                pieChart.setRotationEnabled(true)
                pieChart.setHighlightPerTapEnabled(true)

                // Slice taps are delivered through the ValueSelectedListener interface that this
                // class declares.
                pieChart.setOnChartValueSelectedListener(this)

                // Animates the slices in over 1400 ms.
                pieChart.animateY(1400, ChartEasing.STANDARD)

                val legend = pieChart.getLegend()
                legend.isEnabled = false

                pieChart.setEntryLabelColor(Color.WHITE)
                pieChart.setEntryLabelTextSize(12f)

                // Slice order must match chartColors: correct, incorrect, unattempted.
                val values = java.util.ArrayList<SliceEntry>()

                values.add(SliceEntry(entity.correct.toFloat()))
                values.add(SliceEntry(entity.incorrect.toFloat()))
                values.add(SliceEntry(entity.unattempted.toFloat()))


                val dataSet = SliceDataSet(values)

                dataSet.drawIcons = false
                dataSet.applyDefaults()

                val tint = ChartPoint.SHARED
                val highlight: ChartPoint = dataSet.iconOffset
                highlight.x = 0f
                highlight.y = 40f

                // The spread operator passes the three colours as varargs, one per slice, in
                // order.
                dataSet.setColors(*chartColors)
                // No gap between the answer slices, unlike the 5 dp gap used in the time pie.
                dataSet.sliceSpace = ChartUnits.dpToPx(0f)

                val phiChart: BaseChartData = SliceData(dataSet)
                // Colour int 0 is fully transparent, so the slice values are not visible.
                phiChart.setValueTextColor(0)

                pieChart.setData(phiChart)

                // Clearing highlights before invalidate makes the chart start with no slice
                // selected.
                pieChart.highlightValues(null)
                pieChart.invalidate()
            } else {
                ui.statsChart.setVisibility(View.GONE)
            }


            // The time breakdown needs some recorded time. Each share is part * 100 / total; for
            // example, 90 s correct out of 300 s gives 30.
            if (entity.totalTimeConsumed > 0) {
                ui.cardB.setVisibility(View.VISIBLE)

                var correctPercentage = 0f
                var incorrectPercentage = 0f
                var unattemptedPercentage = 0f
                val dataSet = java.util.ArrayList<SliceEntry>()

                if (entity.totalTimeConsumed != 0) {
                    correctPercentage =
                        (entity.correctAnswerTimeConsumed * 100 / entity.totalTimeConsumed).toFloat()
                    incorrectPercentage =
                        (entity.wrongAnswerTimeConsumed * 100 / entity.totalTimeConsumed).toFloat()
                    unattemptedPercentage =
                        (entity.unAttemptedAnswerTimeConsumed * 100 / entity.totalTimeConsumed).toFloat()
                }

                AppLogger.log()

                val correctColor = ColorResolver.getColor(requireContext(), R.color.correctGreen)
                val incorrectColor =
                    ColorResolver.getColor(requireContext(), R.color.incorrectRed)
                val unattemptedColor =
                    ColorResolver.getColor(requireContext(), R.color.unattemptedBlue)
                // These layout params are changed and then reapplied. The two weights decide how
                // the row splits between fourthCard and fifthCard.
                val fourthCardParams: LinearLayout.LayoutParams =
                    ui.fourthCard.getLayoutParams() as LinearLayout.LayoutParams
                val fifthCardParams: LinearLayout.LayoutParams =
                    ui.fifthCard.getLayoutParams() as LinearLayout.LayoutParams

                val metaSeven: TextView = ui.metaSeven
                val metaSix: TextView = ui.metaSix
                val metaFive: TextView = ui.metaFive
                // Picks which category leads the time row. A share of 50 or more, which neither
                // other share reaches, goes into metaFive. The other two go into metaSix and
                // metaSeven, and the card weights become 1:3 or 3:1 depending on which of those
                // two is larger.
                when {
                    (correctPercentage >= 50 && incorrectPercentage < 50 && unattemptedPercentage < 50) -> {
                        metaFive.setText(AppUtils.getString(R.string.correct_txt))
                        metaFive.setBackgroundColor(correctColor)
                        metaSix.setText(AppUtils.getString(R.string.unattempted_txt))
                        metaSix.setBackgroundColor(unattemptedColor)
                        metaSeven.setText(AppUtils.getString(R.string.incorrect_txt))
                        metaSeven.setBackgroundColor(incorrectColor)

                        // Example: correct 60, incorrect 30, unattempted 10 takes this path, and
                        // since 30 > 10, fourthCard gets weight 1 and fifthCard weight 3. A tie
                        // between the two smaller shares takes the 3:1 side.
                        if (incorrectPercentage > unattemptedPercentage) {
                            fourthCardParams.weight = 1f
                            ui.fourthCard.setLayoutParams(fourthCardParams)
                            fifthCardParams.weight = 3f
                            ui.fifthCard.setLayoutParams(fifthCardParams)
                        } else {
                            fourthCardParams.weight = 3f
                            ui.fourthCard.setLayoutParams(fourthCardParams)
                            fifthCardParams.weight = 1f
                            ui.fifthCard.setLayoutParams(fifthCardParams)
                        }
                    }

                    (incorrectPercentage >= 50 && correctPercentage < 50 && unattemptedPercentage < 50) -> {
                        // Incorrect leads. The two smaller shares are compared as correct against
                        // unattempted. For example, 20 correct, 70 incorrect and 10 unattempted
                        // give weights 1 and 3.
                        metaFive.setText(AppUtils.getString(R.string.incorrect_txt))
                        metaFive.setBackgroundColor(incorrectColor)
                        metaSix.setText(AppUtils.getString(R.string.unattempted_txt))
                        metaSix.setBackgroundColor(unattemptedColor)
                        metaSeven.setText(AppUtils.getString(R.string.correct_txt))
                        metaSeven.setBackgroundColor(correctColor)

                        if (correctPercentage > unattemptedPercentage) {
                            fourthCardParams.weight = 1f
                            ui.fourthCard.setLayoutParams(fourthCardParams)
                            fifthCardParams.weight = 3f
                            ui.fifthCard.setLayoutParams(fifthCardParams)
                        } else {
                            fourthCardParams.weight = 3f
                            ui.fourthCard.setLayoutParams(fourthCardParams)
                            fifthCardParams.weight = 1f
                            ui.fifthCard.setLayoutParams(fifthCardParams)
                        }
                    }

                    (unattemptedPercentage >= 50 && correctPercentage < 50 && incorrectPercentage < 50) -> {
                        // Unattempted leads. Here weights 1 and 3 go with correct below incorrect,
                        // e.g. 10, 30, 60. An equal or larger correct share gives weights 3 and 1.
                        metaFive.setText(AppUtils.getString(R.string.unattempted_txt))
                        metaFive.setBackgroundColor(unattemptedColor)
                        metaSix.setText(AppUtils.getString(R.string.correct_txt))
                        metaSix.setBackgroundColor(correctColor)
                        metaSeven.setText(AppUtils.getString(R.string.incorrect_txt))
                        metaSeven.setBackgroundColor(incorrectColor)

                        if (correctPercentage < incorrectPercentage) {
                            fourthCardParams.weight = 1f
                            ui.fourthCard.setLayoutParams(fourthCardParams)
                            fifthCardParams.weight = 3f
                            ui.fifthCard.setLayoutParams(fifthCardParams)
                        } else {
                            fourthCardParams.weight = 3f
                            ui.fourthCard.setLayoutParams(fourthCardParams)
                            fifthCardParams.weight = 1f
                            ui.fifthCard.setLayoutParams(fifthCardParams)
                        }
                    }

                    else -> {
                        // Reached when no single share reaches 50 on its own, e.g. 40/35/25, or
                        // when two shares are exactly 50. A lone share of 50 or more is caught
                        // above. So the single-category sub-cases, which hide rowFive, only see a
                        // lone share under 50 or all three at 0.
                        val otherLayout = ui.rowFive
                        if (correctPercentage == 0f && incorrectPercentage == 0f && unattemptedPercentage == 0f) {
                            otherLayout.setVisibility(View.GONE)
                            metaFive.setText(AppUtils.getString(R.string.unattempted_txt))
                            metaFive.setBackgroundColor(unattemptedColor)
                        } else if (correctPercentage == 0f && incorrectPercentage != 0f && unattemptedPercentage == 0f) {
                            otherLayout.setVisibility(View.GONE)
                            metaFive.setText(AppUtils.getString(R.string.incorrect_txt))
                            metaFive.setBackgroundColor(incorrectColor)
                        } else if (correctPercentage == 0f && incorrectPercentage == 0f && unattemptedPercentage != 0f) {
                            otherLayout.setVisibility(View.GONE)
                            metaFive.setText(AppUtils.getString(R.string.unattempted_txt))
                            metaFive.setBackgroundColor(unattemptedColor)
                        } else if (correctPercentage != 0f && incorrectPercentage == 0f && unattemptedPercentage == 0f) {
                            otherLayout.setVisibility(View.GONE)
                            metaFive.setText(AppUtils.getString(R.string.correct_txt))
                            metaFive.setBackgroundColor(correctColor)
                        } else {
                            // Two or three non-zero shares with none leading, e.g. 40/35/25 or
                            // 50/50/0. The labels use a fixed order and both cards get an equal
                            // weight of 2.
                            metaFive.setText(AppUtils.getString(R.string.correct_txt))
                            metaFive.setBackgroundColor(correctColor)
                            metaSix.setText(AppUtils.getString(R.string.unattempted_txt))
                            metaSix.setBackgroundColor(unattemptedColor)
                            metaSeven.setText(AppUtils.getString(R.string.incorrect_txt))
                            metaSeven.setBackgroundColor(incorrectColor)

                            fourthCardParams.weight = 2f
                            ui.fourthCard.setLayoutParams(fourthCardParams)
                            fifthCardParams.weight = 2f
                            ui.fifthCard.setLayoutParams(fifthCardParams)
                        }
                    }
                }

                // The new UI keeps cardB and hides cardA. The old UI hides cardB and instead shows
                // cardA and fills timeChart, so the time slices are built only in that path.
                val isNewUi: Boolean = ConfigAccessor.isTestResultNewUpdatedUi()
                if (isNewUi) {
                    ui.cardB.setVisibility(View.VISIBLE)
                    ui.cardA.setVisibility(View.GONE)
                } else {
                    ui.cardB.setVisibility(View.GONE)
                    ui.cardA.setVisibility(View.VISIBLE)

                    // Labelled slices in the same colour order as the answer pie.
                    dataSet.add(SliceEntry("Correct", correctPercentage))
                    dataSet.add(SliceEntry("Incorrect", incorrectPercentage))
                    dataSet.add(SliceEntry("Unattempted", unattemptedPercentage))


                    val timeDataSet = SliceDataSet(dataSet)
                    timeDataSet.applyDefaults()
                    timeDataSet.sliceSpace = ChartUnits.dpToPx(5f)
                    timeDataSet.setColors(*chartColors)

                    val timeChartData: BaseChartData = SliceData(timeDataSet)

                    // The values get a formatter but are then hidden, both by a text size of zero
                    // and by turning drawValues off for every data set.
                    timeChartData.setValueFormatter(ChartLabelFormatter(4))
                    timeChartData.setValueTextSize(0f)
                    timeChartData.setValueTextColor(-1)

                    for (item in timeChartData.dataSets) {
                        (item as BaseDataSet).drawValues = false
                    }

                    ui.timeChart.setData(timeChartData)
                    ui.timeChart.invalidate()
                }
            } else {
                // No recorded time, so the time card is hidden.
                ui.cardB.setVisibility(View.GONE)
            }


            // bottomLayout gets its listener even when it was hidden above.
            ui.bottomLayout.setOnClickListener(
                ResultActionListener(
                    testTitle, this,
                    0
                )
            )
            // A failure while requesting the rank is printed and swallowed, so the rest of the
            // setup still runs.
            try {
                testResultViewModel!!.getSelectedTestTitle()
                testResultViewModel!!.getTestRank(this.fragmentSelf, entity.score)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }


        // Read again outside the entity block. The !! further down throws if the view model has no
        // selected title.
        val testTitle: TestTitleModel? = testResultViewModel!!.getSelectedTestTitle()
        // The toolbar title is set only on a TestResultActivity host. A null title becomes the
        // text "null" through toString.
        if (getActivity() is TestResultActivity) {
            this.resultActivity?.changeToolbarTitle(
                testTitle?.getTitle().toString()
            )
        }
        // These bare !! statements throw on null and smart-cast both locals to non-null for the
        // lines below.
        ui!!
        testTitle!!
        ui.detailText.setVisibility(View.VISIBLE)
        // The video button appears only when a solutions video is set and its flag is exactly "1".
        val canShowVideo = !AppUtils.isBlank(testTitle.getTestSolutionsVideo())
                && "1" == testTitle.getShowSolutionsVideo()
        val primaryAction: Button = ui.dots
        primaryAction.setVisibility(if (canShowVideo) View.VISIBLE else View.GONE)
        // TestResultClickListener codes used in this class are 0 for infoRow in setList, 1 for
        // this button, 2 for extrasLayout, 3 for footerLayout, 4 for sessionIcon, and 5 to 7 for
        // the three tabs.
        primaryAction.setOnClickListener(
            TestResultClickListener(
                this,
                1
            )
        )



        ui.detailText.setVisibility(View.VISIBLE)
        // Only the flag value "1" shows the PDF button.
        ui.pdfButton.setVisibility(
            if ("1" == testTitle.getShowSolutionsPdf() && !AppUtils.isBlank(
                    testTitle.getShowSolutionsPdf()
                )
            ) View.VISIBLE
            else View.GONE
        )
        ui.pdfButton.setOnClickListener( ResultActionListener(this, testTitle))

        // The image flag follows the same "1" rule. The image address comes from
        // getTestSolutionsImage and is loaded into iconImage.
        if ("1" == testTitle.getShowSolutionsImage() && !AppUtils.isBlank(testTitle.getShowSolutionsImage())) {
            ui.iconImage.setVisibility(View.VISIBLE)
            com.bumptech.glide.b_2.d(getContext())
                .h(this)
                .load(testTitle.getTestSolutionsImage())
                .into(ui.iconImage)
        } else {
            ui.iconImage.setVisibility(View.GONE)
        }
        ui.extrasLayout.setOnClickListener(
            TestResultClickListener(
                this,
                2
            )
        )
        val actionRow: LinearLayout = ui.footerLayout
        actionRow.setOnClickListener(
            TestResultClickListener(
                this,
                3
            )
        )


        // Shown only when every question was solved, e.g. 20 of 20. A count of 0 of 0 stays
        // hidden.
        ui.sessionIcon.setVisibility(
            if (solvedCount == totalCount && solvedCount > 0) View.VISIBLE
            else View.GONE
        )

        ui.sessionIcon.setOnClickListener(
            TestResultClickListener(
                this,
                4
            )
        )

        // The analysis request is sent for every result, regardless of the tab and top-scorer
        // flags.
        testResultViewModel!!.testAnalysisUrl(fragmentSelf)
        val tabStripLayout: LinearLayout = ui.solutionContainer
        // Without tabs, the strip is hidden. With tabs, the three cards get codes 5, 6 and 7, and
        // the correct-answers tab opens straight away.
        if (!hasTabs) {
            tabStripLayout.setVisibility(View.GONE)
        } else {
            tabStripLayout.setVisibility(View.VISIBLE)

            ui.firstCard.setOnClickListener(TestResultClickListener(this, 5))
            ui.secondCard.setOnClickListener(TestResultClickListener(this, 6))
            ui.thirdCard.setOnClickListener(TestResultClickListener(this, 7))

            // Opening tab 1 here also commits its SolutionFragment, or shows the placeholder if
            // there are no correct questions.
            selectTab(1)
        }
        val statsCard: CardView = ui.summaryCard
        // Top scorers are requested only when the flag is on. setList fills summaryCard, or
        // setEmptyList hides it.
        if (showTopScorers) {
            statsCard.setVisibility(View.VISIBLE)
            testResultViewModel?.fetchTopScorers(testPaperId, this)
        } else {
            statsCard.setVisibility(View.GONE)
        }

    }

    /**
     * Shows the rank as "rank / total", e.g. rank 12 of 340 gives "12 / 340". A blank
     * showTotalStudents flag counts as showing the total, and any value other than "1" shows the
     * rank alone. The percentile text goes into priceText unchanged.
     */
    override fun onRankLoaded(rankModel: RankModel) {
        if (!AppUtils.isBlank(testResultViewModel!!.getSelectedTestTitle().getShowTotalStudents())) {
            if ("1" == testResultViewModel!!.getSelectedTestTitle().getShowTotalStudents()) {
                this.ui!!.discountText.setText(
                    "${rankModel.rank} / ${rankModel.total}"
                )
            } else {
                this.ui!!.discountText.setText(rankModel.rank.toString())
            }
        } else {
            this.ui!!.discountText.setText(
                "${rankModel.rank} / ${rankModel.total}"
            )
        }
        this.ui!!.priceText.setText(rankModel.percentile)
    }

    /**
     * Fills the adContent analysis block. It draws the marks distribution bars and the rank
     * predictor ruler. It also fills three comparison columns (this result, the average and the
     * topper), each as text plus progress bars scaled to 0..100. Every access goes through ui!!,
     * so the view must exist.
     */
    override fun bindAnalysis(analysisModel: TestAnalysisModel) {
        val ui = this.ui
        val adContent = ui!!.adContent
        adContent.root.setVisibility(View.VISIBLE)

        analysisModel.toString()
        AppLogger.log()

        val marksGraph: GraphView = adContent.marksGraph
        marksGraph.setTitle("Marks Distribution")
        marksGraph.setTitleColor(ColorResolver.getColor(requireContext(), R.color.colorPrimaryDark))
        marksGraph.setTitleTextSize(12.0f)
        val marksData = analysisModel.getMarksDistData().getData()
        // Bars are drawn only for exactly ten buckets, with x as each bucket's upper bound toMarks
        // and y as its count. Any other size hides the card and its label, though the viewport
        // below is still configured.
        if (marksData.size == 10) {
            adContent.marksCard.setVisibility(View.VISIBLE)
            adContent.marksLabel.setVisibility(View.VISIBLE)
            val series1 = BarSeries(
                arrayOf(
                    GraphPoint(marksData[0].getToMarks().toDouble(), marksData[0].getCount().toDouble()),
                    GraphPoint(marksData[1].getToMarks().toDouble(), marksData[1].getCount().toDouble()),
                    GraphPoint(marksData[2].getToMarks().toDouble(), marksData[2].getCount().toDouble()),
                    GraphPoint(marksData[3].getToMarks().toDouble(), marksData[3].getCount().toDouble()),
                    GraphPoint(marksData[4].getToMarks().toDouble(), marksData[4].getCount().toDouble()),
                    GraphPoint(marksData[5].getToMarks().toDouble(), marksData[5].getCount().toDouble()),
                    GraphPoint(marksData[6].getToMarks().toDouble(), marksData[6].getCount().toDouble()),
                    GraphPoint(marksData[7].getToMarks().toDouble(), marksData[7].getCount().toDouble()),
                    GraphPoint(marksData[8].getToMarks().toDouble(), marksData[8].getCount().toDouble()),
                    GraphPoint(marksData[9].getToMarks().toDouble(), marksData[9].getCount().toDouble())
                )
            )
            marksGraph.addSeries(series1)
            val bars = series1.style
            bars.showValues = true
            bars.valueTextSize = 10.0f
        } else {
            adContent.marksLabel.setVisibility(View.GONE)
            adContent.marksCard.setVisibility(View.GONE)
        }
        // The viewport is fixed from 0 to the largest toMarks on x and from 0 to the largest count
        // on y, with scaling and scrolling on. For example, buckets up to 100 with a peak count of
        // 37 give x 0..100 and y 0..37. An empty list leaves both maxima at 0.
        val xAxis = marksGraph.getViewport()
        xAxis.setScalable(true)
        marksGraph.getViewport().setScrollable(true)
        val xAxis1 = marksGraph.getViewport()
        xAxis1.setXAxisBoundsManual(true)
        marksGraph.getViewport().setMinX(0.0)

        val xAxis2 = marksGraph.getViewport()

        var maxMarks1 = 0f
        for (i in 0 until marksData.size) {
            if (marksData[i].getToMarks().toFloat() > maxMarks1) {
                maxMarks1 = marksData[i].getToMarks().toFloat()
            }
        }
        xAxis2.setMaxX(maxMarks1.toDouble())

        val yAxis1 = marksGraph.getViewport()
        yAxis1.setYAxisBoundsManual(true)

        marksGraph.getViewport().setMinY(0.0)
        val yAxis2 = marksGraph.getViewport()

        var maxCount = 0
        for (i in 0 until marksData.size) {
            if (marksData[i].getCount().toInt() > maxCount) {
                maxCount = marksData[i].getCount().toInt()
            }
        }
        yAxis2.setMaxY(maxCount.toDouble())
        marksGraph.getViewport().setScrollable(true)



        // An empty rank predictor hides the ruler card and its label.
        if (analysisModel.getRankPredictor().size == 0) {
            adContent.rankCard.setVisibility(View.GONE)
            adContent.rankLabel.setVisibility(View.GONE)
        } else {
            adContent.rankCard.setVisibility(View.VISIBLE)
            adContent.rankLabel.setVisibility(View.VISIBLE)

            val rankPicker: RulerValuePicker = adContent.rankPicker
            val rankPredictor = analysisModel.getRankPredictor()
            // The ruler runs from 0 up to at least 100. A larger top mark has 1 added before
            // rounding, so 180.5 becomes 182, while a top mark of 80 still gives 100.
            var maxMarks = 0.0f
            for (i in 0 until rankPredictor.size) {
                if (rankPredictor[i].getMarks().toFloat() > maxMarks) {
                    maxMarks = rankPredictor[i].getMarks().toFloat()
                }
            }

            rankPicker.setMinMaxValue(0, Math.round(if (maxMarks < 100.0f) 100.0f else maxMarks + 1))
            // The ruler starts at 50 and shows the predicted rank for 50 straight away.
            adContent.rankPicker.selectValue(50)
            adContent.rankText.setText(
                "Rank  " + this.findRankForMarks(
                    50,
                    analysisModel.getRankPredictor()
                )
            )
        }
        // The listener is attached even when the ruler card is hidden, and it is given this
        // fragment and analysisModel.
        adContent.rankPicker.setValuePickerListener(TaggedHolder(29, this, analysisModel, false))

        // The overall column needs overviewEntity. Its accuracy uses the same attempted-only rule
        // as onViewCreated.
        val testResult = overviewEntity
        if (testResult != null) {
            val percent = if (testResult.correct > 0) testResult.correct * 100.0 / (testResult.correct + testResult.incorrect) else 0.0

            val formattedPercent = AppUtils.roundOff(percent)
            val average = analysisModel.getCompare().getAverage()
            val topper = analysisModel.getCompare().getTopper()

            adContent.overallScoreText.setText("${testResult.score}/${testResult.total}")
            adContent.overallAccuracyText.setText("$formattedPercent%")
            // This result's correct and wrong counts are shown against the topper's totals. Its
            // time is shown in whole minutes (seconds / 60) against the topper's total time; for
            // example, 5445 seconds shows as 90.
            adContent.overallCorrectText.setText("${testResult.correct}/${topper.getTotalCorrect()}")
            adContent.overallWrongText.setText("${testResult.incorrect}/${topper.getTotalWrong()}")
            adContent.overallTimeText.setText("${testResult.totalTimeConsumed / 60}/${parseMinutesUtc(topper.getTotalTime())} min")
            adContent.averageScoreText.setText("${average.getScore().toFloat()}/${average.getTotalScore().toFloat()}")
            adContent.averageAccuracyText.setText(average.getAccuracy())
            adContent.averageCorrectText.setText("${average.getCorrect()}/${average.getTotalCorrect()}")
            adContent.averageWrongText.setText("${average.getWrong()}/${average.getTotalWrong()}")
            adContent.averageTimeText.setText("${parseMinutesUtc(average.getTimeTaken())}/${parseMinutesUtc(average.getTotalTime())} min")
            adContent.topperScoreText.setText("${topper.getScore().toFloat()}/${topper.getTotalScore().toFloat()}")
            adContent.topperAccuracyText.setText(topper.getAccuracy())
            adContent.topperCorrectText.setText("${topper.getCorrect()}/${topper.getTotalCorrect()}")
            adContent.topperWrongText.setText("${topper.getWrong()}/${topper.getTotalWrong()}")
            adContent.topperTimeText.setText("${parseMinutesUtc(topper.getTimeTaken())}/${parseMinutesUtc(topper.getTotalTime())} min")
            val attendedScore = testResult.score
            // Each bar is set as a percentage with a max of 100 and no label space. The correct
            // bar is the count over the topper's total correct, e.g. 18 of 30 gives 60.
            adContent.overallScoreBar.setProgress((attendedScore / testResult.total * 100).toFloat())
            adContent.overallScoreBar.setMax(100.0f)
            adContent.overallScoreBar.setLabelSpace(0.0f)
            adContent.overallAccuracyBar.setProgress(formattedPercent.toFloat())
            adContent.overallAccuracyBar.setMax(100.0f)
            adContent.overallAccuracyBar.setLabelSpace(0.0f)
            adContent.overallCorrectBar.setProgress(testResult.correct.toString().toFloat() / topper.getTotalCorrect().toFloat() * 100.0f)
            adContent.overallCorrectBar.setMax(100.0f)
            adContent.overallCorrectBar.setLabelSpace(0.0f)
            adContent.overallWrongBar.setProgress(testResult.incorrect.toString().toFloat() / topper.getTotalWrong().toFloat() * 100.0f)
            adContent.overallWrongBar.setMax(100.0f)
            adContent.overallWrongBar.setLabelSpace(0.0f)
            // The time bar compares seconds with the topper's total time converted by
            // parseSecondsUtc. For example, 2700 against "01:30:00" (5400 s) gives 50.
            adContent.overallTimeBar.setProgress(testResult.totalTimeConsumed.toString().toFloat() / parseSecondsUtc(topper.getTotalTime()).toFloat() * 100.0f)
            adContent.overallTimeBar.setMax(100.0f)
            adContent.overallTimeBar.setLabelSpace(0.0f)
        }

        // The average and topper bars are set even when overviewEntity is null. Each bar is a
        // value over its total times 100. Accuracy strings drop "%" before parsing, so "72.5%"
        // gives 72.5, and they must be numeric once the sign is removed.
        val average = analysisModel.getCompare().getAverage()
        val topper = analysisModel.getCompare().getTopper()
        adContent.averageScoreBar.setProgress(average.getScore().toFloat() / average.getTotalScore().toFloat() * 100.0f)
        adContent.averageScoreBar.setMax(100.0f)
        adContent.averageScoreBar.setLabelSpace(0.0f)
        adContent.averageAccuracyBar.setProgress(average.getAccuracy().replace("%", "").toFloat())
        adContent.averageAccuracyBar.setMax(100.0f)
        adContent.averageAccuracyBar.setLabelSpace(0.0f)
        adContent.averageCorrectBar.setProgress(average.getCorrect().toFloat() / average.getTotalCorrect().toFloat() * 100.0f)
        adContent.averageCorrectBar.setMax(100.0f)
        adContent.averageCorrectBar.setLabelSpace(0.0f)
        adContent.averageWrongBar.setProgress(average.getWrong().toFloat() / average.getTotalWrong().toFloat() * 100.0f)
        adContent.averageWrongBar.setMax(100.0f)
        adContent.averageWrongBar.setLabelSpace(0.0f)
        // Both time strings are parsed as HH:mm:ss durations in seconds. For example, "00:45:00"
        // over "01:30:00" is 2700 / 5400, which gives 50.
        adContent.averageTimeBar.setProgress(parseSecondsUtc(average.getTimeTaken()).toString().toFloat() / parseSecondsUtc(average.getTotalTime()).toFloat() * 100.0f)
        adContent.averageTimeBar.setMax(100.0f)
        adContent.averageTimeBar.setLabelSpace(0.0f)
        adContent.topperScoreBar.setProgress(topper.getScore().toFloat() / topper.getTotalScore().toFloat() * 100.0f)
        adContent.topperScoreBar.setMax(100.0f)
        adContent.topperScoreBar.setLabelSpace(0.0f)
        adContent.topperAccuracyBar.setProgress(topper.getAccuracy().replace("%", "").toFloat())
        adContent.topperAccuracyBar.setMax(100.0f)
        adContent.topperAccuracyBar.setLabelSpace(0.0f)
        adContent.topperCorrectBar.setProgress(topper.getCorrect().toFloat() / topper.getTotalCorrect().toFloat() * 100.0f)
        adContent.topperCorrectBar.setMax(100.0f)
        adContent.topperCorrectBar.setLabelSpace(0.0f)
        adContent.topperWrongBar.setProgress(topper.getWrong().toFloat() / topper.getTotalWrong().toFloat() * 100.0f)
        adContent.topperWrongBar.setMax(100.0f)
        adContent.topperWrongBar.setLabelSpace(0.0f)
        adContent.topperTimeBar.setProgress(parseSecondsUtc(topper.getTimeTaken()).toString().toFloat() / parseSecondsUtc(topper.getTotalTime()).toFloat() * 100.0f)
        adContent.topperTimeBar.setMax(100.0f)
        adContent.topperTimeBar.setLabelSpace(0.0f)
    }

    /**
     * Looks up the rank for a mark from a predictor list sorted by ascending marks, using an even
     * step taken from its first two entries. A mark equal to the last entry returns that rank; a
     * mark above the last entry returns 0. Otherwise the first entry whose range [marks, marks +
     * step) holds the mark wins, and a mark below the first entry returns 0. Example: marks 0, 10,
     * 20, 30 with ranks 100, 60, 20, 1 give 20 for 25, 1 for 30 and 0 for 50.
     */
    fun findRankForMarks(
        targetMarks: Int, rankList: List<RankPredictor>
    ): Int {
        val value = targetMarks.toFloat()
        val last = rankList[rankList.size - 1]
        if (value == last.getMarks().toFloat()) return last.getRank()
        if (value > last.getMarks().toFloat()) return 0
        // This scan needs at least two entries once any entry at or below the mark is reached,
        // because the step always reads indexes 0 and 1.
        for (i in rankList.indices) {
            if (rankList[i].getMarks().toFloat() <= value) {
                val currentMarks: Float = rankList[i].getMarks().toFloat()
                val step: Float = (rankList[1]).getMarks().toFloat() - rankList[0].getMarks().toFloat()
                if (currentMarks + step > value) return rankList[i].getRank()
            }
        }
        return 0
    }


    /**
     * Treats an HH:mm:ss string as a duration. Parsed in UTC, the epoch milliseconds equal the
     * elapsed time, so dividing by 60000 gives whole minutes; "01:30:45" gives 90. A parse failure
     * is rethrown as an unchecked exception.
     */
    fun parseMinutesUtc(timeString: String?): Long {
        val formatter: DateFormat = SimpleDateFormat("HH:mm:ss")
        // UTC keeps the device's zone offset out of the result; in any other zone, "00:30:00"
        // would not map to 30 minutes.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"))

        try {
            return formatter.parse(timeString).getTime() / 60000
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }


    /**
     * Same parsing as parseMinutesUtc but in whole seconds, e.g. "01:30:45" gives 5445.
     */
    fun parseSecondsUtc(timeString: String?): Long {
        val formatter: DateFormat = SimpleDateFormat("HH:mm:ss")
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"))

        try {
            return formatter.parse(timeString).getTime() / 1000
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Marks tab 1, 2 or 3 (correct, incorrect, unattempted) as selected by colour. It then shows
     * that category's SolutionFragment, or the rowTwo placeholder when its list is empty. Any
     * other index only shows a toast.
     */
    fun selectTab(index: Int) {
        val primaryColor: Int = ColorResolver.getColor(this.requireContext(), R.color.correctGreen)
        val primaryBgColor: Int = ColorResolver.getColor(this.requireContext(), R.color.green_50)

        val warningColor: Int = ColorResolver.getColor(this.requireContext(), R.color.incorrectRed)
        val warningBgColor: Int =
            ColorResolver.getColor(this.requireContext(), R.color.report_color)

        val activeColor: Int = ColorResolver.getColor(this.requireContext(), R.color.unattemptedBlue)
        val activeBgColor: Int = ColorResolver.getColor(this.requireContext(), R.color.blue_50)

        val deactiveColor: Int = ColorResolver.getColor(this.requireContext(), R.color.tab_inactive)
        val deactiveBgColor: Int =
            ColorResolver.getColor(this.requireContext(), R.color.tab_inactive_bg)

        // The colours are resolved before this check, so the fragment must be attached even when
        // its view is gone. Without a view, nothing changes.
        val container = ui
        if (container == null) return
        val icon4: TextView = container.metaFour
        val icon3: TextView = container.metaThree
        val icon2: TextView = container.metaTwo
        val tabThree: MaterialCardView = container.thirdCard
        val tabTwo: MaterialCardView = container.secondCard
        val tabOne: MaterialCardView = container.firstCard
        val webViewContainer: FrameLayout = container.frameContainer
        val placeholderLayout: LinearLayout = container.rowTwo
        val divider: LinearLayout = container.footerLayout
        // In each branch, the chosen card gets its category background and label colour, and the
        // other two cards get the inactive pair.
        when (index) {
            1 -> {
                tabOne.setCardBackgroundColor(ColorStateList.valueOf(primaryBgColor))
                tabTwo.setCardBackgroundColor(ColorStateList.valueOf(deactiveBgColor))
                tabThree.setCardBackgroundColor(ColorStateList.valueOf(deactiveBgColor))
                icon2.setTextColor(primaryColor)
                icon3.setTextColor(deactiveColor)
                icon4.setTextColor(deactiveColor)

                if (!correctItems.isEmpty()) {
                    placeholderLayout.setVisibility(View.GONE)
                    // footerLayout is shown only for ten or more questions, so 12 shows it and 9
                    // hides it.
                    if (correctItems.size >= 10) divider.setVisibility(View.VISIBLE)
                     else divider.setVisibility(View.GONE)
                    webViewContainer.setVisibility(View.VISIBLE)

                    SolutionFragment()
                    // Each selection builds a new SolutionFragment from the category's pair of
                    // lists plus the shared solution lists.
                    showFragment(
                        SolutionFragment.newInstance(
                            correctItems, correctLabels, tabSharedItems, tabSharedLabels
                        )
                    )
                } else {
                    placeholderLayout.setVisibility(View.VISIBLE)
                    divider.setVisibility(View.GONE)
                    webViewContainer.setVisibility(View.GONE)
                }
            }

            2 -> {
                tabOne.setCardBackgroundColor(ColorStateList.valueOf(deactiveBgColor))
                tabTwo.setCardBackgroundColor(ColorStateList.valueOf(warningBgColor))
                tabThree.setCardBackgroundColor(ColorStateList.valueOf(deactiveBgColor))
                icon2.setTextColor(deactiveColor)
                icon3.setTextColor(warningColor)
                icon4.setTextColor(deactiveColor)

                if (!incorrectItems.isEmpty()) {
                    placeholderLayout.setVisibility(View.GONE)
                    if (incorrectItems.size >= 10) divider.setVisibility(View.VISIBLE)
                     else divider.setVisibility(View.GONE)
                    webViewContainer.setVisibility(View.VISIBLE)

                    SolutionFragment()
                    showFragment(
                        SolutionFragment.newInstance(
                            incorrectItems, incorrectLabels, tabSharedItems, tabSharedLabels
                        )
                    )
                } else {
                    placeholderLayout.setVisibility(View.VISIBLE)
                    divider.setVisibility(View.GONE)
                    webViewContainer.setVisibility(View.GONE)
                }
            }

            3 -> {
                tabOne.setCardBackgroundColor(ColorStateList.valueOf(deactiveBgColor))
                tabTwo.setCardBackgroundColor(ColorStateList.valueOf(deactiveBgColor))
                tabThree.setCardBackgroundColor(ColorStateList.valueOf(activeBgColor))
                icon2.setTextColor(deactiveColor)
                icon3.setTextColor(deactiveColor)
                icon4.setTextColor(activeColor)

                if (!unattemptedItems.isEmpty()) {
                    placeholderLayout.setVisibility(View.GONE)
                    webViewContainer.setVisibility(View.VISIBLE)
                    if (unattemptedItems.size >= 10) divider.setVisibility(View.VISIBLE)
                     else divider.setVisibility(View.GONE)

                    SolutionFragment()
                    showFragment(
                        SolutionFragment.newInstance(
                            unattemptedItems, unattemptedLabels, tabSharedItems, tabSharedLabels
                        )
                    )
                } else {
                    placeholderLayout.setVisibility(View.VISIBLE)
                    divider.setVisibility(View.GONE)
                    webViewContainer.setVisibility(View.GONE)
                }
            }

            else -> Toast.makeText(requireContext(), "Undefined !", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Puts the given fragment into frameContainer through the child fragment manager. Any fragment
     * already there is removed in the same transaction. The transaction is added to the back
     * stack, so each tab switch adds one entry, and popping it brings back the previous content.
     */
    fun showFragment(fragment: SolutionFragment) {
        val fragmentManager = getChildFragmentManager()
        val transaction = fragmentManager.beginTransaction()
        val existingFragment = fragmentManager.findFragmentById(R.id.frameContainer)
        if (existingFragment != null) transaction.remove(existingFragment)

        transaction.replace(R.id.frameContainer, fragment, null)
        transaction.addToBackStack(null)
        // The commit runs asynchronously, so the new fragment appears when the manager executes
        // its pending transactions.
        transaction.commit()
    }

    /**
     * Shows at most the first three top scorers in historyList, so five entries show three and two
     * entries show two. Empty input hides summaryCard instead, and without a view the method does
     * nothing.
     */
    override fun setList(scores: List<Any>) {
        if (AppUtils.isListEmpty(scores)) {
            this.setEmptyList()
            return
        }

        // This check comes after the empty check, so an empty list still reaches setEmptyList,
        // which itself does nothing when the view is gone.
        val ui = this.ui ?: return
        val finalItems = if (scores.size >= 3) scores.take(3)
        else scores

        val adapter = TopScorersAdapter(
            getContext(), finalItems
        )
        val itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator()
        val recyclerView: RecyclerView = ui.historyList
        recyclerView.setItemAnimator(itemAnimator)
        recyclerView.setAdapter(adapter)
        ui.infoRow.setOnClickListener( TestResultClickListener(this, 0))
    }

    /**
     * Hides the top-scorer card, or does nothing when ui is null.
     */
    override fun setEmptyList() {
        this.ui?.summaryCard?.setVisibility(View.GONE)
    }

    companion object {
        /**
         * Builds the fragment with the scalar inputs in the arguments and every list set directly
         * on the instance. Only the arguments come back after a system re-creation, so the tab
         * lists then start as their empty defaults and each tab shows its placeholder.
         */
        @JvmStatic
        fun newInstance(
            overview: OverviewEntity,
            correct: List<NewTestQuestionCombinedModel>, correctSecondary: List<NewTestQuestionCombinedModel>,
            incorrect: List<NewTestQuestionCombinedModel>, incorrectSecondary: List<NewTestQuestionCombinedModel>,
            unattempted: List<NewTestQuestionCombinedModel>, unattemptedSecondary: List<NewTestQuestionCombinedModel>,
            solutions: List<TestQuestionSolutionModel>, secondarySolutions: List<TestQuestionSolutionModel>,
            answeredCount: Int, translatedCount: Int, testPaperId: String, showSolutions: Boolean
        ): TestResultFragment {
            val fragment = TestResultFragment()
            // kept in the arguments too, so that a fragment the system re-creates gets them back in onViewCreated
            fragment.setArguments(Bundle().apply {
                putSerializable("entity", overview)
                putString("testPaperId", testPaperId)
                putInt("solvedCount", answeredCount)
                putInt("totalCount", translatedCount)
                putBoolean("hasTabs", showSolutions)
            })
            // The question lists are assigned by reference. Only the two solution lists are copied
            // into new ArrayLists.
            fragment.correctItems = correct
            fragment.correctLabels = correctSecondary
            fragment.incorrectItems = incorrect
            fragment.incorrectLabels = incorrectSecondary
            fragment.unattemptedItems = unattempted
            fragment.unattemptedLabels = unattemptedSecondary
            fragment.tabSharedItems = ArrayList(solutions)
            fragment.tabSharedLabels = ArrayList(secondarySolutions)
            // Because these fields and testPaperId are set here, onViewCreated skips rereading the
            // arguments for this instance.
            fragment.solvedCount = answeredCount
            fragment.totalCount = translatedCount
            fragment.testPaperId = testPaperId
            fragment.hasTabs = showSolutions
            return fragment
        }

        /**
         * Splits seconds into hours, minutes and seconds, dropping leading zero units. For
         * example, 3725 gives "1 hr 2 min 5 sec", 3600 gives "1 hr 0 min 0 sec", 125 gives "2 min
         * 5 sec" and 0 gives "0 sec".
         */
        @JvmStatic
        fun formatTime(totalSeconds: Long): String {
            val oneHourInSeconds = TimeUnit.HOURS.toSeconds(1)
            val hours = totalSeconds / oneHourInSeconds
            val remainder = totalSeconds % oneHourInSeconds
            val minutes = remainder / 60L
            val seconds = remainder % 60L
            if (hours > 0) return "$hours hr $minutes min $seconds sec"
            if (minutes > 0) return "$minutes min $seconds sec"
            return "$seconds sec"
        }
    }
}
