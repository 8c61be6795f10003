/*
 * Builds a configurable home screen: each section is switched on or off by settings read from
 * ConfigAccessor when the fragment is constructed, filled from cached data first, then updated
 * when network results arrive. onCreateView inflates the binding. onViewCreated then gets the view
 * models, sizes the banner, builds the tile grid from a stored tile configuration or a built-in
 * list, and starts the slider, testimonial and test-pass requests. onResume refreshes the
 * greeting, slider, app categories, three folder-filter carousels and marketing cards. Results
 * come back through the callback interfaces the class implements, with this fragment passed as the
 * listener, and each callback shows its section only for a non-empty list. Tile taps end in
 * openTile, which turns a tile type or numeric id into an Intent, while preference keys such as
 * HOME_TILES, NEW_COURSE_FILTER and TEST_PASS_FLOW_ON carry state to the screens it opens.
 */
package app.ui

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
import androidx.core.view.isVisible
import androidx.datastore.preferences.protobuf.W
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentsBinding
import app.binding.HomeFragmentBinding
import app.callbacks.BillingView
import app.callbacks.CourseActionListener2
import app.callbacks.CourseCallback
import app.callbacks.FeedCallback
import app.callbacks.FeedResultView
import app.callbacks.FolderCourseCallback
import app.callbacks.FolderPaymentCallback
import app.callbacks.ProductCallbacks
import app.callbacks.ProgressView2
import app.callbacks.RefreshView
import app.callbacks.ResultCallbacks
import app.callbacks.TestAttemptListener
import app.callbacks2.InvoicesCallback
import app.prinovex.ConfigAccessor
import app.prinovex.MarketingNotificationListType
import app.logging.AppLogger
import app.notify.NotificationScheduler
import app.views.bindTitle
import app.binding.LoadingBinding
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
import com.appx.core.adapter.CourseActionListener
import com.appx.core.adapter.CourseAdapter
import com.appx.core.adapter.CourseListAdapter
import com.appx.core.adapter.CoursePaymentListener
import com.appx.core.adapter.DanceClassAdapter
import com.appx.core.adapter.FeedAdapterListener
import com.appx.core.adapter.FolderFilterListener
import com.appx.core.adapter.FolderNewCourseAdapter
import com.appx.core.adapter.ImageSliderAdapter
import com.appx.core.adapter.ImageSliderAdapter2
import com.appx.core.adapter.LeaderboardAdapter
import com.appx.core.adapter.MarketingCardAdapter
import com.appx.core.adapter.PricingPlanListener
import com.appx.core.adapter.PricingPlansAdapter
import com.appx.core.adapter.SocialLinksAdapter
import com.appx.core.adapter.TestimonialAdapter
import com.appx.core.adapter.TileClickListener
import com.appx.core.adapter.TileThemeAdapter
import com.appx.core.model.CourseModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.FeedDataModel
import com.appx.core.model.GridModel
import com.appx.core.model.MarketingNotification
import com.appx.core.model.PurchaseType
import com.appx.core.model.SocialLinksModel
import com.appx.core.model.TestPassSubscriptionDataModel
import com.appx.core.model.Tile
import com.appx.core.model.TilesModel
import com.appx.core.utils.AppUtils
import com.appx.core.utils.GridSpacingDecoration
import com.appx.core.viewmodel.CounsellingViewModel
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FeedViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.appx.core.viewmodel.SettingViewModel
import com.appx.core.viewmodel.TestPassViewModel
import com.bumptech.glide.d_2
import com.google.gson.Gson
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import java.util.Locale

/**
 * Implements every listener the repositories, view models and adapters call back into, so a single
 * instance can be passed as "this" to all of them. Several of these overrides are empty, so those
 * events cause no change on this screen.
 */
