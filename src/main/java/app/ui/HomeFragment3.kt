/*
 * Builds and runs a home dashboard screen. onCreateView inflates the binding, and onViewCreated
 * gets the view models, applies config flags to each section, builds the tile grid and adapters,
 * and starts data requests. Results come back through the many listener callbacks this class
 * implements, and each one fills or hides one section. Tile clicks, whether they come as a Tile
 * model or as a numeric id, go through openTileTarget, which picks one Activity intent and starts
 * it. Preferences carry state between screens, such as the chosen folder filter and test pass
 * flags, and onResume refreshes the folder contents whenever AppConfig.refreshFlag has changed.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.datastore.preferences.protobuf.W
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.appx.core.R
import com.appx.core.activity.AudioActivity
import com.appx.core.activity.BlogActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.CategorizedFolderLevelCoursesActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CourseActivity
import com.appx.core.activity.CurrentAffairsActivity
import com.appx.core.activity.CurrentAffairsByteActivity
import com.appx.core.activity.CurrentAffairsQuizActivity
import com.appx.core.activity.DailyQuizActivity
import com.appx.core.activity.DoubtActivity
import com.appx.core.activity.ExampurStyleCourseActivity
import com.appx.core.activity.ExternalBookActivity
import com.appx.core.activity.FeedActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderCoursesActivity
import com.appx.core.activity.FolderFreeCourseActivity
import com.appx.core.activity.FolderLevelCoursesActivity
import com.appx.core.activity.FreeClassActivity
import com.appx.core.activity.JobAlertActivity
import com.appx.core.activity.LinkedCourseActivity
import com.appx.core.activity.MainActivity
import com.appx.core.activity.MockTestPDFActivity
import com.appx.core.activity.NavigationLiveClassActivity
import com.appx.core.activity.NewBlogActivity
import com.appx.core.activity.NoteActivity
import com.appx.core.activity.OfflineCenterActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.PreviousYearsPaperActivity
import com.appx.core.activity.QRScannerActivity
import com.appx.core.activity.QuickLinksActivity
import com.appx.core.activity.QuizTestSeriesActivity
import com.appx.core.activity.ShortsActivity
import com.appx.core.activity.StockTrackerActivity
import com.appx.core.activity.StudyMaterialActivity
import com.appx.core.activity.SyllabusActivity
import com.appx.core.activity.TableActivity
import com.appx.core.activity.TeachersActivity
import com.appx.core.activity.TestPassNewActivity
import com.appx.core.activity.TestSeriesActivity
import com.appx.core.activity.TimeTableVideoActivity
import com.appx.core.activity.WebViewActivity
import com.appx.core.activity.YoutubeClassActivity2
import com.appx.core.activity.ZoneActivity
import com.appx.core.activity.ZoomRecordActivity
import com.appx.core.adapter.ContentClickListener
import com.appx.core.adapter.ContentsAdapter
import com.appx.core.adapter.ContentsAdapterListener
import com.appx.core.adapter.CourseAdapter
import app.callbacks.CourseClickListener
import com.appx.core.adapter.CourseListAdapter
import com.appx.core.adapter.DanceClassAdapter
import com.appx.core.adapter.FeedAdapterListener
import com.appx.core.adapter.FolderCourseClickListener
import com.appx.core.adapter.FolderNewCourseAdapter
import com.appx.core.adapter.ImageSliderAdapter
import com.appx.core.adapter.ImageSliderAdapter2
import com.appx.core.adapter.LeaderboardAdapter
import com.appx.core.adapter.MarketingCardAdapter
import com.appx.core.adapter.MarketingNotificationListener
import com.appx.core.adapter.PricingPlansAdapter
import com.appx.core.adapter.QuickLinkClickListener
import com.appx.core.adapter.SocialLinksAdapter
import com.appx.core.adapter.TestimonialAdapter
import com.appx.core.adapter.TileClickListener
import com.appx.core.adapter.GridTileListener
import com.appx.core.adapter.TileThemeAdapter
import com.appx.core.model.AllRecordModel
import com.appx.core.model.AppCategoriesModel
import com.appx.core.model.CounsellingModel
import com.appx.core.model.CourseModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.FeedData
import com.appx.core.model.FeedDataModel
import com.appx.core.model.GridModel
import com.appx.core.model.MarketingNotification
import com.appx.core.model.PurchaseType
import com.appx.core.model.QuickLinksModel
import com.appx.core.model.SocialLinksModel
import com.appx.core.model.TestPassSubscriptionDataModel
import com.appx.core.model.Testimonial
import com.appx.core.model.Tile
import com.appx.core.model.TilesModel
import com.appx.core.utils.AppUtils
import com.appx.core.utils.GridSpacingDecoration
import com.appx.core.viewmodel.CounsellingViewModel
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FeedViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.appx.core.viewmodel.QuickLinkViewModel
import com.appx.core.viewmodel.SettingViewModel
import com.appx.core.viewmodel.TestPassViewModel
import com.appx.core.viewmodel.VideoRecordViewModel
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations

import app.prinovex.ConfigAccessor
import app.config.AppConfig
import app.binding.DashboardBinding
import app.binding.LoadingBinding
import app.core.support.ContentBinding
import extensions.ViewExtensions
import listeners.AppCategoryListener
import listeners.CounsellingListener
import listeners.CourseContentsListener
import listeners.CourseListener
import listeners.DashboardListener
import listeners.FeaturedCourseListener
import listeners.FeedListener
import listeners.FolderContentListener
import listeners.FolderCourseListener
import listeners.LoadingListener
import listeners.PaymentListener
import listeners.QuickLinkListener
import app.callbacks.RefreshView
import listeners.TestPassListener
import listeners.TestimonialListener
import app.callbacks.VideoDetailsCallback
import app.callbacks.HlsLinkCallback
import logging.AppLogger
import app.notify.NotificationScheduler

import java.util.Locale

/**
 * Implements many listener interfaces so that view models and adapters can call back into this one
 * fragment. Several of the interface methods below have empty bodies, so those events have no
 * effect on this screen.
 */
class HomeFragment3 : CheckoutFragment(), CounsellingListener, FeedListener, FolderCourseClickListener,
    CourseClickListener, CourseListener, FolderCourseListener, CourseContentsListener, DashboardListener,
    MarketingNotificationListener, TileClickListener, GridTileListener, PaymentListener, FeaturedCourseListener,
    QuickLinkListener, FeedAdapterListener, RefreshView, TestimonialListener, ContentsAdapterListener,
    AppCategoryListener, FolderContentListener, ContentClickListener, HlsLinkCallback,
    TestPassListener, QuickLinkClickListener, LoadingListener {
    /**
     * Set in onCreateView and used by every callback. No method that touches a view may run before
     * onCreateView has returned.
     */
    lateinit var binding: DashboardBinding
    /**
     * Filled only by setupDefaultTiles, after it has been copied from totalTiles, overwritten and
     * trimmed. It is the list handed to the default tile adapter.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    /**
     * The full default catalogue built in setupDefaultTiles. Only the first ten entries of its
     * copy in tileItems are ever shown.
     */
    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Parsed from the TILES_CONFIG preference in onViewCreated, and null when nothing is stored
     * there. The test pass code removes tiles from its list in place, so later reads of this field
     * see the reduced list.
     */
    private var tilesModel: TilesModel? = null
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var quickLinkViewModel: QuickLinkViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var folderCourseAdapter: CourseAdapter
    /**
     * These flags are read from ConfigAccessor once, when the fragment is constructed. A config
     * change made later only shows after the fragment has been created again.
     */
    private val showSliderCard = ConfigAccessor.isCardTypeSlider()
    private val showTestimonials = ConfigAccessor.isShowTestimonials()
    private val showSearchBar = ConfigAccessor.isHelplineInHome()
    /**
     * Inside this class the name refers to this field and not to the Fragment's host accessor. It
     * is set at the start of onViewCreated, so code that reads it earlier would throw.
     */
    private lateinit var activity: FragmentActivity
    private val hideSlider = ConfigAccessor.isHideSlider()
    private val noticeText = ConfigAccessor.getInfoInHome()
    private val showBanner = ConfigAccessor.isPoweredByAppx()
    private lateinit var socialLinks: List<SocialLinksModel>
    private val showSocialLinks = ConfigAccessor.isShowSocialsInHome()
    /**
     * Passed to the image slider's setScrollTimeInSec in onRefresh, which sets the interval
     * between automatic slides.
     */
    private val sliderScrollSeconds = ConfigAccessor.getSliderDelay()
    /**
     * Despite their config getter names, these two flags only control the chartHolder block in
     * onViewCreated. The first decides whether the block shows, and the second decides whether the
     * bar holder or the chart is shown inside it.
     */
    private val showSecondaryTile = ConfigAccessor.isTestimonialDisplayed()
    private val showCombo = ConfigAccessor.isTestimonialNewUi()
    lateinit var settingViewModel: SettingViewModel
    private lateinit var directAccessCourse: CourseModel
    private lateinit var testPassViewModel: TestPassViewModel
    /**
     * getConfiguration is only consulted after isConfigurationUpdated returns true. If the config
     * has not been updated, the flag is false. When it has, the flag is true only for the exact
     * text "1".
     */
    private val showAppCategories = if (ConfigAccessor.isConfigurationUpdated())
        "1" == ConfigAccessor.getConfiguration().getBasic().getAPP_CATEGORY_IN_HOME() else false
    private val showPaidFilter = ConfigAccessor.isFeaturedFolderCoursesInHome()
    private val showFreeFilter = ConfigAccessor.isFeaturedFreeCoursesInHome()
    private val showFolderCourses = true
    private val showMarketing = ConfigAccessor.isShowUnpurchasedCourses()
    private lateinit var videoRecordViewModel: VideoRecordViewModel
    /**
     * Starts as null and is set to latentBonusParentId in onViewCreated. setCourseContentsV2
     * replaces it with the first content's parent id, or with the passed folder id when the list
     * is empty. setParentContents clears it on an empty result. setFolderCourses passes
     * parentId.toString(), so a null value reaches the request as the text "null".
     */
    var parentId: String? = null
    /**
     * Both latent bonus ids fall back to "" when the config is not updated or the configured value
     * is empty. They seed parentId and directAccessCourseId in onViewCreated.
     */
    private val latentBonusParentId = if (ConfigAccessor.isConfigurationUpdated()
        && !AppUtils.isEmptyString(ConfigAccessor.getConfiguration().getBasic().getLATENT_BONUS_PARENT_ID()))
        ConfigAccessor.getConfiguration().getBasic().getLATENT_BONUS_PARENT_ID() else ""
    private val latentBonusCourseId = if (ConfigAccessor.isConfigurationUpdated()
        && !AppUtils.isEmptyString(ConfigAccessor.getConfiguration().getBasic().getLATENT_BONUS_COURSE_ID()))
        ConfigAccessor.getConfiguration().getBasic().getLATENT_BONUS_COURSE_ID() else ""
    /**
     * Holds the last non-empty content list passed to setCourseContentsV2. An empty result does
     * not clear it.
     */
    var courseContents: List<*>? = null
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var courseAdapter: CourseListAdapter
    private lateinit var contentsAdapter: ContentsAdapter
    /**
     * Seeded from latentBonusCourseId in onViewCreated. setFolderCourses only fills it from the
     * first course while it is still empty, so a configured bonus course id always takes
     * precedence over fetched data.
     */
    private var directAccessCourseId = ""
    private lateinit var homeQuickLinkAdapter: PricingPlansAdapter
    private lateinit var quicklinksRecycler: RecyclerView
    /**
     * A snapshot of AppConfig.refreshFlag. onResume compares the two values and refetches folder
     * content once for each change.
     */
    private var lastFetchVersion = AppConfig.refreshFlag

    /**
     * Inflates the view without a parent and without attaching it. The fragment manager attaches
     * the returned root view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DashboardBinding.inflate(inflater, null, false)
        return binding.root
    }

    /**
     * Called first with cached categories from onResume and again when the request returns. Each
     * call builds a new horizontal adapter that replaces the old one, and an empty result hides
     * the whole header.
     */
    override fun setUserAppCategories(appCategoriesModels: List<AppCategoriesModel>?) {
        if (!AppUtils.isEmptyList(appCategoriesModels)) {
            binding.headerLayout.visibility = View.VISIBLE
            // The second LeaderboardAdapter argument is passed as the fixed value 1.
            val appCategoryAdapter = LeaderboardAdapter(appCategoriesModels!!, 1)
            binding.appCategoriesRecycler.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false)
            binding.appCategoriesRecycler.adapter = appCategoryAdapter
        } else binding.headerLayout.visibility = View.GONE
    }

    /**
     * The isAdded guard matters because requireActivity and requireContext throw once the fragment
     * has been detached, and this callback can arrive late.
     */
    override fun setFeaturedCourses(featuredCourses: List<CourseModel>) {
        // Each non-empty result replaces courseAdapter with a new CourseListAdapter. This fragment
        // is passed in twice: as the click listener and as the course listener.
        if (isAdded) {
            if (!AppUtils.isEmptyList(featuredCourses)) {
                binding.summaryLayout.visibility = View.VISIBLE
                courseAdapter = CourseListAdapter(requireActivity(), this, featuredCourses, this, false)
                binding.featuredRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.featuredRecycler.adapter = courseAdapter
            } else binding.summaryLayout.visibility = View.GONE
        }
    }

    /**
     * A null list does nothing. The first course becomes directAccessCourse, so callers must pass
     * a non-empty list. onViewCreated calls this with cached filter courses, and the folder course
     * request calls it with fresh ones.
     */
    override fun setFolderCourses(folderCourse: List<CourseModel>?, instId: Int) {
        if (folderCourse != null) {
            // Only index 0 is used. The other courses in the list have no effect on the contents
            // row.
            directAccessCourse = folderCourse[0]
            if (AppUtils.isEmptyString(directAccessCourseId)) directAccessCourseId =
                directAccessCourse.getId()
            // getIsPaid must be numeric text, because Integer.parseInt throws on anything else.
            // For example, "1" marks the adapter as paid and "0" marks it as free, and the whole
            // row is redrawn.
            contentsAdapter.isPaid = Integer.parseInt(directAccessCourse.getIsPaid()) == 1
            contentsAdapter.notifyDataSetChanged()
            // A free combo course hides the contents row and makes no request. For example, isPaid
            // "0" with isCombo 1 takes this branch, while isPaid "1" with isCombo 1 goes to the
            // else branch and fetches contents.
            if (directAccessCourse.getIsPaid() == "0" && directAccessCourse.getIsCombo() == 1) {
                binding.contentsRecycler.visibility = View.GONE
            } else {
                binding.contentsRecycler.visibility = View.VISIBLE
                // Cached bonus content is drawn at once with latentBonusParentId, and the network
                // request that follows replaces it through setCourseContentsV2 when it returns.
                if (folderCourseViewModel.getCachedFolderContentBonus().isNotEmpty()) setCourseContentsV2(
                    folderCourseViewModel.getCachedFolderContentBonus(),
                    latentBonusParentId
                )
                // Uses directAccessCourseId, so a configured bonus course id is requested even
                // when the first fetched course has a different id.
                folderCourseViewModel.getFolderCoursesContentsV2onOTT(
                    this, 0, directAccessCourseId, parentId.toString(), null)
            }
        }
    }

    /**
     * Runs on every return to the screen, and also right after onViewCreated on first show. The
     * preference work, greeting, categories, marketing cards and refresh check are therefore all
     * repeated on each resume.
     */
    override fun onResume() {
        super.onResume()
        // These are the same preference keys that openTileTarget and folderOnClick write before
        // leaving the screen. They are passed to W here on each resume.
        W.s(prefs, "NEW_COURSE_FILTER")
        W.s(prefs, "SELECTED_STUDYPASS")
        W.u(prefs, "TEST_PASS_FLOW_ON", false)

        // Uses the formatted login name when there is one, and otherwise falls back to the sub_msg
        // string.
        if (!AppUtils.isEmptyString(loginManager.getName())) {
            val newStr = AppUtils.formatName(loginManager.getName())
            val welcomeText = resources.getString(R.string.home_welcome_text_3)
            val combineText = AppUtils.getString(R.string.combine_welcome)
            // formatName's output is parsed as HTML before it is inserted, so tags in it are
            // rendered as formatting. combine_welcome receives the welcome text first and the name
            // second.
            val textCombined = String.format(combineText, welcomeText, Html.fromHtml(newStr))
            binding.noteText.text = textCombined
        } else (resources.getString(R.string.sub_msg)).also { binding.noteText.text = it }

        // HomeDelayedTask with code 0 is queued on the main looper 500 ms after each resume, and
        // the queued task keeps a reference to this fragment until it runs.
        Handler(Looper.getMainLooper()).postDelayed(HomeDelayedTask(this, 0), 500)
        // Categories are shown from the cache first and then requested again. The user sees stored
        // data at once, and setUserAppCategories redraws it when the request answers.
        if (showAppCategories) {
            if (!AppUtils.isEmptyList(dashboardViewModel.getSavedAppCategoryModel()))
                setUserAppCategories(dashboardViewModel.getSavedAppCategoryModel())
            dashboardViewModel.getAppCategories(this)
        } else binding.headerLayout.visibility = View.GONE

        // The section's visibility is set from the flag first. loadMarketingNotifications can
        // still hide it again when no card passes the filter.
        binding.marketingLayout.root.visibility = if (showMarketing) View.VISIBLE else View.GONE
        if (showMarketing) loadMarketingNotifications()

        // For example, if refreshFlag went from 3 to 4 while the user was on another screen, this
        // resume fetches once and stores 4. The next resume then sees equal values and skips the
        // fetch.
        if (AppConfig.refreshFlag != lastFetchVersion) {
            folderCourseViewModel.getFolderCoursesContent(this, 0)
            lastFetchVersion = AppConfig.refreshFlag
        }
    }

    /**
     * Sets up the whole screen in a fixed order. Fields such as activity and parentId are set
     * before any request starts, and every adapter a callback writes to is created before the
     * request that feeds it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        ViewModelProvider(this)[CounsellingViewModel::class.java]
        ViewModelProvider(this)[FeedViewModel::class.java]
        // View models come from ViewModelProvider(this), so they are scoped to this fragment. They
        // survive a configuration change but are not shared with the host activity.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        quickLinkViewModel = ViewModelProvider(this)[QuickLinkViewModel::class.java]
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        settingViewModel = ViewModelProvider(this)[SettingViewModel::class.java]
        testPassViewModel = ViewModelProvider(this)[TestPassViewModel::class.java]
        videoRecordViewModel = ViewModelProvider(this)[VideoRecordViewModel::class.java]
        // Seeds the ids before any folder request is made, so the first content requests use the
        // configured latent bonus values.
        parentId = latentBonusParentId
        directAccessCourseId = latentBonusCourseId
        // With a non-empty link list, the links show as a five-column grid fed through the
        // adapter's differ and the separate icon row is hidden.
        if (showSocialLinks) {
            socialLinks = dashboardViewModel.getSocialLinks()
            if (!AppUtils.isEmptyList(socialLinks)) {
                binding.socialLinksBinding.socialsRecycler.visibility = View.VISIBLE
                binding.socialLinksBinding.socialTitleLayout.visibility = View.GONE
                binding.socialLinksBinding.root.visibility = View.VISIBLE
                val gradientAdapter = SocialLinksAdapter(true)
                // GridLayoutManager with span 5 places five links per row. For example, seven
                // links fill one full row and leave two in the second.
                binding.socialLinksBinding.socialsRecycler.layoutManager =
                    GridLayoutManager(requireContext(), 5)
                binding.socialLinksBinding.socialsRecycler.adapter = gradientAdapter
                gradientAdapter.differ.submitList(socialLinks, null)
            } else {
                binding.socialLinksBinding.socialsRecycler.visibility = View.GONE
                binding.socialLinksBinding.root.visibility = View.GONE
                binding.socialLinksBinding.freeClassButton.visibility = View.GONE
                binding.socialLinksBinding.liveClassButton.visibility = View.GONE
                binding.socialLinksBinding.store.visibility = View.GONE
                binding.socialLinksBinding.uiTilesVpp.visibility = View.GONE
                binding.socialLinksBinding.uiTilesCurrentAffair.visibility = View.GONE
                binding.socialLinksBinding.socialDailyQuiz.visibility = View.GONE
                binding.socialLinksBinding.studyMaterial.visibility = View.GONE
                binding.socialLinksBinding.uiTilesTestSeries.visibility = View.GONE
                binding.socialLinksBinding.uiTilesTimetable.visibility = View.GONE
                binding.socialLinksBinding.socialBlog.visibility = View.GONE
                // Each icon still gets a CoursesClickListener with its own index from 0 to 9.
                // Indices 10 to 16 are used further down for other views, so every index passed to
                // CoursesClickListener in this class is distinct.
                binding.socialLinksBinding.freeClassButton.setOnClickListener(
                    CoursesClickListener(this, 0))
                binding.socialLinksBinding.liveClassButton.setOnClickListener(
                    CoursesClickListener(this, 1))
                binding.socialLinksBinding.uiTilesVpp.setOnClickListener(
                    CoursesClickListener(this, 2))
                binding.socialLinksBinding.store.setOnClickListener(
                    CoursesClickListener(this, 3))
                binding.socialLinksBinding.uiTilesCurrentAffair.setOnClickListener(
                    CoursesClickListener(this, 4))
                binding.socialLinksBinding.socialDailyQuiz.setOnClickListener(
                    CoursesClickListener(this, 5))
                binding.socialLinksBinding.uiTilesTestSeries.setOnClickListener(
                    CoursesClickListener(this, 6))
                binding.socialLinksBinding.uiTilesTimetable.setOnClickListener(
                    CoursesClickListener(this, 7))
                binding.socialLinksBinding.socialBlog.setOnClickListener(
                    CoursesClickListener(this, 8))
                binding.socialLinksBinding.studyMaterial.setOnClickListener(
                    CoursesClickListener(this, 9))
            }
        } else binding.socialLinksBinding.root.visibility = View.GONE
        // When the slider is not hidden, its container is sized and the slider data is requested.
        if (hideSlider) binding.listLayout.visibility = View.GONE
        else {
            if (AppUtils.isTablet(context)) {
                // On tablets the height is 30% of the screen height. For example, a screen 2000 px
                // tall gives (2000 * 1.0 * 0.3).toInt() = 600 px, with 10 px side margins.
                val height = (AppUtils.getScreenHeight() * 1.0 * 0.3).toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height)
                layoutParams.setMargins(10, 0, 10, 0)
                binding.listLayout.layoutParams = layoutParams
            } else {
                // On phones the height comes from the padding_200 dimension and the side margins
                // are 30 px. setMargins takes raw pixels, not dp.
                val height = resources.getDimensionPixelSize(R.dimen.padding_200)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, height)
                layoutParams.setMargins(30, 0, 30, 0)
                binding.listLayout.layoutParams = layoutParams
            }
            // The slider is drawn from cached data by onRefresh further down, and this call asks
            // the dashboard view model to fetch the slider data.
            dashboardViewModel.fetchSliderData(this, false)
        }

        // Only starts the category fetch. Nothing in this fragment reads the result directly.
        courseViewModel.fetchCategories()
        binding.separatorView.visibility = View.GONE
        binding.separatorView.setOnClickListener(
            CoursesClickListener(this, 10))

        // Both folder course adapters are built, but isNewFolderCourseUi decides which one is
        // attached. setFolderCourseList makes the same check when it submits, so the two checks
        // must stay in step or the data goes to the adapter that is not shown.
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true, this)
        folderCourseAdapter = CourseAdapter(this, true)
        if (ConfigAccessor.isNewFolderCourseUi()) {
            binding.folderCoursesRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.folderCoursesRecycler.adapter = folderNewCourseAdapter
        } else {
            binding.folderCoursesRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.folderCoursesRecycler.adapter = folderCourseAdapter
        }
        binding.dividerView.visibility = View.GONE

        // Reads the saved tile configuration as JSON text; a missing key yields null.
        val savedTilesJson: String? = tilesSharedPreferences.getString("TILES_CONFIG", null)
        // Gson returns null for null input, so a missing TILES_CONFIG leaves tilesModel null and
        // leads to the default tiles below.
        tilesModel = Gson().fromJson(savedTilesJson, TilesModel::class.java)
        if (tilesModel != null) {
            // Saved tiles are used only when the model is active (value 1) and has at least one
            // tile. Otherwise the built-in defaults are used.
            if (tilesModel!!.isActive() == 1 && !AppUtils.isEmptyList(tilesModel!!.getTiles())) {
                // A user with a stored test pass subscription sees every configured tile. For
                // anyone else, TEST_PASS tiles are removed first when test pass is enabled.
                if (prefs.getBoolean("TESTPASS_SUBSCRIPTION", false)) setupTiles(tilesModel!!)
                else {
                    // removeIf edits the model's own list in place, so tilesModel stays without
                    // TEST_PASS tiles until TILES_CONFIG is parsed again.
                    // setupTestPassSubscription does that for paid users.
                    if (ConfigAccessor.isTestPassEnabled()) {
                        tilesModel?.let { model ->
                            (model.getTiles() as MutableList<Tile>).removeIf { it.getType() == "TEST_PASS" }
                        }
                        setupTiles(tilesModel!!)
                    } else setupTiles(tilesModel!!)
                }
            } else setupDefaultTiles()
        } else setupDefaultTiles()

        // The subscription is only requested when no subscription JSON is stored yet and both test
        // pass features are on for a logged-in user. setupTestPassSubscription stores that JSON,
        // so later views skip the request.
        if (ConfigAccessor.isTestPassEnabled()
            && AppUtils.isEmptyString(prefs.getString("TESTPASS_SUBSCRIPTION_LIST", ""))
            && ConfigAccessor.isTestPassSubscriptionEnabled() && AppUtils.isLoggedIn())
            testPassViewModel.getTestPassSubscription(this)

        // Draws the slider from whatever the dashboard view model already holds, without waiting
        // for the fetch started above.
        onRefresh()

        // Testimonials follow the cache-then-fetch pattern: cached items are shown immediately,
        // and setTestimonials redraws the section when the request returns.
        if (showTestimonials) {
            if (!AppUtils.isEmptyList(dashboardViewModel.getCachedTestimonials()))
                setTestimonials(dashboardViewModel.getCachedTestimonials())
            dashboardViewModel.getTestimonials(this)
        } else binding.testimonialsLayout.root.visibility = View.GONE
        // When the footer is shown, its helpline text is set to empty.
        if (showSearchBar) {
            binding.detailLayout.visibility = View.VISIBLE
            binding.valueText.text = ""
        } else binding.detailLayout.visibility = View.GONE

        // A non-empty notice text from config shows the stats block with that text. An empty one
        // hides the block.
        if (!AppUtils.isEmptyString(noticeText)) {
            (binding.statsBinding as NotificationScheduler).root.visibility = View.VISIBLE
            (binding.statsBinding as NotificationScheduler).bannerTitle.text = noticeText
        } else (binding.statsBinding as NotificationScheduler).root.visibility = View.GONE

        binding.poweredByLayout.rootView.visibility = if (showBanner) View.VISIBLE else View.GONE
        binding.mainTileLayout.visibility =
            if (ConfigAccessor.isMainTileInHome()) View.VISIBLE else View.GONE
        ViewExtensions.applyBackgroundColor(binding.mainTileLayout, ConfigAccessor.getMainTileColor())

        binding.summaryCard.visibility = if (ConfigAccessor.isConfigurationUpdated() && "1" ==
            ConfigAccessor.getConfiguration().getBasic().getSECONDARY_MAIN_TILE_IN_HOME())
            View.VISIBLE else View.GONE
        ViewExtensions.applyBackgroundColor(
            binding.summaryCard, ConfigAccessor.getSecondaryMainTileColor())

        // The chart holder shows only when showSecondaryTile is set. When showCombo is also set,
        // the bar holder replaces the chart inside it. When showSecondaryTile is off, neither
        // inner view is changed.
        (binding.negativeButton as ContentBinding).getRoot().visibility = if (showSecondaryTile) View.VISIBLE else View.GONE
        if (showSecondaryTile && showCombo) {
            ((binding.negativeButton as ContentBinding).tertiary as View).visibility = View.GONE
            ((binding.negativeButton as ContentBinding).secondary as LoadingBinding).rootView.visibility = View.VISIBLE
        } else if (showSecondaryTile) {
            ((binding.negativeButton as ContentBinding).tertiary as View).visibility = View.VISIBLE
            ((binding.negativeButton as ContentBinding).secondary as LoadingBinding).rootView.visibility = View.GONE
        }

        binding.amountText.setOnClickListener(
            CoursesClickListener(this, 11))
        binding.countText.setOnClickListener(
            CoursesClickListener(this, 12))
        binding.summaryCard.setOnClickListener(
            CoursesClickListener(this, 13))

        contentsAdapter = ContentsAdapter(
            this, Dialog(context), context, ::directAccessCourse.isInitialized &&
                    Integer.parseInt(directAccessCourse.getIsPaid()) == 1,
            this, this, requireActivity())
        // The contents appear as a single horizontal row. Its size is declared fixed so that
        // content changes do not trigger a re-layout of the RecyclerView.
        binding.contentsRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.contentsRecycler.adapter = contentsAdapter
        binding.contentsRecycler.setHasFixedSize(true)

        // Reads the folder filter before onResume runs for this view. getString with a "" default
        // never returns null here, so the !! holds.
        val folderId = prefs.getString("NEW_COURSE_FILTER", "")!!
        // A cache hit fills the contents from stored courses at once. The size passed as instId is
        // not used by setFolderCourses.
        if (!AppUtils.isEmptyList(folderCourseViewModel.getCacheFilterCourses(folderId))) {
            setFolderCourses(folderCourseViewModel.getCacheFilterCourses(folderId),
                folderCourseViewModel.getCacheFilterCourses(folderId).size)
            // After a cache hit, HomeDelayedTask with code 1 is queued for 200 ms later on the
            // main looper.
            Handler(Looper.getMainLooper()).postDelayed(HomeDelayedTask(this, 1), 200)
        }
        else folderCourseViewModel.getFolderCoursesContent(this, 0)

        binding.mainTileLayout.setOnClickListener(
            CoursesClickListener(this, 14)
        )
        (binding.negativeButton as ContentBinding).getRoot().setOnClickListener(CoursesClickListener(this, 15))
        ((binding.negativeButton as ContentBinding).extra as View).setOnClickListener(CoursesClickListener(this, 16))

        // The adapter is created before the request on the next lines, because setList appends to
        // homeQuickLinkAdapter as soon as results arrive.
        quicklinksRecycler = binding.quickLinksRecycler
        homeQuickLinkAdapter = PricingPlansAdapter(this)
        // Quick links are requested before the layout manager and adapter are attached to the
        // RecyclerView. The adapter already exists, so an early callback still has somewhere to
        // add its items.
        quickLinkViewModel.getQuickLinksForHomePage(this, 0)
        quicklinksRecycler.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        quicklinksRecycler.setHasFixedSize(true)
        quicklinksRecycler.adapter = homeQuickLinkAdapter
    }

    /**
     * Passes -1 as the id. No branch in openTileTarget uses -1, so only the tile's type text
     * decides the target.
     */
    override fun onTileClicked(tile: Tile) {
        openTileTarget(tile, -1)
    }

    /**
     * Every check is a separate if, not an else-if, so when several match, the last matching block
     * sets the intent that is started. A null model gives an empty type, so only numeric ids
     * match. If nothing matches, the intent stays an empty Intent, startActivity throws, and the
     * catch only logs the error.
     */
    private fun openTileTarget(model: Tile?, id: Int) {
        val title = model?.getTitle() ?: ""
        val type = model?.getType() ?: ""
        val link = model?.getLink() ?: ""
        val c = context
        // Any exception while building or starting the intent is caught, so a failed tile click
        // never leaves this method.
        try {
            var intent = Intent()
            // PAID_COURSES or id 1 chooses between ExampurStyleCourseActivity and CourseActivity
            // based on isExampurStyleCourses.
            if (type.equals("PAID_COURSES") || id == 1) {
                if (ConfigAccessor.isExampurStyleCourses()) intent = Intent(c, ExampurStyleCourseActivity::class.java)
                else {
                    intent = Intent(c, CourseActivity::class.java)
                }
            }
            // Most branches match a type text or a numeric id. For example, onTileIdClicked(16)
            // opens CategorizedCourseActivity, and a tile typed CATEGORIZED_COURSES does the same.
            if (type.equals("CATEGORIZED_COURSES") || id == 16) intent =
                Intent(c, CategorizedCourseActivity::class.java)
            // Most branches below follow this pattern. A fixed Activity class gets the model's
            // title, passed through AppUtils.formatTitle, under the "title" extra. With a null
            // model the title is "".
            if (type.equals("FEATURED_CLASSES") || id == 3) {
                intent = Intent(c, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("FREE_COURSES") || id == 2) {
                intent = Intent(c, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("TEST_SERIES") || id == 4) {
                intent = Intent(c, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("DAILY_QUIZ") || id == 7) {
                intent = Intent(c, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("STUDY_MATERIAL") || id == 5) {
                intent = Intent(c, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("CURRENT_AFFAIRS") || id == 6) {
                intent = Intent(c, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("JOB_ALERTS") || id == 13) {
                intent = Intent(c, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("PREVIOUS_YEAR") || id == 11) {
                intent = Intent(c, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("SHORTS") || id == 60) {
                intent = Intent(c, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("NOTES") || id == 15) {
                intent = Intent(c, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // BOOKS, E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS all open StudyMaterialActivity and
            // differ only in extras. E_BOOKS sets isEBook. ONLY_BOOKS sets isBook true,
            // categorizedBook false and onlyBook true. CATEGORIZED_BOOKS sets isBook and
            // categorizedBook true and onlyBook false.
            if (type.equals("BOOKS") || id == 12) {
                intent = Intent(c, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // Discussion passes no title, only isMyDoubt set to false.
            if (type.equals("DISCUSSION") || id == 14) {
                intent = Intent(c, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }
            if (type.equals("BLOG") || id == 10) {
                intent = Intent(c, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("E_BOOKS") || id == 17) {
                intent = Intent(c, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("ZOOM_CLASSES") || id == 30) {
                intent = Intent(c, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // The three book flags are always sent together, so the target screen receives an
            // explicit value for each.
            if (type.equals("ONLY_BOOKS") || id == 19) {
                intent = Intent(c, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("PDF_TIMETABLE") || id == 28) {
                intent = Intent(c, TableActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("SYLLABUS") || id == 21) {
                intent = Intent(c, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("TEACHERS") || id == 26) {
                intent = Intent(c, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("TIMETABLE") || id == 31) {
                intent = Intent(c, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("AUDIO") || id == 33) {
                intent = Intent(c, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("PDF_DYNAMIC") || id == 35) {
                intent = Intent(c, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("EXTERNAL_BOOK") || id == 39) {
                intent = Intent(c, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("QUICK_LINKS") || id == 40) {
                intent = Intent(c, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("CURRENT_AFFAIRS_BYTES") || id == 42) {
                intent = Intent(c, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("NEW_BLOG") || id == 55) {
                intent = Intent(c, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // Like the folder filters below, this branch chooses the categorized or the plain
            // folder-level screen from isCategorizedFolderLevelCourses.
            if (type.equals("FOLDER_LEVEL_COURSES") || id == 58) {
                intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                    Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                } else Intent(c, FolderLevelCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // FEED and COUNSELLING open their screens without any extras.
            if (type.equals("FEED") || id == 43) {
                intent = Intent(c, FeedActivity::class.java)
            }
            if (type.equals("COUNSELLING") || id == 45) {
                intent = Intent(c, CounsellingActivity::class.java)
            }
            // FREE_PAID_COURSE reuses CourseActivity and marks it with the is_paid_free_course
            // extra.
            if (type.equals("FREE_PAID_COURSE") || id == 32) {
                intent = Intent(c, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }
            // QR_CODE and PREVIOUS_YEAR_WITH_EXAMS further down also open their screens without a
            // title extra.
            if (type.equals("QUIZ_SERIES") || id == 8) {
                intent = Intent(c, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("QR_CODE") || id == 18) intent =
                Intent(c, QRScannerActivity::class.java)
            if (type.equals("PREVIOUS_YEAR_WITH_EXAMS") || id == 20) intent =
                Intent(c, YoutubeClassActivity2::class.java)
            if (type.equals("MOCK_TEST_PDF") || id == 22) {
                intent = Intent(c, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("CATEGORIZED_BOOKS") || id == 37) {
                intent = Intent(c, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("OFFLINE_CENTRES") || id == 44) {
                intent = Intent(c, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // The numbered paid-course filters all open CourseActivity. The "filter" extra holds
            // the value ConfigAccessor returns for that filter number.
            if (type.equals("PAID_COURSES_FILTER_ONE") || id == 36) {
                intent = Intent(c, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterOne())
            }
            if (type.equals("PAID_COURSES_FILTER_ONE") || id == 36) {
                intent = Intent(c, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterOne())
            }
            if (type.equals("PAID_COURSES_FILTER_TWO") || id == 41) {
                intent = Intent(c, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterTwo())
            }
            if (type.equals("PAID_COURSES_FILTER_THREE") || id == 49) {
                intent = Intent(c, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterThree())
            }
            if (type.equals("PAID_COURSES_FILTER_FOUR") || id == 50) {
                intent = Intent(c, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterFour())
            }
            // The eight folder filters share one pattern. A configured folder id opens a
            // folder-level screen; otherwise the exam id is used with FolderCoursesActivity.
            if (type.equals("FOLDER_COURSES_FILTER_ONE") || id == 53) {
                var folderId: String
                if (!AppUtils.isEmptyString(ConfigAccessor.getFolderCoursesFilterOneFolderId())) {
                    folderId = ConfigAccessor.getFolderCoursesFilterOneFolderId()
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterOneExamId()
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                // The chosen id goes to the NEW_COURSE_FILTER preference, not into the intent, so
                // the target screen gets its filter from prefs. The write is asynchronous with
                // apply, but it goes into the shared preferences object in memory before
                // startActivity runs.
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                // An empty tile title falls back to "Courses". For example, onTileIdClicked(53) has
                // a null model and so always uses "Courses".
                if (AppUtils.isEmptyString(title)) intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("FOLDER_COURSES_FILTER_TWO") || id == 54) {
                var folderId: String
                if (!AppUtils.isEmptyString(ConfigAccessor.getFolderCoursesFilterTwoFolderId())) {
                    folderId = ConfigAccessor.getFolderCoursesFilterTwoFolderId()
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterTwoExamId()
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isEmptyString(title)) intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("FOLDER_COURSES_FILTER_THREE") || id == 56) {
                var folderId: String
                if (!AppUtils.isEmptyString(ConfigAccessor.getFolderCoursesFilterThreeFolderId())) {
                    folderId = ConfigAccessor.getFolderCoursesFilterThreeFolderId()
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterThreeExamId()
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isEmptyString(title)) intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("FOLDER_COURSES_FILTER_FOUR") || id == 57) {
                var folderId: String
                if (!AppUtils.isEmptyString(ConfigAccessor.getFolderCoursesFilterFourFolderId())) {
                    folderId = ConfigAccessor.getFolderCoursesFilterFourFolderId()
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterFourExamId()
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isEmptyString(title)) intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("FOLDER_COURSES_FILTER_FIVE") || id == 59) {
                var folderId: String
                if (!AppUtils.isEmptyString(ConfigAccessor.getFolderCoursesFilterFiveFolderId())) {
                    folderId = ConfigAccessor.getFolderCoursesFilterFiveFolderId()
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterFiveExamId()
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isEmptyString(title)) intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("FOLDER_COURSES_FILTER_SIX") || id == 64) {
                var folderId: String
                if (!AppUtils.isEmptyString(ConfigAccessor.getFolderCoursesFilterSixFolderId())) {
                    folderId = ConfigAccessor.getFolderCoursesFilterSixFolderId()
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterSixExamId()
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isEmptyString(title)) intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("FOLDER_COURSES_FILTER_SEVEN") || id == 65) {
                var folderId: String
                if (!AppUtils.isEmptyString(ConfigAccessor.getFolderCoursesFilterSevenFolderId())) {
                    folderId = ConfigAccessor.getFolderCoursesFilterSevenFolderId()
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterSevenExamId()
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isEmptyString(title)) intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("FOLDER_COURSES_FILTER_EIGHT") || id == 66) {
                var folderId: String
                if (!AppUtils.isEmptyString(ConfigAccessor.getFolderCoursesFilterEightFolderId())) {
                    folderId = ConfigAccessor.getFolderCoursesFilterEightFolderId()
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterEightExamId()
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isEmptyString(title)) intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // Matches only id 52, with no type text. The default tile list places id 52 at
            // position 0.
            if (id == 52) {
                intent = Intent(c, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (type.equals("CURRENT_AFFAIRS_QUIZ") || id == 61) {
                intent = Intent(c, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("FOLDER_FREE_COURSE") || id == 62) {
                intent = Intent(c, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("LINKED_COURSES") || id == 63) {
                intent = Intent(c, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // Opens the in-app WebViewActivity with a fixed address in the "url" extra.
            if (type.equals("MARKET_NEWS") || id == 67) {
                intent = Intent(c, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("url", "https://marketnews.example/")
            }
            if (type.equals("STOCK_TRACKER") || id == 68) {
                intent = Intent(c, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (type.equals("MY_ZONE") || id == 69) {
                intent = Intent(c, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // When isWebViewLinkExternal is set, the link is handed to whatever app handles
            // ACTION_VIEW for it. Otherwise it loads in WebViewActivity with the title.
            if (type.equals("WEB_VIEW_LINK") || id == 70) {
                if (ConfigAccessor.isWebViewLinkExternal()) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(if (AppUtils.isEmptyString(link)) "" else link))
                } else {
                    intent = Intent(c, WebViewActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(title))
                    intent.putExtra("url", if (AppUtils.isEmptyString(link)) "" else link)
                }
            }
            if (type.equals("MY_ZONE") || id == 69) {
                intent = Intent(c, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // The remaining type-only branches read their ids from the tile model, so there is no
            // numeric id path to them.
            if (type.equals("PAID_COURSES_FILTER")) {
                intent = Intent(c, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", model?.getExamId())
            }

            // A type text that is not empty implies a non-null model, because a null model leaves
            // type empty. That is why model!! holds here.
            if (type.equals("FOLDER_COURSES_FILTER")) {
                var folderId: String
                // A tile with its own folder id opens a folder-level screen. Otherwise its exam id
                // is used with FolderCoursesActivity, and a null exam id becomes "".
                if (!AppUtils.isEmptyString(model!!.getFolderId())) {
                    folderId = model.getFolderId()!!
                    intent = if (ConfigAccessor.isCategorizedFolderLevelCourses()) {
                        Intent(c, CategorizedFolderLevelCoursesActivity::class.java)
                    } else Intent(c, FolderLevelCoursesActivity::class.java)
                } else {
                    folderId = model.getExamId() ?: ""
                    intent = Intent(c, FolderCoursesActivity::class.java)
                }
                prefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            // Sets TEST_PASS_FLOW_ON to true before leaving. onResume passes the same key with
            // false on the next return to this screen.
            if (type.equals("TEST_PASS") || id == 71) {
                prefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                intent = Intent(c, TestPassNewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // The single start point for every branch above.
            c.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.logError()
        }
    }

    /**
     * Used when no active tile config is saved. The last GridModel argument is the numeric id that
     * openTileTarget dispatches on.
     */
    private fun setupDefaultTiles() {
        totalTiles = ArrayList()
        tileItems = ArrayList()
        // The catalogue order only matters for the copy into tileItems. Positions 0 to 9 are all
        // overwritten below, so none of the entries at those positions is shown.
        totalTiles.add(GridModel("Paid Courses", R.drawable.grid_course, R.drawable.purple_1, 0, 1))
        totalTiles.add(
            GridModel("Paid Courses", R.drawable.grid_course, R.drawable.purple_1, 0, 16))
        totalTiles.add(GridModel("Embeds", R.drawable.grid_embed, R.drawable.orange_1, 0, 3))
        totalTiles.add(GridModel("Free Classes", R.drawable.grid_free, R.drawable.orange_1, 0, 2))
        totalTiles.add(GridModel("Test Series", R.drawable.grid_test, R.drawable.pink, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", R.drawable.grid_dq, R.drawable.green, 0, 7))
        totalTiles.add(
            GridModel("Study Material", R.drawable.grid_study_m, R.drawable.pink_1, 0, 5))
        totalTiles.add(GridModel("Current Affairs", R.drawable.grid_ca, R.drawable.blue, 0, 6))
        totalTiles.add(GridModel("Job Alerts", R.drawable.grid_job, R.drawable.bg_job_alerts, 0, 13))
        totalTiles.add(
            GridModel("Previous Year", R.drawable.grid_prevyear, R.drawable.rv_3, 0, 11))
        totalTiles.add(GridModel("Notes", R.drawable.grid_notes, R.drawable.bg_notes, 0, 15))
        totalTiles.add(GridModel("Books", R.drawable.grid_book, R.drawable.pink, 0, 12))
        totalTiles.add(GridModel("Discussion", R.drawable.grid_discuss, R.drawable.purple, 0, 14))
        totalTiles.add(GridModel("Blog", R.drawable.grid_blog, R.drawable.blue, 0, 10))
        totalTiles.add(GridModel("E-Books", R.drawable.grid_ebooks, R.drawable.red_1, 0, 17))
        totalTiles.add(GridModel("QR Code", R.drawable.grid_qr, R.drawable.blue, 0, 18))
        totalTiles.add(GridModel("Store", R.drawable.grid_qr, R.drawable.blue, 0, 19))
        totalTiles.add(GridModel("Previous Year", R.drawable.grid_prevyear, R.drawable.rv_3, 0, 20))
        totalTiles.add(GridModel("My TimeTable", R.drawable.grid_timetable, R.drawable.blue_green, 0, 9))
        totalTiles.add(
            GridModel("Mock Test PDF", R.drawable.grid_mock_test, R.drawable.rv_3, 0, 22))
        totalTiles.add(GridModel("Syllabus", R.drawable.grid_syllabus, R.drawable.dark_pink, 0, 21))
        totalTiles.add(
            GridModel("Telegram Group", R.drawable.grid_telegram, R.drawable.rv_3, 0, 23))
        totalTiles.add(
            GridModel("Pen Drive Courses", R.drawable.grid_pendrive, R.drawable.red, 0, 24))
        totalTiles.add(
            GridModel("Google Drive Courses", R.drawable.grid_driver, R.drawable.green_1, 0, 25))
        totalTiles.add(GridModel("Teachers", R.drawable.grid_teachers, R.drawable.green_2, 0, 26))
        totalTiles.add(GridModel("Teachers", R.drawable.grid_teachers, R.drawable.green_2, 0, 27))
        totalTiles.add(GridModel("Timetable", R.drawable.grid_time, R.drawable.rv_4, 0, 28))
        totalTiles.add(
            GridModel("Live Events", R.drawable.grid_zoom_2, R.drawable.grid_zoom_2, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", R.drawable.grid_free_test, R.drawable.green, 0, 8))
        totalTiles.add(GridModel("Audio", R.drawable.grid_audio, R.drawable.rv_2, 0, 33))
        totalTiles.add(GridModel("Telegram", R.drawable.grid_prevyear, R.drawable.grid_prevyear, 0, 34))
        totalTiles.add(
            GridModel("Docs & Ebooks", R.drawable.grid_docs_ebooks, R.drawable.bg_docs_ebooks, 0, 35))
        // These four filter tiles have empty titles. Clicking them goes through onTileIdClicked with
        // no model, so the opened screen gets a formatted empty title.
        totalTiles.add(GridModel("", R.drawable.grid_filter_one, R.drawable.gradient2, 0, 36))
        totalTiles.add(GridModel("", R.drawable.grid_filter_two, R.drawable.gradient3, 0, 41))
        totalTiles.add(GridModel("", R.drawable.grid_filter_three, R.drawable.gradient4, 0, 49))
        totalTiles.add(GridModel("", R.drawable.grid_filter_four, R.drawable.gradient5, 0, 50))
        totalTiles.add(GridModel("Books", R.drawable.grid_qr, R.drawable.blue, 0, 16))
        totalTiles.add(
            GridModel("Affiliate Store", R.drawable.grid_ebooks, R.drawable.pink_1, 0, 39))
        totalTiles.add(GridModel("Links", R.drawable.grid_quicklink, R.drawable.light_blue, 0, 40))

        totalTiles.add(GridModel("Bytes", R.drawable.grid_ca, R.drawable.violet, 0, 42))
        totalTiles.add(GridModel("Posts", R.drawable.grid_posts, R.drawable.rv_3, 0, 43))
        totalTiles.add(GridModel("Offline Centres", R.drawable.grid_offline, R.drawable.cyan, 0, 44))
        totalTiles.add(GridModel("Sessions", R.drawable.grid_counselling, R.drawable.dark_blue, 0, 45))

        totalTiles.add(GridModel("REDIRECT", R.drawable.grid_redirect, R.drawable.gradient10, 0, 46))
        totalTiles.add(GridModel("Special Class", R.drawable.grid_single_class, R.drawable.dark_brown, 0, 48))
        totalTiles.add(GridModel("Courses", R.drawable.grid_courses, R.drawable.bg_courses, 0, 52))
        totalTiles.add(GridModel("Video Doubts", R.drawable.grid_video_doubt, R.drawable.video_doubt, 0, 51))
        totalTiles.add(GridModel("Courses", R.drawable.grid_filter_one, R.drawable.gradient2, 0, 53))
        totalTiles.add(GridModel("Courses", R.drawable.grid_filter_two, R.drawable.gradient3, 0, 54))
        totalTiles.add(GridModel("Courses", R.drawable.grid_filter_three, R.drawable.gradient4, 0, 56))
        totalTiles.add(GridModel("Courses", R.drawable.grid_filter_four, R.drawable.gradient5, 0, 57))
        totalTiles.add(GridModel("Courses", R.drawable.grid_filter_five, R.drawable.gradient6, 0, 59))
        totalTiles.add(GridModel("Courses", R.drawable.grid_filter_six, R.drawable.gradient7, 0, 64))
        totalTiles.add(GridModel("Courses", R.drawable.grid_filter_six, R.drawable.gradient8, 0, 65))
        totalTiles.add(GridModel("Courses", R.drawable.grid_filter_eight, R.drawable.gradient9, 0, 66))

        totalTiles.add(
            GridModel("Folder Level Courses", R.drawable.grid_folder_level, R.drawable.dark_purple_1, 0, 58))

        totalTiles.add(GridModel("Shorts", R.drawable.grid_shorts, R.drawable.deep_green, 0, 60))
        totalTiles.add(
            GridModel("Current Affairs", R.drawable.grid_current_affair_quiz_new, R.drawable.blue_1,0,61))
        totalTiles.add(GridModel("Blogs", R.drawable.grid_blogs,R.drawable.purple_new2,0,55))
        totalTiles.add(GridModel("Folder Free Courses", R.drawable.grid_folder_free, R.drawable.dark_purple_2, 0, 62))
        totalTiles.add(GridModel("Linked Courses", R.drawable.grid_spcl_cls, R.drawable.dark_purple, 0, 63))
        totalTiles.add(GridModel("Market News", R.drawable.grid_market_news, R.drawable.dark_grey_teal, 0,67))
        totalTiles.add(GridModel("Stock Tracker", R.drawable.grid_stock_tracker, R.drawable.olive, 0,68))
        totalTiles.add(GridModel("My Zone", R.drawable.grid_my_zone, R.drawable.gradient_1, 0,69))
        totalTiles.add(GridModel("Web View", R.drawable.grid_web_view, R.drawable.web_view, 0, 70))
        totalTiles.add(GridModel("Test Pass", R.drawable.grid_testpass, R.drawable.testpass, 0, 71))
        // tileItems starts as a full copy of the catalogue. Only indices 0 to 9 are replaced, so
        // after trimming, the shown ids in order are 52, 3, 4, 30, 19, 35, 39, 40, 45 and 43.
        tileItems.addAll(totalTiles)
        tileItems[1] = GridModel("Embeds", R.drawable.grid_embed, R.drawable.yellow, 0, 3)
        tileItems[2] = GridModel("Test Series", R.drawable.grid_test, R.drawable.pink, 0, 4)
        tileItems[4] = GridModel("Store", R.drawable.grid_book, R.drawable.bg_store, 0, 19)
        tileItems[3] = GridModel("Live Events", R.drawable.grid_zoom_2, R.drawable.cyan, 0, 30)
        tileItems[5] = GridModel("Docs & Ebooks", R.drawable.grid_docs_ebooks, R.drawable.bg_docs_ebooks, 0, 35)
        tileItems[6] = GridModel("Affiliate Store", R.drawable.grid_affiliate_store, R.drawable.bg_affiliate_store, 0, 39)
        tileItems[7] = GridModel("Links", R.drawable.grid_quicklink, R.drawable.light_blue, 0, 40)
        tileItems[9] = GridModel("Posts", R.drawable.grid_posts, R.drawable.bg_posts, 0, 43)
        tileItems[8] = GridModel("Sessions", R.drawable.grid_counselling, R.drawable.dark_blue, 0, 45)
        // Index 0 is assigned last but shows first. For example, tapping it sends id 52, which
        // opens FolderCoursesActivity.
        tileItems[0] = GridModel("Courses", R.drawable.grid_courses, R.drawable.bg_courses, 0, 52)

        // Only the first ten default tiles are shown
        while (tileItems.size > 10) tileItems.removeAt(10)
        // The default grid always has two columns, and its spacing decoration uses the same column
        // count.
        binding.listRecycler.layoutManager = GridLayoutManager(context,2)
        val spacing = d_2.h(context, 0)
        binding.listRecycler.addItemDecoration(
            GridSpacingDecoration(2, spacing))
        binding.listRecycler.setHasFixedSize(true)
        // Both tile paths store the list they show under HOME_TILES as JSON, so the stored list
        // always matches the grid on screen.
        prefs.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        // DanceClassAdapter is given the trimmed list and this fragment as click listener. The
        // last argument is passed as the fixed value 6.
        val adapter = DanceClassAdapter(context, tileItems, this, 6)
        binding.listRecycler.adapter = adapter
    }

    /**
     * Can run again after the first setup. setupTestPassSubscription calls it with a new or
     * reduced model, and each call replaces the layout manager and the adapter.
     */
    private fun setupTiles(tilesModel: TilesModel) {
        // getTileSpan must be numeric text. For example, "3" gives three columns and a matching
        // three-column spacing decoration.
        val gridLayoutManager = GridLayoutManager(context, Integer.parseInt(tilesModel.getTileSpan()))
        binding.listRecycler.layoutManager = gridLayoutManager

        val n = GridSpacingDecoration(
            Integer.parseInt(tilesModel.getTileSpan()),
            d_2.h(context, 0))
        while (binding.listRecycler.itemDecorationCount > 0) binding.listRecycler.removeItemDecorationAt(0)
        binding.listRecycler.addItemDecoration(n)
        binding.listRecycler.setHasFixedSize(true)
        // The stored JSON is the model's list as it is at this moment, so TEST_PASS tiles that
        // were removed earlier are missing from it as well.
        prefs.edit().putString("HOME_TILES",
                Gson().toJson(tilesModel.getTiles())).apply()
        // getTheme is parsed to an int to choose the adapter theme, and it must also be numeric
        // text.
        val adapter = TileThemeAdapter(
            Integer.parseInt(tilesModel.getTheme()), this)
        binding.listRecycler.adapter = adapter
        // Submits a copy made by AppUtils.toArrayList. Later in-place edits to the model's list do
        // not reach the differ until setupTiles runs again.
        adapter.submitList(AppUtils.toArrayList(tilesModel.getTiles()), null)
    }

    /**
     * Works as a gate: an empty session list shows a toast, and any data opens
     * CounsellingActivity.
     */
    override fun setCounsellingData(counselling: List<CounsellingModel?>) {
        // For example, "Sessions" becomes the toast "No sessions" through showNoDataToast.
        if (AppUtils.isEmptyList(counselling)) showNoDataToast("Sessions")
        else {
            val intent = Intent(getActivity(), CounsellingActivity::class.java)
            openScreen(intent)
        }
    }

    /**
     * Same gate for feeds: no posts shows "No posts", and any data opens FeedActivity.
     */
    override fun setView(feeds: List<FeedData?>?) {
        if (AppUtils.isEmptyList(feeds)) showNoDataToast("Posts")
        else {
            openScreen(Intent(context, FeedActivity::class.java))
        }
    }

    override fun onFeedDataLoaded(feedModel: FeedDataModel?) {
    }

    /**
     * The list goes to whichever adapter the new-UI flag chose in onViewCreated. A null or empty
     * list hides the folder course layout.
     */
    override fun setFolderCourseList(courses: List<CourseModel?>?) {
        if (!AppUtils.isEmptyList(courses)) {
            binding.cardLayout.visibility = View.VISIBLE
            // courses!! relies on the emptiness check above having excluded null.
            if (ConfigAccessor.isNewFolderCourseUi()) folderNewCourseAdapter.submitList(courses!!)
            else folderCourseAdapter.submitList(courses!!)
        } else binding.cardLayout.visibility = View.GONE
    }

    /**
     * The course is saved as JSON in SELECTED_FOLDER_COURSE before the contents screen starts, so
     * that screen gets the course from prefs.
     */
    override fun openFolderContents(courseModel: CourseModel) {
        prefs.edit().putString("SELECTED_FOLDER_COURSE", Gson().toJson(courseModel)).apply()
        openScreen(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    override fun setSubFolderCourse(courses: List<CourseModel?>?) {
    }

    /**
     * Called with bonus contents from the cache and from folder content requests. Before the
     * adapter is refreshed, the is_played flag of each item is set from a stored map of played
     * ids.
     */
    override fun setCourseContentsV2(courseContents1: List<AllRecordModel>, folderId: String) {
        if (!AppUtils.isEmptyList(courseContents1)) {
            binding.contentsRecycler.visibility = View.VISIBLE
            this.courseContents = courseContents1
            val gson = Gson()
            if (isAdded) {
                // Reads from the named private preferences file rather than from the fragment's
                // prefs.
                val sharedPreferences =
                    requireActivity().getSharedPreferences("gcc_niosclasses", Context.MODE_PRIVATE)
                if (sharedPreferences != null) {
                    // Mark the contents whose ids are stored as already played
                    val value = sharedPreferences.getString("FOLDER_PLAYED_VIDEO", "")
                    val typeToken = object : TypeToken<HashMap<*, *>>() {}.type
                    // Gson turns the stored JSON object into a map. An empty or missing string
                    // parses to null, which marks every item "0".
                    val map: HashMap<*, *>? = gson.fromJson(value, typeToken)
                    // Every item is overwritten, so a flag set earlier is reset to "0" when its id
                    // is no longer in the map.
                    for (item in courseContents1) {
                        if (map != null && map.containsKey(item.getId())) {
                            item.setIs_played("1")
                        } else {
                            item.setIs_played("0")
                        }
                    }
                } else Toast.makeText(requireActivity(), "local data is null", Toast.LENGTH_SHORT).show()
            }

            // The adapter gets a mutable copy of the list and is fully redrawn. Later changes to
            // courseContents1 do not reach the adapter.
            contentsAdapter.items = courseContents1.toMutableList()
            contentsAdapter.notifyDataSetChanged()
            // The first item's parent id becomes parentId for the next setFolderCourses request.
            // For example, items with parent id "12" make the next request ask for parent "12".
            this.parentId = courseContents1[0].getParentId()

        } else {
            // An empty result keeps the passed folder id as parentId and hides the row.
            this.parentId = folderId
            binding.contentsRecycler.visibility = View.GONE
        }
    }

    /**
     * Lowercases the name with the default locale and prefixes "No ", so "Posts" becomes "No
     * posts".
     */
    private fun showNoDataToast(text: String) {
        Toast.makeText(activity, "No ${text.lowercase(Locale.getDefault())}", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * paymentOptions and viewDetails behave the same. They store the course in
     * folderCourseViewModel and open the explore screen or the detail screen depending on
     * isNewFolderCourseUi.
     */
    override fun paymentOptions(courseModel: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(courseModel)
        if (ConfigAccessor.isNewFolderCourseUi()) openScreen(Intent(activity, FolderCourseExploreActivity::class.java))
        else openScreen(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * Opens the tab contents screen after selecting the course, with no paid check.
     */
    override fun viewDemo(courseModel: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(courseModel)
        openScreen(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun viewDetails(courseModel: CourseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel)
        if (ConfigAccessor.isNewFolderCourseUi()) openScreen(Intent(activity, FolderCourseExploreActivity::class.java))
        else openScreen(Intent(activity, FolderCourseDetailActivity::class.java))
    }

    /**
     * The Aadhaar path is taken only when the course flag is exactly "1" and the feature is
     * enabled. Otherwise the course is selected and its contents open directly.
     */
    override fun viewCourse(courseModel: CourseModel) {
        if (!AppUtils.isEmptyString(courseModel.getIsAadharMandatory()) && courseModel
            .getIsAadharMandatory() == "1" && ConfigAccessor.isAadhaarMandatoryEnabled()) checkAadhaarAndPurchase(
            courseModel)
        else {
            folderCourseViewModel.setSelectedCourse(courseModel)
            openScreen(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Casts the host to MainActivity for checkout, so this fragment must be hosted by MainActivity
     * or the cast throws.
     */
    override fun startPayment(customOrderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), customOrderModel)
    }

    override fun successfullyPostedTestimonial() {
    }

    override fun paymentSuccessful() {
    }

    /**
     * Passes a null model, so only the numeric id decides the target. For example, id 4 opens
     * TestSeriesActivity with an empty formatted title.
     */
    override fun onTileIdClicked(id: Int) {
        openTileTarget(null, id)
    }

    /**
     * list!! means a null list throws here. An empty list does nothing.
     */
    override fun setList(list: List<QuickLinksModel?>?) {
        if (list?.size!! > 0) {
            // Results are appended, not replaced, so a second successful request adds a second
            // copy of the links.
            homeQuickLinkAdapter.quickLinks.addAll(list)
            homeQuickLinkAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The model must not be null. Its id is used to remove the scheduled notification, and the
     * cards are then rebuilt from prefs.
     */
    override fun markNotificationRead(model: MarketingNotification?) {
        // NotificationScheduler is created with this context and the fixed value 25 before the
        // notification is removed by id.
        NotificationScheduler(context, 25).removeNotification(model!!.getId())
        loadMarketingNotifications()
    }

    /**
     * Writes the folder id to NEW_COURSE_FILTER before opening the folder-level screen, the same
     * handoff openTileTarget uses.
     */
    override fun folderOnClick(courseModel: CourseModel?) {
        prefs.edit().putString("NEW_COURSE_FILTER", courseModel!!.getId()).apply()
        openScreen(if (ConfigAccessor.isCategorizedFolderLevelCourses()) Intent(
            context, CategorizedFolderLevelCoursesActivity::class.java)
        else Intent(context, FolderLevelCoursesActivity::class.java))
    }

    /**
     * Rebuilds the marketing pager from JSON stored under MARKETING_NOTIFICATIONS. The section is
     * hidden when nothing is stored or nothing passes the filter.
     */
    private fun loadMarketingNotifications() {
        val sharedPrefs = AppUtils.getAppPreferences(context)
        val type = object : TypeToken<List<MarketingNotification>>() {}.type
        val savedTilesJson = sharedPrefs.getString("MARKETING_NOTIFICATIONS", null)
        // A missing key gives null JSON, which Gson returns as null, and the section is then
        // hidden.
        val notifications: List<MarketingNotification>? = Gson().fromJson(savedTilesJson, type)
        if (AppUtils.isEmptyList(notifications)) binding.marketingLayout.root.visibility = View.GONE
        else {
            // Only unexpired course offers with a real price are shown
            val filteredList = notifications!!.filter {
                // getExpiryOn is compared with System.currentTimeMillis, so it is read as epoch
                // milliseconds. A null expiry excludes the card.
                val expiryOn = it.getExpiryOn()
                (it.getType() == PurchaseType.Course || it.getType() == PurchaseType.FolderCourse)
                        && expiryOn != null && System.currentTimeMillis() < expiryOn
                        && it.getPrice() != "-10"
            }
            if (!AppUtils.isEmptyList(filteredList)) {
                binding.marketingLayout.root.visibility = View.VISIBLE
                // Cards are sorted by expiry, earliest first. For example, offers expiring in 1
                // hour and in 5 hours show in that order.
                val iteratedList = filteredList.sortedWith(compareBy { it.getExpiryOn() })

                val adapter = MarketingCardAdapter(this, iteratedList)
                binding.marketingLayout.viewPager.adapter = adapter
                // The indicator count equals the number of filtered cards, which is also the
                // number of pages in the adapter.
                binding.marketingLayout.indicator.setIndicatorsToShow(filteredList.size)
            } else {
                binding.marketingLayout.root.visibility = View.GONE
            }
        }
    }

    /**
     * A non-empty parent list triggers a content request that always uses latentBonusParentId,
     * whatever the current parentId is.
     */
    override fun setParentContents(parentContents: List<AllRecordModel>) {
        if (!AppUtils.isEmptyList(parentContents)) {
            // Uses -1 where setFolderCourses passes 0, with the same course id and no final
            // argument.
            folderCourseViewModel.getFolderCoursesContentsV2onOTT(
                this, -1,directAccessCourseId, latentBonusParentId, null)
        } else {
            // An empty result clears parentId, so a later setFolderCourses sends the text "null"
            // as the parent.
            if (parentId != null) parentId = null
        }
    }

    /**
     * Draws the slider from the dashboard view model's current slider data. The card pager is used
     * when showSliderCard is set, and the auto-cycling image slider otherwise.
     */
    override fun onRefresh() {
        // Only reads the cached data and starts no request, so a screen shown before the fetch in
        // onViewCreated completes has no slides yet.
        val sliderModel = dashboardViewModel.getSliderData()
        if (AppUtils.isEmptyList(sliderModel)) binding.listLayout.visibility = View.GONE
        else {
            binding.listLayout.visibility = View.VISIBLE
            // The card pager and the image slider are mutually exclusive, and both are chosen by
            // the same flag.
            binding.imageSlider.visibility = if (showSliderCard) View.GONE else View.VISIBLE
            binding.cardSliderLayout.root.visibility = if (showSliderCard) View.VISIBLE else View.GONE
            if (!AppUtils.isEmptyList(sliderModel)) {
                if (showSliderCard) {
                    // On tablets, the card slider gets the same 30%-of-screen-height rule used for
                    // the container in onViewCreated.
                    if (AppUtils.isTablet(context)) {
                        val height = (AppUtils.getScreenHeight() * 1.0 * 0.3).toInt()
                        val layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                height)
                        binding.cardSliderLayout.root.layoutParams = layoutParams
                    }
                    binding.cardSliderLayout.cardPager.adapter = ImageSliderAdapter(sliderModel!!)
                } else {
                    // A new ImageSliderAdapter2 is built on each refresh, and auto-cycling is
                    // started again with the configured scroll time.
                    val adapter = ImageSliderAdapter2(activity, sliderModel, false)
                    binding.imageSlider.setSliderAdapter(adapter)
                    binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                    binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                    binding.imageSlider.setAutoCycleDirection(2)
                    binding.imageSlider.setIndicatorSelectedColor(Color.WHITE)
                    binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY)
                    // sliderScrollSeconds comes from getSliderDelay, read once when the fragment
                    // was constructed.
                    binding.imageSlider.setScrollTimeInSec(sliderScrollSeconds)
                    binding.imageSlider.startAutoCycle()
                }
            }
        }
        if (hideSlider) binding.listLayout.visibility = View.GONE
    }

    /**
     * A non-empty list shows the section with a new TestimonialAdapter. Null or empty hides it.
     * Cached and fetched lists both come through here.
     */
    override fun setTestimonials(testimonial: List<Testimonial?>?) {
        if (!AppUtils.isEmptyList(testimonial)) {
            binding.testimonialsLayout.root.visibility = View.VISIBLE
            val testimonialAdapter = TestimonialAdapter()
            binding.testimonialsLayout.cardPager.adapter = testimonialAdapter
            testimonialAdapter.submitList(testimonial!!)
        } else binding.testimonialsLayout.root.visibility = View.GONE
    }

    override fun setCourses(courses: List<CourseModel?>?) {
    }

    /**
     * Only forwards the course to courseViewModel, with no navigation.
     */
    override fun setSelectedCourse(course: CourseModel?) {
        courseViewModel.setSelectedCourse(course)
    }

    override fun setCourseContents(courseContents: List<AllRecordModel>, pId: String) {
    }

    override fun setFolderCourse(folderCourse: CourseModel?) {
    }

    override fun setFolderFilterOneCourses(
        folderCourses: List<CourseModel?>?, showfilters: Int, show: Boolean,
    ) {
    }

    override fun setFolderFilterTwoCourses(
        folderCourses: List<CourseModel?>?, showfilters: Int, show: Boolean,
    ) {
    }

    override fun setFolderFilterThreeCourses(
        folderCourses: List<CourseModel?>?, showfilters: Int, show: Boolean,
    ) {
    }

    override fun setCourseSubs(courseSubs: List<CourseModel?>?) {
    }

    override fun loading(isLoading: Boolean) {
    }
    override fun setLayoutForNoConnection() {
    }

    /**
     * Stores the subscription JSON first. This is the value checked in onViewCreated, so later
     * views skip the subscription request. The model must not be null, and
     * setTestPassSubscriptions guarantees that.
     */
    private fun setupTestPassSubscription(testPassModel: TestPassSubscriptionDataModel?) {
        // Gson writes the whole model as JSON under TESTPASS_SUBSCRIPTION_LIST.
        prefs.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(testPassModel)).apply()
        if (testPassModel!!.is_paid() == 1) {
            W.u(prefs, "TESTPASS_SUBSCRIPTION", true)
            // The paid path parses TILES_CONFIG again instead of reusing tilesModel. The in-place
            // removal in onViewCreated may have dropped TEST_PASS tiles from tilesModel, and the
            // fresh parse brings them back. A missing config leaves the grid as it is.
            val adapter = Gson().fromJson(
                tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
            if (adapter != null) setupTiles(adapter)
        } else {
            // The unpaid path removes TEST_PASS tiles in place and redraws. Without a saved tile
            // config, tilesModel is null and the grid is left as it is.
            tilesModel?.let { model ->
                (model.getTiles() as MutableList<Tile>).removeIf { it.getType() == "TEST_PASS" }
            }
            // Redraws the grid with the reduced list through setupTiles.
            tilesModel?.let { setupTiles(it) }
        }
    }

    override fun userCategoryUpdated() {
    }

    override fun showCouponMessage(model: DiscountModel?) {
        dismissPleaseWaitDialog()
        // The payments binding is never set up in this fragment
        throw UninitializedPropertyAccessException("lateinit property paymentsBinding has not been initialized")
    }

    /**
     * Dismisses the wait dialog through the host, which must be MainActivity for the cast to
     * succeed.
     */
    override fun hideDialog() { (activity as MainActivity).dismissPleaseWaitDialog() }

    override fun setVideoPosition(position: Int) {
    }

    /**
     * Forwards the callback, video id, batch id and origin to the view model with the fixed value
     * true as the last argument.
     */
    override fun getVideoDetailsById(callback: VideoDetailsCallback?, videoId: String?,
        batchId: String?, from: String?, fromOrder: String?,
    ) {
        videoRecordViewModel.getVideoDetailsById(callback, videoId, batchId, from, true)
    }

    fun setSelectedRecordVideo(video: AllRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(video)
    }

    /**
     * Passes this fragment as the listener, so the view model's answer comes back through the
     * VideoRecordListener methods here.
     */
    override fun updateVideoView(videoId: String?, position: Int) {
        videoRecordViewModel.updateVideoViews(this, videoId,position)
    }

    /**
     * Null results are dropped here, which is what lets setupTestPassSubscription use
     * testPassModel!!.
     */
    override fun setTestPassSubscriptions(testPassSubscription: TestPassSubscriptionDataModel?) {
        if (testPassSubscription != null) setupTestPassSubscription(testPassSubscription)
    }

    override fun onListLoaded(listSize: List<CourseModel?>?) {}

    companion object {
        @JvmStatic
        fun getFacebookLink(context: Context): String {
            val pm = context.packageManager
            var url: String
            // Newer installed versions get the facewebmodal URI wrapping FACEBOOK_URL, and older
            // ones get the page id URI.
            url = try {
                val packageInfo = pm.getPackageInfo("com.facebook.katana", 0)
                if (packageInfo.versionCode >= 3002850) "fb://facewebmodal/f?href=" + MainActivity.FACEBOOK_URL
                else "fb://page/" + MainActivity.FACEBOOK_PAGE_ID
            } catch (e: PackageManager.NameNotFoundException) {
                // NameNotFoundException means the package is not installed, so the method returns
                // the plain FACEBOOK_URL straight from the catch block.
                return MainActivity.FACEBOOK_URL
            }
            return url
        }
    }
}