class HomeFragment5 : CheckoutFragment(), ProductCallbacks, RefreshView, CoursePaymentListener, CourseActionListener, FolderPaymentCallback,
        BillingView, FolderCourseCallback, FeedResultView, FolderFilterListener, FeedAdapterListener, CourseCallback, ResultCallbacks,
        FeedCallback, TileClickListener, ProgressView2, CourseActionListener2, TestAttemptListener, PricingPlanListener {
    /**
     * Assigned in onCreateView; any access before that, such as from a callback that arrives
     * before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: HomeFragmentBinding
    /**
     * Both tile lists are assigned only inside setupDefaultTiles, so they stay uninitialized when
     * a stored tile configuration is used instead.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * These flags are read once, when the fragment object is created, so a configuration change
     * applied later is only seen by a new fragment instance. Which setting drives each flag is the
     * accessor on the right of its declaration, not the field name; for example isMainTileEnabled
     * comes from isTestimonialDisplayed.
     */
    private val isSliderEnabled = ConfigAccessor.isCardTypeSlider()
    private val isTestimonialsEnabled = ConfigAccessor.isShowTestimonials()
    private val isMarketingEnabled = ConfigAccessor.isHelplineInHome()
    private val isBannerHidden = ConfigAccessor.isHideSlider()
    private val bannerText = ConfigAccessor.getInfoInHome()
    private val isSecondaryTileEnabled = ConfigAccessor.isPoweredByAppx()
    private val isSocialEnabled = ConfigAccessor.isShowSocialsInHome()
    private val sliderScrollTime = ConfigAccessor.getSliderDelay()
    private val isMainTileEnabled = ConfigAccessor.isTestimonialDisplayed()
    private val isFolderFilterEnabled = ConfigAccessor.isTestimonialNewUi()
    /**
     * The && short-circuits, so getConfiguration() is only read after isConfigurationUpdated()
     * reports true; until then the app-category section counts as disabled.
     */
    private val isAppCategoryEnabled = ConfigAccessor.isConfigurationUpdated() &&
            ConfigAccessor.getConfiguration().basic.APP_CATEGORY_IN_HOME == "1"
    @JvmField val isCounsellingEnabled = ConfigAccessor.isFeaturedFolderCoursesInHome()
    @JvmField val isPostsEnabled = ConfigAccessor.isPostsInHome()
    private val isTestPassEnabled = ConfigAccessor.isShowUnpurchasedCourses()
    @JvmField val isEnabled = true
    /**
     * The view models are fetched with ViewModelProvider(this) in onViewCreated, so they are
     * scoped to this fragment and must not be used before that call.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var settingViewModel: SettingViewModel
    lateinit var testPassViewModel: TestPassViewModel
    lateinit var courseViewModel: CourseViewModel
    /**
     * Both folder-course adapters are created in onViewCreated, but only one is attached to
     * sectionRecycler, chosen by isNewUiInFolderCourses; updateFolderCourses checks the same flag
     * so items reach the attached one.
     */
    private lateinit var folderCourseAdapter: CourseAdapter
    /**
     * Assigned only when setFeaturedCourses receives a non-empty list, and replaced with a new
     * adapter on each such call.
     */
    private lateinit var courseAdapter: CourseListAdapter
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    /**
     * Filled only when the socials flag is on; reading it otherwise throws.
     */
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * Holds the parsed tile configuration from onViewCreated, or null when nothing was stored. Its
     * tile list may later be pruned in place of TEST_PASS entries by onViewCreated or
     * setTestPassSubscriptions.
     */
    private var homeTiles: TilesModel? = null
    /**
     * Hides Fragment.getActivity() inside this class. It is set from requireActivity() at the
     * start of onViewCreated and is used by adapters, toasts and intents afterwards.
     */
    private lateinit var activity: FragmentActivity
    /**
     * Stays null until some other code sets it; showCouponMessage only binds the price summary
     * when it is non-null.
     */
    var paymentsBinding: PaymentsBinding? = null

    /**
     * Inflates without a parent container and returns the root, so layout params for the root come
     * from the layout itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HomeFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The static callback built in onViewCreated holds a reference to this fragment; clearing
        // it here stops other code from reaching a fragment whose views are gone.
        testimonialCallback = null
    }

    companion object {
        @JvmField
        var testimonialCallback: InvoicesCallback? = null
        /**
         * Chooses a page link based on which app package is installed. The package manager is
         * asked for the app's versionCode; at or above the threshold the result is a facewebmodal
         * URI wrapping the page URL, and below it a page-id URI. If the package is not installed,
         * getPackageInfo throws NameNotFoundException and the plain page URL is returned; the !!
         * there throws if that URL is null.
         */
        @JvmStatic
        fun getFacebookUrl(context: Context): String {
            val packageManager: PackageManager = context.packageManager
            return try {
                val versionCode: Int = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode
                if (versionCode >= 3002850) {
                    "fb://facewebmodal/f?href=" + MainActivity.FACEBOOK_URL
                } else {
                    "fb://page/" + MainActivity.FACEBOOK_PAGE_ID
                }
            } catch (e: PackageManager.NameNotFoundException) {
                MainActivity.FACEBOOK_URL!!
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first: the adapters built further down and onRefresh read this field.
        activity = requireActivity()
        val counsellingViewModel = ViewModelProvider(this).get(CounsellingViewModel::class.java)
        val feedViewModel = ViewModelProvider(this).get(FeedViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        settingViewModel = ViewModelProvider(this).get(SettingViewModel::class.java)
        testPassViewModel = ViewModelProvider(this).get(TestPassViewModel::class.java)
        // With the socials flag on and cached links present, only the socials grid is shown and
        // the icon row is hidden. With the flag on but no links, the whole action block and each
        // of its buttons is hidden. With the flag off, only the block root is hidden.
        if (isSocialEnabled) {
            socialLinks = sliderRepository.getSocialLinks()
            if (!AppUtils.isListEmpty(socialLinks)) {
                binding.actionBinding.socialsRecycler.isVisible = true
                binding.actionBinding.iconsLayout.isVisible = false
                binding.actionBinding.root.isVisible = true
                val socialLinksAdapter = SocialLinksAdapter(true)
                // Five columns, so seven links fill one full row of five and a second row of two.
                binding.actionBinding.socialsRecycler.layoutManager = GridLayoutManager(requireContext(), 5)
                binding.actionBinding.socialsRecycler.adapter = socialLinksAdapter
                // The second argument is the commit callback of submitList; null means nothing
                // runs after the list is applied.
                socialLinksAdapter.submitList(socialLinks, null)
            }else{
                binding.actionBinding.socialsRecycler.isVisible = false
                binding.actionBinding.root.isVisible = false
                binding.actionBinding.freeClassButton.isVisible = false
                binding.actionBinding.uiTilesVpp.isVisible = false
                binding.actionBinding.liveClassButton.isVisible = false
                binding.actionBinding.store.isVisible = false
                binding.actionBinding.uiTilesCurrentAffair.isVisible = false
                binding.actionBinding.socialDailyQuiz.isVisible = false
                binding.actionBinding.studyMaterial.isVisible = false
                binding.actionBinding.uiTilesTestSeries.isVisible = false
                binding.actionBinding.uiTilesTimetable.isVisible = false
                binding.actionBinding.socialBlog.isVisible = false
                binding.actionBinding.freeClassButton.setOnClickListener(
                    FragmentClickListener(this,0))
                binding.actionBinding.uiTilesVpp.setOnClickListener(
                    FragmentClickListener(this,1))
                binding.actionBinding.store.setOnClickListener(
                    FragmentClickListener(this,2))
                binding.actionBinding.liveClassButton.setOnClickListener(
                    FragmentClickListener(this,3))
                binding.actionBinding.uiTilesCurrentAffair.setOnClickListener(
                    FragmentClickListener(this,4))
                binding.actionBinding.socialDailyQuiz.setOnClickListener(
                    FragmentClickListener(this,5))
                binding.actionBinding.uiTilesTestSeries.setOnClickListener(
                    FragmentClickListener(this,6))
                binding.actionBinding.uiTilesTimetable.setOnClickListener(
                    FragmentClickListener(this,7))
                binding.actionBinding.socialBlog.setOnClickListener(
                    FragmentClickListener(this,8))
                binding.actionBinding.studyMaterial.setOnClickListener(
                    FragmentClickListener(this,9))
            }
        }else{
            binding.actionBinding.root.isVisible = false
        }
        // Banner sizing runs only when the banner is shown. Tablets get a height of 30% of the
        // screen width, so a 1200 px wide screen gives 360 px, with 10 px side margins; phones use
        // the bannerHeight dimension with 30 px margins. setMargins takes raw pixels, not dp.
        if(isBannerHidden){
            binding.bottomLayout.isVisible = false
        }else {
            if (AppUtils.isTablet(context)) {
                val widthLocal = AppUtils.getScreenWidth()
                val heightLocal = (widthLocal * 0.3).toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    heightLocal
                )
                layoutParams.setMargins(10, 0, 10, 0)
                binding.bottomLayout.layoutParams = layoutParams
            } else {
                val height = resources.getDimensionPixelSize(R.dimen.bannerHeight)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    height
                )
                layoutParams.setMargins(30, 0, 30, 0)
                binding.bottomLayout.layoutParams = layoutParams
            }

            // Requests slider data with this fragment as the callback. onRefresh reads whatever
            // the repository has cached, and it runs again below and in onResume.
            sliderRepository.fetchSliderData(this, false)
        }
        // Starts the category fetch; no result from it is read in this class.
        courseViewModel.fetchCategories()
        // The stats container starts hidden, yet still gets listener index 10 in case other code
        // shows it.
        binding.statsContainer.isVisible = false
        binding.statsContainer.setOnClickListener(
                FragmentClickListener(this,10)
        )
        // Both adapters are built before the branch below, so whichever one the flag selects is
        // ready when updateFolderCourses delivers items.
        folderNewCourseAdapter = FolderNewCourseAdapter(activity, this, true,this)
        folderCourseAdapter = CourseAdapter(this, true)

        if (ConfigAccessor.isNewUiInFolderCourses()) {
            binding.sectionRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.sectionRecycler.adapter = folderNewCourseAdapter
        } else {
            binding.sectionRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.sectionRecycler.adapter = folderCourseAdapter
        }
        binding.fragmentFrame.isVisible = false
        // Gson returns null for a null JSON string, so a missing TILES_CONFIG gives tiles == null
        // and falls through to setupDefaultTiles.
        val tilesConfig = tilesSharedPreferences.getString("TILES_CONFIG", null)
        val tiles = Gson().fromJson(tilesConfig, TilesModel::class.java)
        // homeTiles and tiles point at the same object, so removing tiles through homeTiles below
        // also changes the list in tiles.
        homeTiles = tiles
        // The stored configuration is used only if it is active (isActive == 1) and has at least
        // one tile; otherwise the built-in default grid is shown.
        if (tiles != null) { if(tiles.isActive == 1 && !AppUtils.isListEmpty(tiles.tiles)) {
            // A user marked as holding a test-pass subscription sees every configured tile,
            // including TEST_PASS ones.
            if(userPrefs.getBoolean("TESTPASS_SUBSCRIPTION",false)){
                setupTiles(tiles)
            } else if (ConfigAccessor.isTestPassTileAfterPurchase()) {
                // When the test-pass tile should appear only after purchase and the user has no
                // subscription flag, TEST_PASS tiles are removed before display. The cast assumes
                // Gson filled tiles with a mutable list; its default for a List field is an
                // ArrayList.
                homeTiles?.let { (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                setupTiles(homeTiles!!)
            } else {
                setupTiles(tiles)
            }
        }else {
            // The built-in grid is used for an inactive or empty stored configuration, and also
            // when no configuration is stored.
            setupDefaultTiles() }
        }else {setupDefaultTiles()}
        // The subscription is fetched only when the after-purchase rule applies, no subscription
        // JSON is cached yet, test pass is enabled and a network connection exists.
        // setTestPassSubscriptions stores that JSON, so later views skip the request.
        if(ConfigAccessor.isTestPassTileAfterPurchase() && AppUtils.isStringEmpty(userPrefs.getString("TESTPASS_SUBSCRIPTION_LIST",""))
            && ConfigAccessor.isTestPassEnabled()&& AppUtils.isInternetAvailable()) {
            testPassViewModel.getTestPassSubscription(this)
        }
        // Shows any slider data already cached, before the fetch started above completes.
        onRefresh()
        // Cached testimonials are shown at once, then a fresh list is requested; the response
        // comes back through this fragment's testimonial callbacks.
        if (isTestimonialsEnabled) { val allTestimonials = sliderRepository.getCachedTestimonials()
            if (!AppUtils.isListEmpty(allTestimonials)) { setTestimonials(sliderRepository.getCachedTestimonials())}
            sliderRepository.getTestimonials(this)
        } else { binding.secondaryToolbarBinding.root.visibility = View.GONE }
        // Rebuilt on each view creation and cleared in onDestroyView, so the static always refers
        // to the fragment whose view currently exists.
        testimonialCallback = InvoicesCallback(this,12)
        // When the header is shown, its title is set to an empty string rather than hidden.
        if (isMarketingEnabled) { binding.headerLayout.visibility = View.VISIBLE
            binding.titleText.text = ""
        } else { binding.headerLayout.visibility = View.GONE }
        // The info strip appears only when the configured home text is non-empty, and then shows
        // that text.
        if (!AppUtils.isStringEmpty(bannerText)) { binding.statsBinding.root.visibility= View.VISIBLE
            binding.statsBinding.bannerTitle.text = bannerText
        } else { binding.statsBinding.root.visibility= View.GONE }
        binding.navBinding.rootView.visibility = if (isSecondaryTileEnabled) View.VISIBLE else View.GONE
        binding.promoCard.isVisible = ConfigAccessor.isMainTileInHome()
        binding.promoCard.bindTitle(ConfigAccessor.getMainTileTitleInHome())
        // The notice card uses the same short-circuit as isAppCategoryEnabled, so it stays hidden
        // until the configuration is updated.
        binding.noticeCard.isVisible = ConfigAccessor.isConfigurationUpdated() &&
                ConfigAccessor.getConfiguration().basic.SECONDARY_MAIN_TILE_IN_HOME == "1"
        binding.noticeCard.bindTitle(ConfigAccessor.getSecondaryMainTileTitleInHome())
        binding.checkoutBinding.getRoot().visibility = if (isMainTileEnabled) View.VISIBLE else View.GONE
        // With both flags on, the secondary part of the checkout block is shown and the tertiary
        // hidden; with only the main flag on, the reverse. With the main flag off the root is
        // GONE, so its children are left as they are.
        if(isMainTileEnabled && isFolderFilterEnabled){
            (binding.checkoutBinding.tertiary as View).visibility = View.GONE
            (binding.checkoutBinding.secondary as LoadingBinding).rootView.visibility = View.VISIBLE
        }else if(isMainTileEnabled){
            (binding.checkoutBinding.tertiary as View).visibility = View.VISIBLE
            (binding.checkoutBinding.secondary as LoadingBinding).rootView.visibility = View.GONE
        }
        // Indices 11 to 16 continue the numbering used for the action buttons and stats container,
        // one per clickable card or text.
        binding.noticeText.setOnClickListener(
                FragmentClickListener(this,11)
        )
        binding.noticeDetailText.setOnClickListener(
                FragmentClickListener(this,12)
        )
        binding.noticeCard.setOnClickListener(
                FragmentClickListener(this,13)
        )
        binding.promoCard.setOnClickListener(
                FragmentClickListener(this,14)
        )
        binding.checkoutBinding.getRoot().setOnClickListener(
                FragmentClickListener(this,15)
        )
        (binding.checkoutBinding.extra as View).setOnClickListener(
                FragmentClickListener(this,16)
        )
    }

    override fun onResume() {
        super.onResume()
        // The three preference keys used here are the ones that folder and test-pass navigation in
        // openTile, folderOnClick and setTestPassSubscriptions write to, and they are handled on
        // every return to this screen.
        W.s(userPrefs,"NEW_COURSE_FILTER")
        W.s(userPrefs,"SELECTED_STUDYPASS")
        W.u(userPrefs,"TEST_PASS_FLOW_ON",false)
        // A non-empty user name is turned into plain text for the welcome format, with the
        // welcome-back string as the first argument. Html.fromHtml decodes markup in the name, and
        // String.format converts the result with toString, so it ends up as plain text. Without a
        // name the guest greeting is shown instead.
        if (!AppUtils.isStringEmpty(sessionHelper.getUserName())) {
            val userName = AppUtils.formatUserName(sessionHelper.getUserName())
            val greeting: String = resources.getString(R.string.welcome_back)
            val format: String = AppUtils.getStringRes(R.string.welcome)
            binding.footnoteText.text = String.format(format, greeting, Html.fromHtml(userName))
        } else {
            val str = resources.getString(R.string.welcome_guest)
            binding.footnoteText.text = str
        }
        // Runs onRefresh again 500 ms later on the main thread, so slider data cached by the
        // repository during that delay is shown without waiting for another resume.
        Handler(Looper.getMainLooper()).postDelayed({ onRefresh() }, 500)
        // Same cached-then-fetch pattern as testimonials: saved categories are shown right away,
        // and setUserAppCategories is called again when the request answers.
        if (isAppCategoryEnabled) {
        val categories = sliderRepository.getSavedAppCategoryModel()
            if (!AppUtils.isListEmpty(categories)) { setUserAppCategories(sliderRepository.getSavedAppCategoryModel())}
            sliderRepository.getAppCategories(this)
        } else { binding.mainLayout.visibility = View.GONE }
        // Each of the three folder filters is requested with 0 as the second argument only when
        // its configuration value is "1". Filter one fills footerLayout, two fills filterLayout
        // and three fills searchLayout, and a disabled filter hides its layout here.
        if (ConfigAccessor.isConfigurationUpdated() &&
                ConfigAccessor.getConfiguration().basic.FOLDER_FILTER_ONE_IN_HOME == "1") {
            folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        }else {binding.footerLayout.isVisible = false }
        if (ConfigAccessor.isConfigurationUpdated() &&
                ConfigAccessor.getConfiguration().basic.FOLDER_FILTER_TWO_IN_HOME == "1") {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        }else { binding.filterLayout.isVisible = false }
        if (ConfigAccessor.isConfigurationUpdated() &&
                ConfigAccessor.getConfiguration().basic.FOLDER_FILTER_THREE_IN_HOME == "1") {
            folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        }else { binding.searchLayout.isVisible = false }
        // The marketing block is shown first when enabled, but setupMarketingNotifications hides
        // it again if no notification passes its filter.
        binding.dialogBinding.root.visibility = if (isTestPassEnabled) View.VISIBLE else View.GONE
        if(isTestPassEnabled) {
            setupMarketingNotifications()
        }
    }

    override fun onRefresh() {
        // The slider data is read from the repository's cache only; this method starts no request.
        val sliderData = sliderRepository.getSliderData()
        // Exactly one of the two slider views is visible: the card pager when isSliderEnabled is
        // true, the auto-cycling banner slider otherwise. Both stay visible but unchanged when
        // there is no data.
        binding.bannerSlider.isVisible = !isSliderEnabled
        binding.toolbarBinding.root.isVisible = isSliderEnabled
        if (!AppUtils.isListEmpty(sliderData)) {
            if (isSliderEnabled) {
                // On tablets the pager gets the same 30%-of-width height as the banner area, e.g.
                // 1000 px wide gives 300 px.
                if (AppUtils.isTablet(context)) {
                    val widthLocal = AppUtils.getScreenWidth()
                    val heightLocal = (widthLocal * 0.3).toInt()
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        heightLocal
                    )
                    binding.toolbarBinding.root.layoutParams = layoutParams
                }
                // The !! cannot fail here, because isListEmpty returned false just above.
                val sliderAdapter = ImageSliderAdapter(sliderData!!)
                binding.toolbarBinding.cardPager.adapter = sliderAdapter
            } else {
                // A new adapter is attached on every refresh, so the onViewCreated call, the
                // delayed call and each resume all rebuild the slider from the latest cached list.
                val sliderAdapter = ImageSliderAdapter2(activity, sliderData, false)
                binding.bannerSlider.setSliderAdapter(sliderAdapter)
                binding.bannerSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.bannerSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.bannerSlider.setAutoCycleDirection(2)
                binding.bannerSlider.setIndicatorSelectedColor(Color.WHITE)
                binding.bannerSlider.setIndicatorUnselectedColor(Color.GRAY)
                // The auto-cycle interval comes from the configured slider delay read at
                // construction, and startAutoCycle begins cycling with it.
                binding.bannerSlider.setScrollTimeInSec(sliderScrollTime)
                binding.bannerSlider.startAutoCycle()
            }
        }
    }

    /**
     * Builds the grid used when no active stored tile configuration exists. In each GridModel the
     * last argument is the numeric id that openTile matches, e.g. 52 opens FolderCoursesActivity.
     */
    private fun setupDefaultTiles() {
        // Both lists are created fresh on each call, so stale tiles from an earlier call never
        // remain.
        totalTiles = ArrayList()
        tileItems = ArrayList()
        totalTiles.add(GridModel("Paid Courses", 2131231622, 2131232040, 0,1))
        totalTiles.add(GridModel("Paid Courses", 2131231622, 2131232040, 0, 16))
        totalTiles.add(GridModel("Embeds", 2131231399, 2131232253, 0, 3))
        totalTiles.add(GridModel("Free Classes", 2131231453, 2131232253, 0, 2))
        totalTiles.add(GridModel("Test Series", 2131231795, 2131232208, 0, 4))
        totalTiles.add(GridModel("Daily Quiz", 2131231348, 2131231005, 0, 7))
        totalTiles.add(GridModel("Study Material", 2131231749, 2131232170, 0, 5))
        totalTiles.add(GridModel("Current Affairs", 2131231330, 2131230998, 0, 6))
        totalTiles.add(GridModel("Job Alerts", 2131231505, 2131231875, 0, 13))
        totalTiles.add(GridModel("Previous Year", 2131231671, 2131232068, 0, 11))
        totalTiles.add(GridModel("Notes", 2131231603, 2131231996, 0, 15))
        totalTiles.add(GridModel("Books", 2131231231, 2131232208, 0, 12))
        totalTiles.add(GridModel("Discussion", 2131231363, 2131231028, 0, 14))
        totalTiles.add(GridModel("Blog", 2131231223, 2131230998, 0, 10))
        totalTiles.add(GridModel("E-Books", 2131231375, 2131231049, 0, 17))
        totalTiles.add(GridModel("QR Code", 2131231681, 2131230998, 0, 18))
        totalTiles.add(GridModel("Store", 2131231681, 2131230998, 0, 19))
        totalTiles.add(GridModel("Previous Year", 2131231671, 2131232068, 0, 20))
        totalTiles.add(GridModel("My TimeTable", 2131231822, 2131232219, 0, 9))
        totalTiles.add(GridModel("Mock Test PDF", 2131231550, 2131232068, 0, 22))
        totalTiles.add(GridModel("Syllabus", 2131231762, 2131232177, 0, 21))
        totalTiles.add(GridModel("Telegram Group", 2131231779, 2131232068, 0, 23))
        totalTiles.add(GridModel("Pen Drive Courses", 2131231655, 2131232049, 0, 24))
        totalTiles.add(GridModel("Google Drive Courses", 2131231472, 2131231162, 0, 25))
        totalTiles.add(GridModel("Teachers", 2131231772, 2131232196,0, 26))
        totalTiles.add(GridModel("Teachers", 2131231772, 2131232196,0, 27))
        totalTiles.add(GridModel("Timetable", 2131231648, 2131232048,0, 28))
        totalTiles.add(GridModel("Live Events", 2131231858, 2131231858, 0, 30))
        totalTiles.add(GridModel("Free Weekly Tests", 2131231696, 2131231005, 0, 8))
        totalTiles.add(GridModel("Audio", 2131231214, 2131230872, 0, 33))
        totalTiles.add(GridModel("Telegram", 2131231671, 2131231671, 0, 34))
        totalTiles.add(GridModel("Docs & Ebooks", 2131231637, 2131232047, 0, 35))
        totalTiles.add(GridModel("", 2131231524, 2131231881, 0,36))
        totalTiles.add(GridModel("", 2131231525, 2131231882, 0,41))
        totalTiles.add(GridModel("", 2131231526, 2131231883, 0,49))
        totalTiles.add(GridModel("", 2131231527, 2131231884, 0,50))
        totalTiles.add(GridModel("Books", 2131231681, 2131230998, 0, 16))
        totalTiles.add(GridModel("Affiliate Store", 2131231375, 2131232170, 0, 39))
        totalTiles.add(GridModel("Links", 2131231685, 2131232078, 0, 40))
        totalTiles.add(GridModel("Bytes", 2131231330, 2131230927, 0, 42))
        totalTiles.add(GridModel("Posts", 2131231408, 2131232068, 0, 43))
        totalTiles.add(GridModel("Offline Centres", 2131231612, 2131232259, 0, 44))
        totalTiles.add(GridModel("Sessions", 2131231317, 2131230988, 0, 45))
        totalTiles.add(GridModel("REDIRECT", 2131231702, 2131232092, 0, 46))
        totalTiles.add(GridModel("Special Class", 2131231744, 2131232164, 0, 48))
        totalTiles.add(GridModel("Courses", 2131231421, 2131231152, 0, 52))
        totalTiles.add(GridModel("Video Doubts", 2131231852, 2131232231, 0, 51))
        totalTiles.add(GridModel("Courses", 2131231524, 2131231881, 0,53))
        totalTiles.add(GridModel("Courses", 2131231525, 2131231882, 0,54))
        totalTiles.add(GridModel("Courses", 2131231526, 2131231883, 0,56))
        totalTiles.add(GridModel("Courses", 2131231527, 2131231884, 0,57))
        totalTiles.add(GridModel("Courses", 2131231528, 2131231885, 0, 59))
        totalTiles.add(GridModel("Courses", 2131231530, 2131231886, 0, 64))
        totalTiles.add(GridModel("Courses", 2131231530, 2131231887, 0, 65))
        totalTiles.add(GridModel("Courses", 2131231531, 2131231888, 0, 66))
        totalTiles.add(GridModel("Folder Level Courses", 2131231434, 2131231154, 0, 58))
        totalTiles.add(GridModel("Shorts", 2131231724, 2131232157, 0, 60))
        totalTiles.add(GridModel("Current Affairs", 2131231338, 2131230999, 0, 61))
        totalTiles.add(GridModel("Blogs", 2131231589, 2131231984, 0, 55))
        totalTiles.add(GridModel("Folder Free Courses", 2131231433, 2131231153, 0, 62))
        totalTiles.add(GridModel("Linked Courses", 2131231522, 2131231880, 0, 63))
        totalTiles.add(GridModel("Market News", 2131231545, 2131231906, 0, 67))
        totalTiles.add(GridModel("Stock Tracker", 2131231748, 2131232169, 0, 68))
        totalTiles.add(GridModel("My Zone", 2131231559, 2131231981, 0, 69))
        totalTiles.add(GridModel("Web View", 2131231855, 2131232246, 0, 70))
        totalTiles.add(GridModel("Test Pass", 2131231790, 2131232204, 0, 71))
        // tileItems starts as a copy of all 66 entries. Slots 0 to 9 are then overwritten, leaving
        // this order: Courses 52, Embeds 3, Test Series 4, Live Events 30, Store 19, Docs & Ebooks
        // 35, Affiliate Store 39, Links 40, Sessions 45, Posts 43.
        tileItems.addAll(totalTiles)
        tileItems[1] = (GridModel("Embeds",  2131231399, 2131231138, 0, 3))
        tileItems[2] = (GridModel("Test Series", 2131231795, 2131232208, 0, 4))
        tileItems[4] = (GridModel("Store",  2131231231, 2131232021, 0, 19))
        tileItems.set(3,GridModel("Live Events", 2131231858, 2131232259, 0, 30))
        tileItems.set(5,GridModel("Docs & Ebooks", 2131231637, 2131232047, 0, 35))
        tileItems.set(6,GridModel("Affiliate Store", 2131231386, 2131231135, 0, 39))
        tileItems.set(7,GridModel("Links", 2131231685, 2131232078, 0, 40))
        tileItems.set(9,GridModel("Posts", 2131231408, 2131231140, 0, 43))
        tileItems.set(8,GridModel("Sessions", 2131231317, 2131230988, 0, 45))
        tileItems.set(0,GridModel("Courses", 2131231421, 2131231152, 0, 52))
        // Removing index 10 repeatedly trims the list to its first ten entries: with 66 entries
        // this runs 56 times.
        while (tileItems.size > 10) {
            tileItems.removeAt(10)
        }
        // Two columns, so the ten default tiles form five rows.
        binding.gridRecycler.layoutManager = GridLayoutManager(context, 2)
        val spacingInPixels = d_2.h(context, 0)
        binding.gridRecycler.addItemDecoration(GridSpacingDecoration(2, spacingInPixels))
        binding.gridRecycler.setHasFixedSize(true)
        // The exact tile list shown is saved as JSON under HOME_TILES, so other screens can read
        // the same set.
        userPrefs.edit().putString("HOME_TILES", Gson().toJson(tileItems)).apply()
        // The adapter gets this fragment as its tile listener; 6 is passed as its last argument.
        val danceClassAdapter = DanceClassAdapter(context, tileItems, this,6)
        binding.gridRecycler.adapter = danceClassAdapter
    }

    /**
     * Shows a stored tile configuration. Its tileSpan sets the column count and its theme is
     * handed to the adapter.
     */
    private fun setupTiles(tiles: TilesModel) {
        binding.gridRecycler.layoutManager = GridLayoutManager(context, tiles.tileSpan.toInt())
        // Removes every existing spacing decoration first, because setupTiles can run more than
        // once on the same view, for example again from setTestPassSubscriptions. Otherwise the
        // spacing would be added again on each call.
        while (binding.gridRecycler.itemDecorationCount > 0) binding.gridRecycler.removeItemDecorationAt(0)
        binding.gridRecycler.addItemDecoration(GridSpacingDecoration(tiles.tileSpan.toInt(), d_2.h(context, 0)))
        binding.gridRecycler.setHasFixedSize(true)
        // Saves the tile list exactly as displayed, including any TEST_PASS tiles already removed,
        // under HOME_TILES.
        userPrefs.edit().putString("HOME_TILES", Gson().toJson(tiles.tiles)).apply()
        val tileThemeAdapter = TileThemeAdapter(tiles.theme.toInt(), this)
        binding.gridRecycler.adapter = tileThemeAdapter
        // A fresh ArrayList copy is submitted, so the adapter's list does not share the list
        // object kept in homeTiles.
        tileThemeAdapter.submitList(AppUtils.toArrayList(tiles.tiles))
    }

    private fun setupMarketingNotifications() {
        // Reads the app preferences into a local that hides the userPrefs field for the rest of
        // this method.
        val userPrefs = AppUtils.getAppPreferences(context)
        val type = MarketingNotificationListType().type
        // The type token lets Gson build a list of MarketingNotification; a missing key gives null
        // and hides the block.
        val marketingNotifications: MutableList<MarketingNotification>? = Gson().fromJson(userPrefs.getString("MARKETING_NOTIFICATIONS", null), type)
        if (!AppUtils.isListEmpty(marketingNotifications)) {
            val filteredNotifications = ArrayList<MarketingNotification>()
            for (notification in marketingNotifications!!) {
                // A notification is kept only if all three tests pass: its type is Course or
                // FolderCourse, its expiryOn is set and still in the future, and its price is not
                // "-10". For example, one expiring an hour from now is kept, while one whose
                // expiryOn has passed is dropped.
                if (notification.type === PurchaseType.Course || notification.type === PurchaseType.FolderCourse) {
                    if (notification.expiryOn != null && System.currentTimeMillis() < notification.expiryOn!!) {
                        if (notification.price != "-10") {
                            filteredNotifications.add(notification)
                        }
                    }
                }
            }
            // The block is hidden when the stored list is empty or when every entry was filtered
            // out.
            if (!AppUtils.isListEmpty(filteredNotifications )) {
                binding.dialogBinding.root.visibility = View.VISIBLE
                // sortedBy with a constant key returns a copy in the original order, since
                // Kotlin's sort is stable.
                val marketingCardAdapter = MarketingCardAdapter(this, filteredNotifications .sortedBy {1})
                binding.dialogBinding.cardPager.adapter = marketingCardAdapter
                // One indicator dot per card, e.g. three kept notifications give three dots.
                binding.dialogBinding.cardIndicator.setIndicatorsToShow(filteredNotifications .size)
            } else {
                binding.dialogBinding.root.visibility = View.GONE
            }
        } else {
            binding.dialogBinding.root.visibility = View.GONE
        }
    }

    /**
     * A configured tile is matched by its type only: -1 matches none of the numeric ids in
     * openTile.
     */
    override fun onTileClicked(tile: Tile) {
        openTile(tile, -1)
    }

    /**
     * A default-grid tile is matched by id only: a null tile makes type "", which matches no type
     * string.
     */
    override fun onTileIdClick(tileId: Int) {
        openTile(null, tileId)
    }

    /**
     * Feed callbacks required by the interfaces; neither changes this screen.
     */
    override fun onFeedClick(model: FeedDataModel) {}

    override fun onFeedDataLoaded(feedDataModel: FeedDataModel?) {}

    /**
     * A non-empty list goes to whichever folder adapter onViewCreated attached to sectionRecycler,
     * chosen by the same flag; an empty or null list hides the section.
     */
    override fun updateFolderCourses(folderCourses: List<CourseModel>?) {
        if (!AppUtils.isListEmpty(folderCourses)) {
            binding.sectionLayout.isVisible = true
            if (ConfigAccessor.isNewUiInFolderCourses()) {
                folderNewCourseAdapter.setItems(folderCourses!!)
            } else {
                folderCourseAdapter.setItems(folderCourses!!)
            }
        } else {
            binding.sectionLayout.isVisible = false
        }
    }

    /**
     * Lower-cases the label with the device locale, so "Posts" shows "No posts".
     */
    private fun showNoItemsToast(str: String) {
        Toast.makeText(activity, "No " + str.lowercase(Locale.getDefault()), Toast.LENGTH_SHORT).show()
    }

    /**
     * Casts the host to MainActivity and starts its checkout with the order; a fragment hosted by
     * another activity would throw ClassCastException here.
     */
    override fun startPayment(orderModel: CustomOrderModel) {
        (activity as MainActivity).razorPayCheckout(requireActivity(), orderModel)
    }
    /**
     * The wait dialog is dismissed first, so it closes even when no payments binding exists to
     * show the coupon result in.
     */
    override fun showCouponMessage(model: DiscountModel?) {
        dismissPleaseWaitDialog()
        paymentsBinding?.let { bindPriceSummary(it, model) }
    }
    /**
     * Dismisses the wait dialog through the host activity, with the same MainActivity cast as
     * startPayment.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    /**
     * The list arrives untyped. The cast to Testimonial is unchecked, so a list holding other
     * types would fail later, when its items are read.
     */
    override fun setTestimonials(testimonials: List<*>?) {

        if (!AppUtils.isListEmpty(testimonials)) {
            binding.secondaryToolbarBinding.root.visibility = View.VISIBLE
            val testimonialAdapter = TestimonialAdapter()
            binding.secondaryToolbarBinding.cardPager.adapter = testimonialAdapter
            testimonialAdapter.setItems(testimonials!! as List<com.appx.core.model.Testimonial>)
        } else {
            binding.secondaryToolbarBinding.root.visibility = View.GONE
        }
    }

    override fun userCategoryUpdated() {}

    /**
     * Categories are shown in a horizontal list inside mainLayout; an empty or null list hides
     * that layout. The 1 passed to the adapter is kept as given.
     */
    override fun setUserAppCategories(appCategories: MutableList<*>?) {
        if (!AppUtils.isListEmpty(appCategories)) {
            binding.mainLayout.visibility = View.VISIBLE
            val leaderboardAdapter = LeaderboardAdapter(appCategories!!, 1)
            binding.bannerRecycler.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
            binding.bannerRecycler.setAdapter(leaderboardAdapter)
        } else {
            binding.mainLayout.visibility = View.GONE
        }
    }

    override fun setFeaturedCourses(featuredCourses: List<CourseModel>) {
        // Skips the update when the fragment is no longer attached, since requireActivity and
        // requireContext would throw then.
        if (isAdded) {
            if (!AppUtils.isListEmpty(featuredCourses)) {
                binding.promoLayout.visibility = View.VISIBLE
                courseAdapter = CourseListAdapter(requireActivity(), this, featuredCourses, this, false)
                binding.promoRecycler.layoutManager = LinearLayoutManager(requireContext())
                binding.promoRecycler.adapter = courseAdapter
            } else {
                binding.promoLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Posts path: an empty feed gives a "No posts" toast, otherwise the full feed screen opens.
     * The FEED tile in openTile opens that screen without this check.
     */
    override fun setView(feeds: List<FeedDataModel>) {
        if (AppUtils.isListEmpty(feeds)) {
            showNoItemsToast("Posts")
        } else {
            startActivity(Intent(context, FeedActivity::class.java))
        }
    }

    /**
     * Same pattern for counselling: "No sessions" toast on empty, otherwise CounsellingActivity.
     */
    override fun setCounsellingData(list: List<*>) {
        if (AppUtils.isListEmpty(list)) {
            showNoItemsToast("Sessions")
        } else {
            startActivity(Intent(getContext(), CounsellingActivity::class.java))
        }
    }

    /**
     * Stores the course in the folder view model, then opens the explore or detail screen
     * depending on the folder UI flag; viewDetails below follows the same route.
     */
    override fun paymentOptions(courseModel: CourseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel)
        if (ConfigAccessor.isNewUiInFolderCourses()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * The course is written as JSON under SELECTED_FOLDER_COURSE before the activity starts, so it
     * is already stored when the next screen begins.
     */
    override fun proceedWithPurchase(courseModel: CourseModel) {
        val courseStr = Gson().toJson(courseModel)
        userPrefs.edit().putString("SELECTED_FOLDER_COURSE", courseStr).apply()
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Removes the scheduled notification by id, then rebuilds the cards from stored data. 25 is
     * passed to the scheduler as given.
     */
    override fun dismissNotification(notification: MarketingNotification) {
        val notificationScheduler = NotificationScheduler(context, 25)
        notificationScheduler.removeNotification(notification.id)
        setupMarketingNotifications()
    }

    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (ConfigAccessor.isNewUiInFolderCourses()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }
    /**
     * Skips the detail screen and opens the course contents directly for the selected course.
     */
    override fun viewDemo(courseModel: CourseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }
    /**
     * The folder id travels to the next screen through NEW_COURSE_FILTER rather than as an extra,
     * and the categorized UI flag chooses which folder screen opens.
     */
    override fun folderOnClick(courseModel: CourseModel) {
        val folderId = courseModel.id
        userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
        startActivity(
            if (ConfigAccessor.isCategorizedFolderUi()) Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else Intent(context, FolderLevelCoursesActivity::class.java)
        )
    }

    override fun paymentSuccessful() {}

    /**
     * Only the course view model is updated here; nothing is opened.
     */
    override fun setSelectedCourse(course: CourseModel) {
        courseViewModel.setSelectedCourse(course)
    }

    override fun viewCourse(model: CourseModel) {
        // When the course marks the ID check as mandatory with "1" and the config asks for the
        // check on view, control passes to checkAadhaarAndPurchase and the course screen is not
        // opened here.
        if(!AppUtils.isStringEmpty( model.isAadharMandatory) && model.isAadharMandatory=="1" && ConfigAccessor.isAadhaarCheckOnViewCourse() ){
            checkAadhaarAndPurchase(model)
            return
        }
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Every block below is a separate if, not else-if, so each match replaces intent and the last
     * matching block decides the screen. Tiles from onTileClicked match by type, tiles from
     * onTileIdClick by id. If nothing matches, intent stays an empty Intent with no target,
     * startActivity throws ActivityNotFoundException, and the catch below logs it.
     */
    private fun openTile(tile: Tile?, tileId: Int) {
        var intent: Intent
        // A null tile gives empty name, type and link, so id-only calls match no type string, and
        // titles are formatted from "".
        val name = tile?.title ?: ""
        val type = tile?.type ?: ""
        val link = tile?.link ?: ""
        try {
            intent = Intent()
            // Paid courses open one of two course screens depending on the style flag; no title
            // extra is added in either case.
            if (type == "PAID_COURSES" || tileId == 1) {
                if (!ConfigAccessor.isExampurStylePaidCourse()) {
                    intent = Intent(context, CourseActivity::class.java)
                }else{
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                }

            }
            if (type == "CATEGORIZED_COURSES" || tileId == 16) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }
            if (type == "FEATURED_CLASSES" || tileId == 3) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FREE_COURSES" || tileId == 2) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "TEST_SERIES" || tileId == 4) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "DAILY_QUIZ" || tileId == 7) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // STUDY_MATERIAL (5), BOOKS (12), E_BOOKS (17), ONLY_BOOKS (19) and CATEGORIZED_BOOKS
            // (37) all open StudyMaterialActivity and differ only in the boolean extras they add.
            if (type == "STUDY_MATERIAL" || tileId == 5) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "CURRENT_AFFAIRS" || tileId == 6) {
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "JOB_ALERTS" || tileId == 13) {
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "PREVIOUS_YEAR" || tileId == 11) {
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "SHORTS" || tileId == 60) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "NOTES" || tileId == 15) {
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "BOOKS" || tileId == 12) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // Discussion opens the shared doubt list with isMyDoubt false, and no title is passed.
            if (type == "DISCUSSION" || tileId == 14) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }
            if (type == "BLOG" || tileId == 10) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // isEBook true is the only extra, apart from the title, that tells this case apart
            // from plain study material.
            if (type == "E_BOOKS" || tileId == 17) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "ZOOM_CLASSES" || tileId == 30) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // ONLY_BOOKS sets onlyBook true and categorizedBook false; CATEGORIZED_BOOKS below
            // sets the opposite pair, both with isBook true.
            if (type == "ONLY_BOOKS" || tileId == 19) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "PDF_TIMETABLE" || tileId == 28) {
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "SYLLABUS" || tileId == 21) {
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "TEACHERS" || tileId == 26) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // TIMETABLE is matched by id 31; the default grid's "Timetable" entry uses 28, which
            // opens TableActivity above.
            if (type == "TIMETABLE" || tileId == 31) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "AUDIO" || tileId == 33) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "PDF_DYNAMIC" || tileId == 35) {
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "EXTERNAL_BOOK" || tileId == 39) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "QUICK_LINKS" || tileId == 40) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "CURRENT_AFFAIRS_BYTES" || tileId == 42) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "NEW_BLOG" || tileId == 55) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // The categorized UI flag picks the folder screen, and also attaches the title to
            // whichever Intent is built.
            if (type == "FOLDER_LEVEL_COURSES" || tileId == 58) intent =
                if (ConfigAccessor.isCategorizedFolderUi()) {
                    Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                } else {
                    Intent(context, FolderLevelCoursesActivity::class.java)
                }.also { it.putExtra("title", AppUtils.formatTitle(name)) }
            // FEED and COUNSELLING open directly, without the empty-list check done in setView and
            // setCounsellingData.
            if (type == "FEED" || tileId == 43) intent = Intent(context, FeedActivity::class.java)
            if (type == "COUNSELLING" || tileId == 45) intent = Intent(context, CounsellingActivity::class.java)
            // Reuses CourseActivity with is_paid_free_course set to true.
            if (type == "FREE_PAID_COURSE" || tileId == 32) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }
            if (type == "QUIZ_SERIES" || tileId == 8) {
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // QR code and previous-year-with-exams open their screens without a title extra.
            if (type == "QR_CODE" || tileId == 18) intent = Intent(context, QRScannerActivity::class.java)
            if (type == "PREVIOUS_YEAR_WITH_EXAMS" || tileId == 20) intent =
                Intent(context, YoutubeClassActivity2::class.java)
            if (type == "MOCK_TEST_PDF" || tileId == 22) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "CATEGORIZED_BOOKS" || tileId == 37) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "OFFLINE_CENTRES" || tileId == 44) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // Each numbered paid-course filter opens CourseActivity with the filter key returned
            // by ConfigAccessor for that number: ONE is id 36, TWO 41, THREE 49, FOUR 50.
            if (type == "PAID_COURSES_FILTER_ONE" || tileId == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterOneKey())
            }
            if (type == "PAID_COURSES_FILTER_ONE" || tileId == 36) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterOneKey())
            }
            if (type == "PAID_COURSES_FILTER_TWO" || tileId == 41) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterTwoKey())
            }
            if (type == "PAID_COURSES_FILTER_THREE" || tileId == 49) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterThreeKey())
            }
            if (type == "PAID_COURSES_FILTER_FOUR" || tileId == 50) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
                intent.putExtra("filter", ConfigAccessor.getPaidCoursesFilterFourKey())
            }
            // The eight folder-course filters share one rule, each with its own type and id: 53,
            // 54, 56, 57, 59, 64, 65 and 66. A non-empty folder key opens a folder-level screen
            // for that folder. Otherwise the filter key is used and FolderCoursesActivity opens.
            // For example, id 53 with an empty folder-one key and filter-one key "12" stores "12"
            // as NEW_COURSE_FILTER and opens FolderCoursesActivity.
            if (type == "FOLDER_COURSES_FILTER_ONE" || tileId == 53) {
                val folderId: String
                if (!AppUtils.isStringEmpty(ConfigAccessor.getFolderCoursesFolderOneKey())) {
                    folderId = ConfigAccessor.getFolderCoursesFolderOneKey()
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterOneKey()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                // The chosen id goes through preferences, not an extra, so it is already saved
                // when the target screen starts.
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                // Default-grid tiles have no name, so their title falls back to "Courses".
                if (AppUtils.isStringEmpty(name))
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else
                    intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FOLDER_COURSES_FILTER_TWO" || tileId == 54) {
                val folderId: String
                if (!AppUtils.isStringEmpty(ConfigAccessor.getFolderCoursesFolderTwoKey())) {
                    folderId = ConfigAccessor.getFolderCoursesFolderTwoKey()
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterTwoKey()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isStringEmpty(name))
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else
                    intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FOLDER_COURSES_FILTER_THREE" || tileId == 56) {
                val folderId: String
                if (!AppUtils.isStringEmpty(ConfigAccessor.getFolderCoursesFolderThreeKey())) {
                    folderId = ConfigAccessor.getFolderCoursesFolderThreeKey()
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterThreeKey()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isStringEmpty(name))
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else
                    intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FOLDER_COURSES_FILTER_FOUR" || tileId == 57) {
                val folderId: String
                if (!AppUtils.isStringEmpty(ConfigAccessor.getFolderCoursesFolderFourKey())) {
                    folderId = ConfigAccessor.getFolderCoursesFolderFourKey()
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterFourKey()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isStringEmpty(name))
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else
                    intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FOLDER_COURSES_FILTER_FIVE" || tileId == 59) {
                val folderId: String
                if (!AppUtils.isStringEmpty(ConfigAccessor.getFolderCoursesFolderFiveKey())) {
                    folderId = ConfigAccessor.getFolderCoursesFolderFiveKey()
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterFiveKey()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isStringEmpty(name))
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else
                    intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FOLDER_COURSES_FILTER_SIX" || tileId == 64) {
                val folderId: String
                if (!AppUtils.isStringEmpty(ConfigAccessor.getFolderCoursesFolderSixKey())) {
                    folderId = ConfigAccessor.getFolderCoursesFolderSixKey()
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterSixKey()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isStringEmpty(name))
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else
                    intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FOLDER_COURSES_FILTER_SEVEN" || tileId == 65) {
                val folderId: String
                if (!AppUtils.isStringEmpty(ConfigAccessor.getFolderCoursesFolderSevenKey())) {
                    folderId = ConfigAccessor.getFolderCoursesFolderSevenKey()
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterSevenKey()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isStringEmpty(name))
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else
                    intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FOLDER_COURSES_FILTER_EIGHT" || tileId == 66) {
                val folderId: String
                if (!AppUtils.isStringEmpty(ConfigAccessor.getFolderCoursesFolderEightKey())) {
                    folderId = ConfigAccessor.getFolderCoursesFolderEightKey()
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = ConfigAccessor.getFolderCoursesFilterEightKey()
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                if (AppUtils.isStringEmpty(name))
                    intent.putExtra("title", AppUtils.formatTitle("Courses"))
                else
                    intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // Matched by id only; no tile type maps here, so only the default grid's Courses tile
            // opens this screen.
            if (tileId == 52) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "CURRENT_AFFAIRS_QUIZ" || tileId == 61) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "FOLDER_FREE_COURSE" || tileId == 62) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "LINKED_COURSES" || tileId == 63) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // Market news opens the in-app web view on a fixed URL, whatever the tile's own link.
            if (type == "MARKET_NEWS" || tileId == 67) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
                intent.putExtra("url", "https://marketnews.example/")
            }
            if (type == "STOCK_TRACKER" || tileId == 68) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "MY_ZONE" || tileId == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            if (type == "WEB_VIEW_LINK" || tileId == 70) {
                // With external opening on, the link becomes an ACTION_VIEW Intent; otherwise the
                // in-app web view gets it as "url". An empty link is passed as "" in both
                // branches.
                if (ConfigAccessor.isOpenTileUrlInExternal()) {
                    intent = Intent(Intent.ACTION_VIEW, Uri.parse(if (AppUtils.isStringEmpty(link))  "" else link ))
                } else {
                    intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("title", AppUtils.formatTitle(name))
                    intent.putExtra("url", if (AppUtils.isStringEmpty(link)) "" else link)
                }
            }
            if (type == "MY_ZONE" || tileId == 69) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // Matched by type only, with the tile's examId as the filter; a null examId is put as
            // a null extra.
            if (type == "PAID_COURSES_FILTER" ) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
                intent.putExtra("filter", tile?.examId)
            }
            // tile!! cannot throw here: type is only non-empty when tile is non-null. A tile
            // folderId opens a folder-level screen; without one, examId (or "") is stored and
            // FolderCoursesActivity opens. Unlike the numbered filters, the title has no "Courses"
            // fallback.
            if (type ==  "FOLDER_COURSES_FILTER") {
                val folderId: String
                if (!AppUtils.isStringEmpty(tile!!.folderId)) {
                    folderId = tile.folderId!!
                    intent = if (ConfigAccessor.isCategorizedFolderUi()) {
                        Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
                    } else {
                        Intent(context, FolderLevelCoursesActivity::class.java)
                    }
                } else {
                    folderId = tile.examId?:""
                    intent = Intent(context, FolderCoursesActivity::class.java)
                }
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderId).apply()
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // TEST_PASS_FLOW_ON is written before the screen opens, so it is already set when
            // TestPassNewActivity starts; onResume of this fragment handles that key again on
            // return.
            if (type == "TEST_PASS" || tileId == 71) {
                userPrefs.edit().putBoolean("TEST_PASS_FLOW_ON", true).apply()
                intent = Intent(context, TestPassNewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(name))
            }
            // Any exception thrown while building or starting the Intent, including a missing
            // target activity, is caught and logged instead of crashing.
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.logError()
        }
    }
    /**
     * The testimonial, connection, course and folder-course callbacks from here to setFolderCourse
     * change nothing on this screen.
     */
    override fun successfullyPostedTestimonial() {
    }

    override fun onTestimonialsUpdated(testimonials: MutableList<*>?) {

    }

    override fun setLayoutForNoConnection() {
        return
    }

    override fun setCourses(courses: List<*>) {
        return
    }

    override fun setCourseSubs(courseSubs: List<*>) {
    }

    override fun setFolderCourses(folderCourses: List<CourseModel>?, i: Int) {
        if (!folderCourses.isNullOrEmpty()) {
            val firstCourse = folderCourses[0]
        }
    }

    override fun setFolderCourse(folderCourse: CourseModel?) {
    }

    /**
     * A non-folder result goes to a PricingPlansAdapter, a folder result to a CourseAdapter; both
     * scroll horizontally in footerRecycler. An empty or null list hides footerLayout. A new
     * adapter is built on each call, so items from an earlier call are not kept.
     */
    override fun setFolderFilterOneCourses(
        folderCourses: List<CourseModel>?,
        foldername: Int,
        nonfolder: Boolean
    ) {
        if (nonfolder) {
            if (!AppUtils.isListEmpty(folderCourses)) {
                binding.footerLayout.visibility = View.VISIBLE
                val folderCourseAdapter = PricingPlansAdapter(this)
                binding.footerRecycler.layoutManager = LinearLayoutManager(
                    getContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                binding.footerRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setItems(folderCourses!!)
            } else {
                binding.footerLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(folderCourses)) {
                binding.footerLayout.visibility = View.VISIBLE
                val folderCourseAdapter = CourseAdapter(this, false)
                binding.footerRecycler.layoutManager = LinearLayoutManager(
                    getContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                binding.footerRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setItems(folderCourses!!)
            } else {
                binding.footerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same rules as filter one, using filterRecycler and filterLayout.
     */
    override fun setFolderFilterTwoCourses(
        folderCourses: List<CourseModel>?,
        foldername: Int,
        nonfolder: Boolean
    ) {
        if (nonfolder) {
            if (!AppUtils.isListEmpty(folderCourses)) {
                binding.filterLayout.visibility = View.VISIBLE
                val folderCourseAdapter = PricingPlansAdapter(this)
                binding.filterRecycler.layoutManager = LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL,
                    false)
                binding.filterRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setItems(folderCourses!!)
            } else {
                binding.filterLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(folderCourses)) {
                binding.filterLayout.visibility = View.VISIBLE
                val folderCourseAdapter = CourseAdapter(this, false)
                binding.filterRecycler.layoutManager = LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL,
                    false)
                binding.filterRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setItems(folderCourses!!)
            } else {
                binding.filterLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same rules as filter one, using searchRecycler and searchLayout.
     */
    override fun setFolderFilterThreeCourses(
        folderCourses: List<CourseModel>?,
        foldername: Int,
        nonfolder: Boolean
    ) {
        if (nonfolder) {
            if (!AppUtils.isListEmpty(folderCourses)) {
                binding.searchLayout.visibility = View.VISIBLE
                val folderCourseAdapter = PricingPlansAdapter(this)
                binding.searchRecycler.layoutManager = LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL,
                    false)
                binding.searchRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setItems(folderCourses!!)
            } else {
                binding.searchLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(folderCourses)) {
                binding.searchLayout.visibility = View.VISIBLE
                val folderCourseAdapter = CourseAdapter(this, false)
                binding.searchRecycler.layoutManager = LinearLayoutManager(getContext(),
                    RecyclerView.HORIZONTAL,
                    false)
                binding.searchRecycler.adapter = folderCourseAdapter
                folderCourseAdapter.setItems(folderCourses!!)
            } else {
                binding.searchLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Receives the result of the request started in onViewCreated; a null model changes nothing.
     */
    override fun setTestPassSubscriptions(model: TestPassSubscriptionDataModel?) {
        if(model != null){
            // Caching the JSON under TESTPASS_SUBSCRIPTION_LIST makes the check in onViewCreated
            // skip this request on later view creations.
            userPrefs.edit().putString("TESTPASS_SUBSCRIPTION_LIST", Gson().toJson(model)).apply()
            // onViewCreated reads the TESTPASS_SUBSCRIPTION key when it decides whether TEST_PASS
            // tiles stay in the grid.
            if (model.`is_paid`==1){
                W.u(userPrefs,"TESTPASS_SUBSCRIPTION", true)
                // A paid user gets a fresh parse of TILES_CONFIG, so TEST_PASS tiles removed
                // earlier from homeTiles come back; nothing is redrawn if no configuration is
                // stored.
                val tiles = Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel::class.java)
                tiles?.let { setupTiles(it) }
            }else{
                // An unpaid user has TEST_PASS tiles removed from homeTiles in place and the grid
                // redrawn. Nothing happens when homeTiles is null, i.e. when the default grid is
                // in use.
                homeTiles?.let { (it.tiles as MutableList<Tile>).removeIf { tile -> tile.type == "TEST_PASS" } }
                homeTiles?.let { setupTiles(it) }
            }
        }
    }

}
