/*
 * Builds and runs a configurable home screen. It inflates the layout, checks each looked-up child
 * view and packs them into one binding, then fills sections such as the image or card slider,
 * social links, feature tiles, featured and folder courses, doubts, testimonials and marketing
 * cards. Which sections show is decided by flags read from ConfigAccessor when the fragment is
 * constructed, and for the three folder filters again on every resume. Data arrives through the
 * callback interfaces the fragment implements, and each callback rebuilds an adapter and toggles
 * its section's visibility. Taps on tiles, courses and doubts go to activities, often after a
 * selection is saved in a view model or in userPrefs. onCreateView must run before anything
 * touches binding, and onViewCreated before onResume, because it creates the view models that
 * onResume calls.
 */
package app.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSliderBinding
import app.binding.HomeScreenBinding as FragmentHomeBinding
import app.binding.LayoutSocialBinding
import app.binding.LoadingBinding
import app.callbacks.CourseActionListener2
import app.callbacks.CourseCallback
import app.callbacks.DoubtViewContract
import app.callbacks.FolderFilterView
import app.callbacks.ProductCallbacks
import app.callbacks.RefreshView
import app.callbacks.ResultCallbacks
import app.callbacks.TestimonialView
import app.core.support.ContentBinding
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType as IndicatorAnimation
import app.prinovex.ConfigAccessor
import app.logging.AppLogger
import app.marketing.MarketingSliderBinding
import app.notify.NotificationScheduler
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
import com.appx.core.activity.DoubtCommentActivity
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
import com.appx.core.activity.StreamingActivity
import com.appx.core.activity.StudyMaterialActivity
import com.appx.core.activity.SyllabusActivity
import com.appx.core.activity.TableActivity
import com.appx.core.activity.TeachersActivity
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
import com.appx.core.adapter.DoubtItemListener
import com.appx.core.adapter.FeedAdapterListener
import com.appx.core.adapter.FolderNewCourseAdapter
import com.appx.core.adapter.FolderNewCourseListener
import com.appx.core.adapter.ImageSliderAdapter
import com.appx.core.adapter.ImageSliderAdapter2
import com.appx.core.adapter.MarketingCardAdapter
import com.appx.core.adapter.MarketingNotificationListener
import com.appx.core.adapter.PricingPlansAdapter
import com.appx.core.adapter.SocialLinksAdapter
import com.appx.core.adapter.TestimonialAdapter
import com.appx.core.adapter.TileClickListener
import com.appx.core.adapter.TileThemeAdapter
import com.appx.core.model.AllRecordModel
import com.appx.core.model.CourseModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.GridModel
import com.appx.core.model.MarketingNotification
import com.appx.core.model.PurchaseType
import com.appx.core.model.SliderModel
import com.appx.core.model.SocialLinksModel
import com.appx.core.model.Tile
import com.appx.core.model.TilesModel
import com.appx.core.utils.AppUtils
import com.appx.core.utils.GridSpacingDecoration
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.d_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.smarteist.autoimageslider.SliderView
import com.smarteist.autoimageslider.SliderAnimations
import com.appx.core.model.DoubtCommentDataModel as DoubtComment
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.TeacherModel
import com.appx.core.model.FeedDataModel

/**
 * Implements every listener and view contract itself, so the same instance is passed as listener
 * to adapters and as receiver to repository and view-model requests, and results come back to
 * methods of this class.
 */
class HomeFragment : CheckoutFragment(), ProductCallbacks, RefreshView,
    ResultCallbacks, TileClickListener, FolderNewCourseListener, FeedAdapterListener,
    DoubtViewContract, DoubtItemListener, CourseActionListener,
    FolderFilterView, TestimonialView, CoursePaymentListener, CourseCallback,
    MarketingNotificationListener, CourseActionListener2 {
    /**
     * Read once at construction. True shows the card pager and hides sliderView, false does the
     * reverse; see setupSlider.
     */
    private val isCustomSlider: Boolean = ConfigAccessor.isCardTypeSlider();
    /**
     * The three view models are assigned in onViewCreated through ViewModelProvider(this), so they
     * are scoped to this fragment; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customDoubtsViewModel: CustomDoubtsViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    /**
     * Decides which of two course activities the PAID_COURSES tile, or tileId 1, opens in
     * openTile.
     */
    private val isAlternateCourseStyle: Boolean = ConfigAccessor.isAlternatePaidCourseStyle();
    /**
     * Assigned in onCreateView from the inflated root. Every section method reads its views
     * through it, so none of them may run before onCreateView.
     */
    lateinit var binding: FragmentHomeBinding;
    /**
     * Both folder adapters are created in onViewCreated. ConfigAccessor.isNewUiInFolderCourses
     * decides which one is attached to folderCourseRecycler and which one setFolderNewCourses
     * fills, so both places must read the same flag.
     */
    private lateinit var folderNewCourseAdapter: FolderNewCourseAdapter
    private lateinit var folderCourseAdapter: CourseAdapter
    /**
     * Filled only by setupDefaultTiles: totalTiles holds the full default list and tileItems the
     * ten tiles actually shown.
     */
    private lateinit var tileItems: ArrayList<GridModel>
    private lateinit var totalTiles: ArrayList<GridModel>
    /**
     * Folder course filter keys are read once and may be null. In openTile each one is written
     * under NEW_COURSE_FILTER in userPrefs before FolderCoursesActivity is opened.
     */
    private val folderFilterFive: String? = ConfigAccessor.getFolderCoursesFilterFiveKey();
    private val folderFilterFour: String? = ConfigAccessor.getFolderCoursesFilterFourKey();
    private val folderFilterOne: String? = ConfigAccessor.getFolderCoursesFilterOneKey();
    private val folderFilterThree: String? = ConfigAccessor.getFolderCoursesFilterThreeKey();
    /**
     * When false, onViewCreated hides the testimonial pager and makes no testimonial request.
     */
    private val isTestimonialsEnabled: Boolean = ConfigAccessor.isShowTestimonials();
    private val folderFilterTwo: String? = ConfigAccessor.getFolderCoursesFilterTwoKey();
    private val folderFilterEight: String? = ConfigAccessor.getFolderCoursesFilterEightKey();
    /**
     * Paid course filter keys are passed as the "filter" extra to CourseActivity by the
     * PAID_COURSES_FILTER_* branches of openTile.
     */
    private val paidCoursesFilterFour: String? = ConfigAccessor.getPaidCoursesFilterFourKey();
    private val paidCoursesFilterTwo: String? = ConfigAccessor.getPaidCoursesFilterTwoKey();
    private val paidCoursesFilterThree: String? = ConfigAccessor.getPaidCoursesFilterThreeKey();
    private val paidCoursesFilterOne: String? = ConfigAccessor.getPaidCoursesFilterOneKey();
    private val folderFilterSeven: String? = ConfigAccessor.getFolderCoursesFilterSevenKey();
    private val folderFilterSix: String? = ConfigAccessor.getFolderCoursesFilterSixKey();
    /**
     * Holds ConfigAccessor.isHelplineInHome(). onViewCreated uses it only to show searchLayout and
     * clear searchInput, or to hide the layout.
     */
    private val isSearchEnabled: Boolean = ConfigAccessor.isHelplineInHome();
    /**
     * Holds ConfigAccessor.isHideSlider(). When true, onViewCreated hides offlineLayout and skips
     * fetchSliderData, so setupSlider works only with what the repository already holds.
     */
    private val isOfflineMode: Boolean = ConfigAccessor.isHideSlider();
    /**
     * Text for the promo card's bannerTitle; an empty value hides the card.
     */
    private val promoText: String? = ConfigAccessor.getInfoInHome();
    /**
     * Holds ConfigAccessor.isShowPoweredBy() and decides whether loadingBinding's root is visible.
     */
    private val isPromoVisible: Boolean = ConfigAccessor.isShowPoweredBy();
    /**
     * Gates the whole social links block in onViewCreated.
     */
    private val isSocialLinksEnabled: Boolean = ConfigAccessor.isShowSocialsInHome();
    /**
     * Slider auto-cycle interval in seconds, passed unchanged to setScrollTimeInSec.
     */
    private val scrollTimeInSec: Int = ConfigAccessor.getSliderDelay();
    /**
     * Holds ConfigAccessor.isTestimonialDisplayed() and decides whether contentBinding's root is
     * visible.
     */
    private val isDashboardEnabled: Boolean = ConfigAccessor.isTestimonialDisplayed();
    /**
     * Assigned only when isSocialLinksEnabled is true.
     */
    private lateinit var socialLinks: List<SocialLinksModel>
    /**
     * Assigned only by setFeaturedCourses, and only when it receives a non-empty list.
     */
    private lateinit var courseAdapter: CourseListAdapter

    /**
     * Rebuilds only the slider from the repository's current data; no other section is reloaded.
     */
    override fun onRefresh() {
        setupSlider()
    }

    /**
     * Shows one of the two slider widgets according to isCustomSlider and hides the other, then
     * attaches a new adapter only when sliderRepository has data. With a null or empty list, the
     * chosen widget stays visible with whatever adapter it already had.
     */
    fun setupSlider() {
        val model: MutableList<SliderModel>? = sliderRepository.getSliderData()
        binding.sliderView.visibility = if (isCustomSlider) View.GONE else View.VISIBLE
        binding.cardSlider.root.visibility = if (isCustomSlider) View.VISIBLE else View.GONE
        // The model!! below relies on AppUtils.isListEmpty reporting null as empty.
        if (!AppUtils.isListEmpty(model)) {
            if (isCustomSlider) {
                val cardAdapter: ImageSliderAdapter =
                    ImageSliderAdapter(model!!)
                binding.cardSlider.cardPager.adapter = cardAdapter
            } else {
                val adapter: ImageSliderAdapter2 =
                    ImageSliderAdapter2(activity, model, false)
                binding.sliderView.setSliderAdapter(adapter)
                // Each run with data re-applies the default slider's styling: worm indicator,
                // simple transform, white selected dot and gray unselected dots.
                binding.sliderView.setIndicatorAnimation(IndicatorAnimation.WORM)
                binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                binding.sliderView.setAutoCycleDirection(2)
                binding.sliderView.setIndicatorSelectedColor(Color.WHITE)
                binding.sliderView.setIndicatorUnselectedColor(Color.GRAY)
                binding.sliderView.setScrollTimeInSec(scrollTimeInSec)
                binding.sliderView.startAutoCycle()
            }
        }
    }

    /**
     * Returns early when the fragment is not attached, because requireActivity and requireContext
     * below would throw. A non-empty list gets a fresh CourseListAdapter in a vertical layout, and
     * an empty or null list hides featuredContainer. The cast is unchecked, so a list holding
     * non-CourseModel elements is not rejected here.
     */
    override fun setFeaturedCourses(featuredCourses: MutableList<*>) {
        if (!isAdded) {
            return
        }

        if (!AppUtils.isListEmpty(featuredCourses)) {
            binding.featuredContainer.visibility = View.VISIBLE

            // The fragment is passed as both listener arguments, and false as the final flag.
            courseAdapter = CourseListAdapter(requireActivity(), this, featuredCourses as List<CourseModel>, this, false)
            binding.featuredRecycler.setLayoutManager(
                LinearLayoutManager(requireContext()))
            binding.featuredRecycler.adapter = courseAdapter
        } else {
            binding.featuredContainer.visibility = View.GONE
        }
    }

    /**
     * Inflates the home layout with no parent, then looks up each child by resource ID. A null
     * result for any ID throws a NullPointerException naming that resource, and a view of another
     * class fails at its cast. A layout change that drops or retypes one of these IDs therefore
     * fails here, not later. Some results are not kept at all; those lookups only check that the
     * view is present.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(2131558968, null, false)
        val fab = d_2.j(2131361884, view) as FloatingActionButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131361884))
        val cardSliderView = d_2.j(2131362116, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362116))
        // The card slider is wrapped with bindWithPager, while the testimonial view further down
        // uses bindWithIndicator on the same binding class.
        val cardSlider: CardSliderBinding = CardSliderBinding.bindWithPager(cardSliderView)
        val doubtsRecycler = d_2.j(2131362457, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362457))
        val doubtsLayout = d_2.j(2131362459, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362459))
        val folderNewLayout = d_2.j(2131362682, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362682))
        val folderCourseRecycler = d_2.j(2131362683, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362683))
        // The result is discarded; this lookup only makes inflation fail when the view is absent.
        d_2.j(2131362684, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362684))
        val folderFilterOneLayout = d_2.j(2131362685, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362685))
        val folderFilterOneRecycler = d_2.j(2131362686, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362686))
        val folderFilterOneHeading = d_2.j(2131362687, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362687))
        val folderFilterThreeLayout = d_2.j(2131362688, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362688))
        val folderFilterThreeRecycler = d_2.j(2131362689, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362689))
        d_2.j(2131362690, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362690))
        val folderFilterTwoLayout = d_2.j(2131362691, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362691))
        val folderFilterTwoRecycler = d_2.j(2131362692, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362692))
        val folderFilterTwoHeading = d_2.j(2131362693, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362693))
        val searchLayout = d_2.j(2131362823, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362823))
        val searchInput = d_2.j(2131362824, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362824))
        val promoCardView = d_2.j(2131362896, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362896))
        // The promo card view is wrapped by NotificationScheduler.bind; onViewCreated later sets
        // its bannerTitle and visibility.
        val promoCard = NotificationScheduler.bind(promoCardView)
        d_2.j(2131362976, view) as RelativeLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362976))
        val featuredContainer = d_2.j(2131363346, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363346))
        val featuredRecycler = d_2.j(2131363347, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363347))
        d_2.j(2131363348, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363348))
        val loadingView = d_2.j(2131363554, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363554))
        // The cast requires the loading view to be a LinearLayout; anything else throws
        // ClassCastException.
        val loadingBinding = LoadingBinding(
            loadingView as LinearLayout
        )
        val footerButtonA = d_2.j(2131363909, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363909))
        d_2.j(2131363910, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363910))
        val footerButtonB = d_2.j(2131363911, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363911))
        val sliderView = d_2.j(2131363992, view) as SliderView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363992))
        val offlineLayout = d_2.j(2131363993, view) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363993))
        val socialView = d_2.j(2131364006, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364006))
        val socialBinding: LayoutSocialBinding = LayoutSocialBinding.bind(socialView)
        val testimonialView = d_2.j(2131364311, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364311))
        val testimonialBinding: CardSliderBinding =
            CardSliderBinding.bindWithIndicator(testimonialView)
        val contentView = d_2.j(2131364312, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364312))
        val contentBinding: ContentBinding = ContentBinding.bindNestedLayout(contentView)
        val tileRecycler = d_2.j(2131364371, view) as RecyclerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364371))
        d_2.j(2131364386, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364386))
        val marketingView = d_2.j(2131364543, view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364543))
        val marketingBinding: MarketingSliderBinding = MarketingSliderBinding.bind(marketingView)
        d_2.j(2131364698, view) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364698))
        // The root is cast to NestedScrollView, so the layout's top element must be one. Arguments
        // must follow FragmentHomeBinding's constructor order exactly. Several share a type
        // (LinearLayout, RecyclerView, TextView), so a swap would still compile and silently bind
        // the wrong view.
        binding = FragmentHomeBinding(view as NestedScrollView,
            fab,
            cardSlider,
            doubtsRecycler,
            doubtsLayout,
            folderNewLayout,
            folderCourseRecycler,
            folderFilterOneLayout,
            folderFilterOneRecycler,
            folderFilterOneHeading,
            folderFilterThreeLayout,
            folderFilterThreeRecycler,
            folderFilterTwoLayout,
            folderFilterTwoRecycler,
            folderFilterTwoHeading,
            searchLayout,
            searchInput,
            promoCard,
            featuredContainer,
            featuredRecycler,
            loadingBinding,
            footerButtonA,
            footerButtonB,
            sliderView,
            offlineLayout,
            socialBinding,
            testimonialBinding,
            contentBinding,
            tileRecycler,
            marketingBinding)
        return view
    }

    /**
     * Runs on every return to the screen. It reloads the doubts with "-1" and "-1", posts a
     * SwitchRunnable with code 5 to the main thread 500 ms later, re-decides the three folder
     * filter sections, and re-decides the marketing slider.
     */
    override fun onResume() {
        super.onResume()
        customDoubtsViewModel.getDoubtList(this, "-1", "-1")
        Handler(Looper.getMainLooper()).postDelayed(
            SwitchRunnable(this, 5), 500)

        // A filter section is requested only when configuration has loaded and its flag equals
        // "1". A null or "0" flag, for example, hides folderFilterOneLayout and makes no request.
        // Each request passes the fragment as receiver and 0 as its second argument.
        if (ConfigAccessor.isConfigurationLoaded() && "1" == ConfigAccessor.getConfiguration().basic.FOLDER_FILTER_ONE_IN_HOME) {
            folderCourseViewModel.getFolderFilterOneCourses(this, 0)
        } else {
            binding.folderFilterOneLayout.visibility = View.GONE
        }

        if (ConfigAccessor.isConfigurationLoaded() && "1" == ConfigAccessor.getConfiguration().basic.FOLDER_FILTER_TWO_IN_HOME) {
            folderCourseViewModel.getFolderFilterTwoCourses(this, 0)
        } else {
            binding.folderFilterTwoLayout.visibility = View.GONE
        }

        if (ConfigAccessor.isConfigurationLoaded() && "1" == ConfigAccessor.getConfiguration().basic.FOLDER_FILTER_THREE_IN_HOME) {
            folderCourseViewModel.getFolderFilterThreeCourses(this, 0)
        } else {
            binding.folderFilterThreeLayout.visibility = View.GONE
        }

        // Visibility is first set from the flag; setupMarketingSlider may then hide the root again
        // when no notification passes its filter.
        binding.marketingBinding.root.visibility =
            if (ConfigAccessor.isShowUnpurchasedCourses()) View.VISIBLE else View.GONE
        if (ConfigAccessor.isShowUnpurchasedCourses()) {
            setupMarketingSlider()
        }
    }

    /**
     * Creates the view models, then sets up each section in turn: social links, slider fetch,
     * folder course adapters, tiles, slider, testimonials, search, promo card, loading and content
     * roots, and click listeners. Sections built from cached data are filled here. Those that
     * depend on a request are filled later by the matching callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        customDoubtsViewModel =
            ViewModelProvider(this).get(CustomDoubtsViewModel::class.java)
        folderCourseViewModel =
            ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)

        if (this.isSocialLinksEnabled) {
            // Social links are read directly from sliderRepository, unlike the slider data, which
            // is requested further down.
            socialLinks = sliderRepository.getSocialLinks()
            // A non-empty list shows the icons in a five-column grid and hides socialTitleLayout.
            if (!AppUtils.isListEmpty(socialLinks)) {
                binding.socialBinding.socialsRecycler.visibility = View.VISIBLE
                binding.socialBinding.socialTitleLayout.visibility = View.GONE
                binding.socialBinding.rootView.visibility = View.VISIBLE

                // The adapter is filled through its differ's submitList, with no commit callback.
                val adapter = SocialLinksAdapter(true)
                binding.socialBinding.socialsRecycler.layoutManager =
                    GridLayoutManager(requireContext(), 5)
                binding.socialBinding.socialsRecycler.adapter = adapter
                adapter.differ.submitList(socialLinks, null)
            } else {
                // When the social list is empty, the social root and every shortcut button are
                // hidden. Each button still gets a HomeActionListener whose code, 1 to 6 or 11 to
                // 14, identifies it.
                binding.socialBinding.socialsRecycler.visibility = View.GONE
                binding.socialBinding.rootView.visibility = View.GONE
                binding.socialBinding.freeClassButton.visibility = View.GONE
                binding.socialBinding.liveClassButton.visibility = View.GONE
                binding.socialBinding.uiTilesVpp.visibility = View.GONE
                binding.socialBinding.store.visibility = View.GONE
                binding.socialBinding.uiTilesCurrentAffair.visibility = View.GONE
                binding.socialBinding.socialDailyQuiz.visibility = View.GONE
                binding.socialBinding.studyMaterial.visibility = View.GONE
                binding.socialBinding.uiTilesTestSeries.visibility = View.GONE
                binding.socialBinding.uiTilesTimetable.visibility = View.GONE
                binding.socialBinding.socialBlog.visibility = View.GONE
                binding.socialBinding.freeClassButton.setOnClickListener(HomeActionListener(this, 11))
                binding.socialBinding.liveClassButton.setOnClickListener(HomeActionListener(this, 12))
                binding.socialBinding.store.setOnClickListener(HomeActionListener(this, 13))
                binding.socialBinding.uiTilesVpp.setOnClickListener(HomeActionListener(this, 14))
                binding.socialBinding.uiTilesCurrentAffair.setOnClickListener(HomeActionListener(this, 1))
                binding.socialBinding.socialDailyQuiz.setOnClickListener(HomeActionListener(this, 2))
                binding.socialBinding.uiTilesTestSeries.setOnClickListener(HomeActionListener(this, 3))
                binding.socialBinding.uiTilesTimetable.setOnClickListener(HomeActionListener(this, 4))
                binding.socialBinding.socialBlog.setOnClickListener(HomeActionListener(this, 5))
                binding.socialBinding.studyMaterial.setOnClickListener(HomeActionListener(this, 6))
            }
        } else {
            binding.socialBinding.rootView.visibility = View.GONE
        }

        // When isOfflineMode is true, offlineLayout is hidden and no slider request is made;
        // otherwise the request passes the fragment and false.
        if (this.isOfflineMode) {
            binding.offlineLayout.visibility = View.GONE
        } else {
            sliderRepository.fetchSliderData(this, false)
        }
        // Both adapters are built whatever the flag says, so setFolderNewCourses never reaches a
        // lateinit adapter that was not created.
        folderNewCourseAdapter = FolderNewCourseAdapter(
            requireActivity(),
            this, true, this)
        folderCourseAdapter = CourseAdapter(this, true)
        if (ConfigAccessor.isNewUiInFolderCourses()) {
            binding.folderCourseRecycler.setLayoutManager(
                LinearLayoutManager(requireContext()))
            binding.folderCourseRecycler.adapter = folderNewCourseAdapter
        } else {
            binding.folderCourseRecycler.setLayoutManager(
                LinearLayoutManager(requireContext()))
            binding.folderCourseRecycler.adapter = folderCourseAdapter
        }

        // Server tile settings come from the TILES_CONFIG preference. A missing key gives a null
        // string, Gson returns null for it, and the default tiles are built instead.
        val tilesModel = Gson().fromJson<TilesModel?>(
            tilesSharedPreferences.getString("TILES_CONFIG", null),
            TilesModel::class.java)
        if (tilesModel != null) {
            // The custom grid is used only when isActive is 1 and the tile list is non-empty;
            // isActive 0, for example, falls back to setupDefaultTiles.
            if (tilesModel.isActive == 1 && !AppUtils.isListEmpty(
                    tilesModel.tiles)) {
                // tileSpan sets both the column count and the decoration span; a tileSpan of 3
                // gives a three-column grid.
                binding.tileRecycler.setLayoutManager(
                    GridLayoutManager(context, tilesModel.tileSpan.toInt()))
                binding.tileRecycler.addItemDecoration(GridSpacingDecoration(
                    tilesModel.tileSpan.toInt(), d_2.h(context, 0)))
                binding.tileRecycler.setHasFixedSize(true)

                // Both tile paths write the tiles they display to HOME_TILES in userPrefs as JSON,
                // so the entry matches the last grid built.
                userPrefs.edit().putString("HOME_TILES", Gson().toJson(tilesModel.tiles)).apply()
                val adapter = TileThemeAdapter(tilesModel.theme.toInt(), this)
                binding.tileRecycler.setAdapter(adapter)
                adapter.submitList(
                    AppUtils.toArrayList(tilesModel.tiles), null)
            } else {
                setupDefaultTiles()
            }
        } else {
            setupDefaultTiles()
        }

        // Fills the slider from whatever the repository holds now; onRefresh calls the same method
        // again.
        setupSlider()
        // Cached testimonials, if any, fill the pager at once, before the fresh request is sent
        // with the fragment as receiver.
        if (this.isTestimonialsEnabled) {
            if (!AppUtils.isListEmpty(
                    sliderRepository.getCachedTestimonials())) {
                setTestimonials(sliderRepository.getCachedTestimonials())
            }
            sliderRepository.getTestimonials(this)
        } else {
            binding.testimonialBinding.root.visibility = View.GONE
        }

        // searchInput is cleared each time the view is created.
        if (this.isSearchEnabled) {
            binding.searchLayout.visibility = View.VISIBLE
            binding.searchInput.text = ""
        } else {
            binding.searchLayout.visibility = View.GONE
        }

        val promoText = this.promoText
        // The card shows only when promoText is non-empty according to AppUtils.isTextEmpty, and
        // it displays that text unchanged.
        if (!AppUtils.isTextEmpty(promoText)) {
            binding.promoCard.root.visibility = View.VISIBLE
            binding.promoCard.bannerTitle.text = promoText
        } else {
            binding.promoCard.root.visibility = View.GONE
        }

        binding.loadingBinding.rootView.visibility =
            if (this.isPromoVisible) View.VISIBLE else View.GONE

        // Listener codes 0 and 7 are set on the content root and its extra view even when the root
        // is hidden.
        binding.contentBinding.getRoot().visibility =
            if (this.isDashboardEnabled) View.VISIBLE else View.GONE
        binding.contentBinding.getRoot().setOnClickListener(
            HomeActionListener(this, 0))
        (binding.contentBinding.extra as View).setOnClickListener(HomeActionListener(this, 7))
        // Codes 8, 9 and 10 tell the fab and the two footer buttons apart within
        // HomeActionListener.
        binding.fab.setOnClickListener(HomeActionListener(this, 8))
        binding.footerButtonA.setOnClickListener(HomeActionListener(this, 9))
        binding.footerButtonB.setOnClickListener(HomeActionListener(this, 10))
    }

    /**
     * A tile tap passes the model with tileId -1, so openTile matches only on the tile's type
     * string.
     */
    override fun onTileClicked(tile: Tile) {
        openTile(tile, -1)
    }

    override fun addDoubts(title: String?, audioUrl: String) {
    }

    /**
     * The removal request passes the fragment, so its outcome can reach doubtDeletedSuccessfully.
     */
    override fun deleteDoubt(doubtId: String) {
        customDoubtsViewModel.removeDoubt(this, doubtId)
    }

    override fun doubtAddedSuccessfully(value: Boolean) {
    }

    /**
     * Shows a toast, then reloads the list with the same "-1" arguments as onResume, so the doubts
     * section is rebuilt.
     */
    override fun doubtDeletedSuccessfully(value: Boolean) {
        Toast.makeText(
            requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
        customDoubtsViewModel.getDoubtList(this, "-1", "-1")
    }

    /**
     * Saves the item's id under NEW_COURSE_FILTER, then opens the categorized or the plain
     * folder-level activity according to ConfigAccessor.isCategorizedFolderUi(). A null item
     * throws at item!! before anything is saved. Neither activity receives extras.
     */
    override fun folderOnClick(item: CourseModel?) {
        userPrefs.edit().putString("NEW_COURSE_FILTER", item!!.id).apply()
        val intent =
            if ((ConfigAccessor.isCategorizedFolderUi()
                        ))
                Intent(context, CategorizedFolderLevelCoursesActivity::class.java)
            else
                Intent(context, FolderLevelCoursesActivity::class.java)
        startActivity(intent)
    }

    /**
     * Requires the host to be a MainActivity; any other host throws at the cast.
     */
    override fun hideDialog() {
        (activity as MainActivity).dismissPleaseWaitDialog()
    }

    override fun setTileList(list: MutableList<*>?) {
    }

    override fun onFeedDataLoaded(feedDataModel: FeedDataModel?) {
    }

    /**
     * Enters openTile by id with no tile, so type is "" and only tileId picks the target.
     */
    override fun onTileIdClick(tileId: Int) {
        openTile(null, tileId)
    }

    /**
     * Fills whichever adapter onViewCreated attached, chosen by the same isNewUiInFolderCourses
     * flag; a null or empty list hides folderNewLayout. The cast to List<CourseModel> is
     * unchecked.
     */
    override fun setFolderNewCourses(list: MutableList<*>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.folderNewLayout.visibility = View.VISIBLE
            if (ConfigAccessor.isNewUiInFolderCourses()) {
                folderNewCourseAdapter.setItems(list!! as List<CourseModel>)
            } else {
                folderCourseAdapter.setItems(list!! as List<CourseModel>)
            }
        } else {
            binding.folderNewLayout.visibility = View.GONE
        }
    }

    /**
     * Dismisses the notification by its id through a NotificationScheduler built with 25, then
     * rebuilds the marketing cards from preferences. A null notification throws at notification!!
     * before dismissal.
     */
    override fun markNotificationRead(notification: MarketingNotification?) {
        NotificationScheduler(
            context,
            25)
            .dismissNotification(notification!!.getId())
        setupMarketingSlider()
    }

    /**
     * Stores the course in folderCourseViewModel, then opens the explore or the detail activity
     * according to isNewUiInFolderCourses, the same routing as viewDetails.
     */
    override fun paymentOptions(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        if (ConfigAccessor.isNewUiInFolderCourses()) {
            startActivity(
                Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(
                Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun setCourseSubs(list: MutableList<*>?) {
    }

    override fun setCourses(list: MutableList<*>?) {
    }

    override fun setDoubtComments(list: MutableList<DoubtComment>?) {
    }

    override fun setDoubtExams(list: MutableList<DoubtExamDataModel>?) {
    }

    /**
     * Each call builds a new DanceClassAdapter over the given list, with the fragment as listener
     * and an empty third list; a null or empty list hides doubtsLayout.
     */
    override fun setDoubtList(list: MutableList<DoubtListDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.doubtsLayout.visibility = View.VISIBLE

            val adapter =
                DanceClassAdapter(list!! as MutableList<DoubtListDataModel>, this, ArrayList())
            binding.doubtsRecycler.setLayoutManager(LinearLayoutManager(context))
            binding.doubtsRecycler.adapter = adapter
        } else {
            binding.doubtsLayout.visibility = View.GONE
        }
    }

    override fun setFolderCourse(model: CourseModel?) {
    }

    override fun setFolderCourses(list: MutableList<*>?, REQUEST_CODE: Int) {
    }

    /**
     * useHorizontal picks the adapter: true uses PricingPlansAdapter filled by setItems, false
     * uses CourseAdapter filled by updateItems. Both are laid out horizontally, and a new adapter
     * replaces the old one on each call. A null or empty payload hides folderFilterOneLayout
     * whichever flag is set.
     */
    override fun setFolderFilterOneCourses(
        payload: MutableList<*>?,
        code: Int,
        useHorizontal: Boolean,
    ) {
        if (useHorizontal) {
            if (!AppUtils.isListEmpty(payload)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE

                // PricingPlansAdapter receives the raw list with no element cast.
                val adapter = PricingPlansAdapter(this)
                binding.folderFilterOneRecycler.setLayoutManager(
                    LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false))
                binding.folderFilterOneRecycler.adapter = adapter
                adapter.setItems(payload!!)
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(payload)) {
                binding.folderFilterOneLayout.visibility = View.VISIBLE

                // This CourseAdapter is built with false, unlike folderCourseAdapter, which
                // onViewCreated builds with true.
                val adapter = CourseAdapter(this, false)
                binding.folderFilterOneRecycler.setLayoutManager(
                    LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false))
                binding.folderFilterOneRecycler.adapter = adapter
                adapter.updateItems(payload!!)
            } else {
                binding.folderFilterOneLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same handling as setFolderFilterOneCourses, applied to the third filter section's layout and
     * recycler.
     */
    override fun setFolderFilterThreeCourses(
        payload: MutableList<*>?, code: Int, useHorizontalView: Boolean) {
        if (useHorizontalView) {
            if (!AppUtils.isListEmpty(payload)) {
                binding.folderFilterThreeLayout.visibility = View.VISIBLE

                val adapter = PricingPlansAdapter(this)
                binding.folderFilterThreeRecycler.setLayoutManager(
                    LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false))
                binding.folderFilterThreeRecycler.adapter = adapter
                adapter.setItems(payload!!)
            } else {
                binding.folderFilterThreeLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(payload)) {
                binding.folderFilterThreeLayout.visibility = View.VISIBLE

                val adapter = CourseAdapter(this, false)
                binding.folderFilterThreeRecycler.setLayoutManager(
                    LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false))
                binding.folderFilterThreeRecycler.adapter = adapter
                adapter.updateItems(payload!!)
            } else {
                binding.folderFilterThreeLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Same handling as setFolderFilterOneCourses, applied to the second filter section; here the
     * list is named model.
     */
    override fun setFolderFilterTwoCourses(
        model: MutableList<*>?, item: Int, useHorizontalView: Boolean) {
        if (useHorizontalView) {
            if (!AppUtils.isListEmpty(model)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE

                val adapter = PricingPlansAdapter(this)
                binding.folderFilterTwoRecycler.setLayoutManager(
                    LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false))
                binding.folderFilterTwoRecycler.adapter = adapter
                adapter.setItems(model!!)
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE
            }
        } else {
            if (!AppUtils.isListEmpty(model)) {
                binding.folderFilterTwoLayout.visibility = View.VISIBLE

                val adapter = CourseAdapter(this, false)
                binding.folderFilterTwoRecycler.setLayoutManager(
                    LinearLayoutManager(context,
                        LinearLayoutManager.HORIZONTAL, false))
                binding.folderFilterTwoRecycler.adapter = adapter
                adapter.updateItems(model!!)
            } else {
                binding.folderFilterTwoLayout.visibility = View.GONE
            }
        }
    }

    override fun setLayoutForNoConnection() {
    }

    /**
     * Only forwards the course to courseViewModel; no screen is opened.
     */
    override fun setSelectedCourse(item: CourseModel?) {
        courseViewModel.setSelectedCourse(item)
    }

    /**
     * Stores the record in customDoubtsViewModel before launching StreamingActivity, which gets no
     * extras.
     */
    override fun setSelectedRecord(item: AllRecordModel?) {
        customDoubtsViewModel.setSelectedRecordVideo(item)
        startActivity(
            Intent(activity, StreamingActivity::class.java))
    }

    override fun setTeachers(list: MutableList<TeacherModel>?) {
    }

    /**
     * Called directly from onViewCreated with cached data and again as a callback. Each non-empty
     * list gets a new TestimonialAdapter, and the element cast to Testimonial is unchecked.
     */
    override fun setTestimonials(payload: MutableList<*>?) {
        if (!AppUtils.isListEmpty(payload)) {
            binding.testimonialBinding.root.visibility = View.VISIBLE

            val adapter = TestimonialAdapter()
            binding.testimonialBinding.cardPager.setAdapter(adapter)
            adapter.setItems(payload!! as List<com.appx.core.model.Testimonial>)
        } else {
            binding.testimonialBinding.root.visibility = View.GONE
        }
    }

    override fun successfullyPostedTestimonial() {
    }

    /**
     * Serialises the doubt to JSON under SELECTED_DOUBT before launching DoubtCommentActivity,
     * which gets no extras. A null model is stored as the text "null" by Gson.
     */
    override fun viewComments(model: DoubtListDataModel?) {
        userPrefs.edit().putString("SELECTED_DOUBT", Gson().toJson(model)).apply()
        startActivity(
            Intent(context, DoubtCommentActivity::class.java))
    }

    /**
     * The inherited checkAadhaarAndPurchase is used only when isAadharMandatory is non-empty,
     * equals "1", and ConfigAccessor.isAadhaarCheckOnViewCourse() is true. A value of "1" with
     * that config off, for example, goes straight to FolderCourseTabContentsActivity.
     */
    override fun viewCourse(model: CourseModel) {
        if (!AppUtils.isTextEmpty(model.isAadharMandatory) && model.isAadharMandatory == "1" && ConfigAccessor.isAadhaarCheckOnViewCourse()) {
            checkAadhaarAndPurchase(model)
        } else {
            folderCourseViewModel.setSelectedCourse(model)
            startActivity(
                Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /**
     * Unlike viewCourse, no mandatory check is made; the course always opens in
     * FolderCourseTabContentsActivity.
     */
    override fun viewDemo(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(
            Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Same routing as paymentOptions: select the course, then open the explore or the detail
     * activity according to isNewUiInFolderCourses.
     */
    override fun viewDetails(model: CourseModel) {
        folderCourseViewModel.setSelectedCourse(model)
        if (ConfigAccessor.isNewUiInFolderCourses()) {
            startActivity(
                Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(
                Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    /**
     * Turns a tile into an intent by testing each known type string or numeric tileId in turn.
     * Every test is a separate if, so when several match, the last one wins. Callers pass either a
     * tile with tileId -1 or a null tile with an id. For example, openTile(null, 36) gives type ""
     * and skips the whole first block; the second block then builds CourseActivity with the
     * formatted "" title and filter paidCoursesFilterOne.
     */
    fun openTile(tile: Tile?, tileId: Int) {
        // A null tile gives an empty type and title and a null link.
        val type = tile?.type ?: ""
        val title: String = tile?.title ?: ""
        val link: String? = tile?.link

        // Starts as an empty intent. Each matching branch replaces it outright, so extras set by
        // an earlier match are lost, and if nothing matches, this bare intent reaches
        // startActivity.
        var intent = Intent()
        try {
            // isAlternateCourseStyle picks between the two paid course activities; neither gets a
            // title extra.
            if (((type == "PAID_COURSES") || tileId == 1)) {
                if (isAlternateCourseStyle) {
                    intent = Intent(context, ExampurStyleCourseActivity::class.java)
                } else {
                    intent = Intent(context, CourseActivity::class.java)
                }
            }
            if (((type == "CATEGORIZED_COURSES") || tileId == 16)) {
                intent = Intent(context, CategorizedCourseActivity::class.java)
            }
            if (((type == "FEATURED_CLASSES") || tileId == 3)) {
                intent = Intent(context, NavigationLiveClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "FREE_COURSES") || tileId == 2)) {
                intent = Intent(context, FreeClassActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "TEST_SERIES") || tileId == 4)) {
                intent = Intent(context, TestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "DAILY_QUIZ") || tileId == 7)) {
                intent = Intent(context, DailyQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "STUDY_MATERIAL") || tileId == 5)) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "CURRENT_AFFAIRS") || tileId == 6)) {
                intent = Intent(context, CurrentAffairsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "JOB_ALERTS") || tileId == 13)) {
                intent = Intent(context, JobAlertActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "PREVIOUS_YEAR") || tileId == 11)) {
                intent = Intent(context, PreviousYearsPaperActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "SHORTS") || tileId == 60)) {
                intent = Intent(context, ShortsActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "NOTES") || tileId == 15)) {
                intent = Intent(context, NoteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // BOOKS and tileId 12 open the same StudyMaterialActivity as STUDY_MATERIAL, with only
            // a title extra.
            if (((type == "BOOKS") || tileId == 12)) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // This branch alone passes isMyDoubt as false, and it carries no title.
            if (((type == "DISCUSSION") || tileId == 14)) {
                intent = Intent(context, DoubtActivity::class.java)
                intent.putExtra("isMyDoubt", false)
            }
            if (((type == "BLOG") || tileId == 10)) {
                intent = Intent(context, BlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // E_BOOKS, ONLY_BOOKS and CATEGORIZED_BOOKS all open StudyMaterialActivity. E_BOOKS
            // sets isEBook true. The other two set isBook true and give categorizedBook and
            // onlyBook opposite values.
            if (((type == "E_BOOKS") || tileId == 17)) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "ZOOM_CLASSES") || tileId == 30)) {
                intent = Intent(context, ZoomRecordActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "ONLY_BOOKS") || tileId == 19)) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "PDF_TIMETABLE") || tileId == 28)) {
                intent = Intent(context, TableActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "SYLLABUS") || tileId == 21)) {
                intent = Intent(context, SyllabusActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "TEACHERS") || tileId == 26)) {
                intent = Intent(context, TeachersActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "TIMETABLE") || tileId == 31)) {
                intent = Intent(context, TimeTableVideoActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "AUDIO") || tileId == 33)) {
                intent = Intent(context, AudioActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "PDF_DYNAMIC") || tileId == 35)) {
                intent = Intent(context, PDFNotesDynamicActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "EXTERNAL_BOOK") || tileId == 39)) {
                intent = Intent(context, ExternalBookActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "QUICK_LINKS") || tileId == 40)) {
                intent = Intent(context, QuickLinksActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "CURRENT_AFFAIRS_BYTES") || tileId == 42)) {
                intent = Intent(context, CurrentAffairsByteActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "NEW_BLOG") || tileId == 55)) {
                intent = Intent(context, NewBlogActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_LEVEL_COURSES") || tileId == 58)) {
                intent = Intent(context, FolderLevelCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "FEED") || tileId == 43)) {
                intent = Intent(context, FeedActivity::class.java)
            }
            if (((type == "COUNSELLING") || tileId == 45)) {
                intent = Intent(context, CounsellingActivity::class.java)
            }
            // Reuses CourseActivity with is_paid_free_course set to true and no title.
            if (((type == "FREE_PAID_COURSE") || tileId == 32)) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("is_paid_free_course", true)
            }
            if (((type == "QUIZ_SERIES") || tileId == 8)) {
                intent = Intent(context, QuizTestSeriesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "QR_CODE") || tileId == 18)) {
                intent = Intent(context, QRScannerActivity::class.java)
            }
            if (((type == "PREVIOUS_YEAR_WITH_EXAMS") || tileId == 20)) {
                intent = Intent(context, YoutubeClassActivity2::class.java)
            }
            if (((type == "MOCK_TEST_PDF") || tileId == 22)) {
                intent = Intent(context, MockTestPDFActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "CATEGORIZED_BOOKS") || tileId == 37)) {
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "OFFLINE_CENTRES") || tileId == 44)) {
                intent = Intent(context, OfflineCenterActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
        } catch (e: Exception) {
            // Any exception while building the first group of intents is logged and ends the
            // method, so the second group and startActivity are skipped.
            AppLogger.logError()
            return
        }

        // Both PAID_COURSES_FILTER_ONE branches below use this value and build the same intent.
        val defaultCourseFilter = paidCoursesFilterOne
        try {
            if (((type == "PAID_COURSES_FILTER_ONE") || tileId == 36)) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", defaultCourseFilter)
            }
            if (((type == "PAID_COURSES_FILTER_ONE") || tileId == 36)) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", defaultCourseFilter)
            }
            if (((type == "PAID_COURSES_FILTER_TWO") || tileId == 41)) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", paidCoursesFilterTwo)
            }
            if (((type == "PAID_COURSES_FILTER_THREE") || tileId == 49)) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", paidCoursesFilterThree)
            }
            if (((type == "PAID_COURSES_FILTER_FOUR") || tileId == 50)) {
                intent = Intent(context, CourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("filter", paidCoursesFilterFour)
            }
            // Each folder filter branch first writes its configured key under NEW_COURSE_FILTER,
            // then opens FolderCoursesActivity. That write stays in userPrefs even if a later
            // branch replaces the intent.
            if (((type == "FOLDER_COURSES_FILTER_ONE") || tileId == 53)) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterOne).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                // An empty tile title falls back to "Courses" before formatting.
                if (AppUtils.isTextEmpty(title)) intent.putExtra(
                    "title", AppUtils.formatTitle("Courses")) else intent.putExtra(
                    "title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_COURSES_FILTER_TWO") || tileId == 54)) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterTwo).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isTextEmpty(title)) intent.putExtra(
                    "title", AppUtils.formatTitle("Courses")) else intent.putExtra(
                    "title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_COURSES_FILTER_THREE") || tileId == 56)) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterThree).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isTextEmpty(title)) intent.putExtra(
                    "title", AppUtils.formatTitle("Courses")) else intent.putExtra(
                    "title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_COURSES_FILTER_FOUR") || tileId == 57)) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterFour).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isTextEmpty(title)) intent.putExtra(
                    "title", AppUtils.formatTitle("Courses")) else intent.putExtra(
                    "title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_COURSES_FILTER_FIVE") || tileId == 59)) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterFive).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isTextEmpty(title)) intent.putExtra(
                    "title", AppUtils.formatTitle("Courses")) else intent.putExtra(
                    "title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_COURSES_FILTER_SIX") || tileId == 64)) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterSix).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isTextEmpty(title)) intent.putExtra(
                    "title", AppUtils.formatTitle("Courses")) else intent.putExtra(
                    "title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_COURSES_FILTER_SEVEN") || tileId == 65)) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterSeven).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isTextEmpty(title)) intent.putExtra(
                    "title", AppUtils.formatTitle("Courses")) else intent.putExtra(
                    "title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_COURSES_FILTER_EIGHT") || tileId == 66)) {
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterEight).apply()
                intent = Intent(context, FolderCoursesActivity::class.java)
                if (AppUtils.isTextEmpty(title)) intent.putExtra(
                    "title", AppUtils.formatTitle("Courses")) else intent.putExtra(
                    "title", AppUtils.formatTitle(title))
            }
            // tileId 52 has no type string, so only an id-based call reaches this branch, and it
            // writes no filter key.
            if (((tileId == 52))) {
                intent = Intent(context, FolderCoursesActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }

            if (((type == "CURRENT_AFFAIRS_QUIZ") || tileId == 61)) {
                intent = Intent(context, CurrentAffairsQuizActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "FOLDER_FREE_COURSE") || tileId == 62)) {
                intent = Intent(context, FolderFreeCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "LINKED_COURSES") || tileId == 63)) {
                intent = Intent(context, LinkedCourseActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // WebViewActivity gets a fixed url extra along with the title.
            if (((type == "MARKET_NEWS") || tileId == 67)) {
                intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
                intent.putExtra("url", "https://marketnews.example/")
            }
            if (((type == "STOCK_TRACKER") || tileId == 68)) {
                intent = Intent(context, StockTrackerActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            if (((type == "MY_ZONE") || tileId == 69)) {
                intent = Intent(context, ZoneActivity::class.java)
                intent.putExtra("title", AppUtils.formatTitle(title))
            }
            // Launches whatever intent the last matching branch left. Any exception from
            // startActivity is caught and logged, and the user is shown nothing.
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.logError()
        }
    }

    /**
     * Builds the fallback tile grid used when no active server tile config exists. It lists 64
     * GridModels whose last argument is one of the numbers openTile tests, copies them into
     * tileItems, overwrites positions 0 to 9 with ten chosen models, and trims the list to ten.
     * The grid has two columns, is saved under HOME_TILES, and is shown through DanceClassAdapter
     * with 6 as its last argument.
     */
    private fun setupDefaultTiles() {
        totalTiles = ArrayList()
        tileItems = ArrayList()
        // Each entry takes a title, two resource IDs, 0, and the number that openTile matches
        // against tileId.
        totalTiles.add(
            GridModel("Paid Courses",
                2131231622,
                2131232040, 0, 1))
        totalTiles.add(
            GridModel("Paid Courses",
                2131231622,
                2131232040, 0, 16))
        totalTiles.add(
            GridModel("Embeds",
                2131231399,
                2131232253, 0, 3))
        totalTiles.add(
            GridModel("Free Classes",
                2131231453,
                2131232253, 0, 2))
        totalTiles.add(
            GridModel("Test Series",
                2131231795,
                2131232208, 0, 4))
        totalTiles.add(
            GridModel("Daily Quiz",
                2131231348,
                2131231005, 0, 7))
        totalTiles.add(
            GridModel("Study Material",
                2131231749,
                2131232170, 0, 5))
        totalTiles.add(
            GridModel("Current Affairs",
                2131231330,
                2131230998, 0, 6))
        totalTiles.add(
            GridModel("Job Alerts",
                2131231505,
                2131231875, 0, 13))
        totalTiles.add(
            GridModel("Previous Year",
                2131231671,
                2131232068, 0, 11))
        totalTiles.add(
            GridModel("Notes",
                2131231603,
                2131231996, 0, 15))
        totalTiles.add(
            GridModel("Books",
                2131231231,
                2131232208, 0, 12))
        totalTiles.add(
            GridModel("Discussion",
                2131231363,
                2131231028, 0, 14))
        totalTiles.add(
            GridModel("Blog",
                2131231223,
                2131230998, 0, 10))
        totalTiles.add(
            GridModel("E-Books",
                2131231375,
                2131231049, 0, 17))
        totalTiles.add(
            GridModel("QR Code",
                2131231681,
                2131230998, 0, 18))
        totalTiles.add(
            GridModel("Store",
                2131231681,
                2131230998, 0, 19))
        totalTiles.add(
            GridModel("Previous Year",
                2131231671,
                2131232068, 0, 20))
        totalTiles.add(
            GridModel("My TimeTable",
                2131231822,
                2131232219, 0, 9))
        totalTiles.add(
            GridModel("Mock Test PDF",
                2131231550,
                2131232068, 0, 22))
        totalTiles.add(
            GridModel("Syllabus",
                2131231762,
                2131232177, 0, 21))
        totalTiles.add(
            GridModel("Telegram Group",
                2131231779,
                2131232068, 0, 23))
        totalTiles.add(
            GridModel("Pen Drive Courses",
                2131231655,
                2131232049, 0, 24))
        totalTiles.add(
            GridModel("Google Drive Courses",
                2131231472,
                2131231162, 0, 25))
        totalTiles.add(
            GridModel("Teachers",
                2131231772,
                2131232196, 0, 26))
        totalTiles.add(
            GridModel("Teachers",
                2131231772,
                2131232196, 0, 27))
        totalTiles.add(
            GridModel("Timetable",
                2131231648,
                2131232048, 0, 28))
        totalTiles.add(
            GridModel("Live Events",
                2131231858,
                2131231858, 0, 30))
        totalTiles.add(
            GridModel("Free Weekly Tests",
                2131231696,
                2131231005, 0, 8))
        totalTiles.add(
            GridModel("Audio",
                2131231214,
                2131230872, 0, 33))
        totalTiles.add(
            GridModel("Telegram",
                2131231671,
                2131231671, 0, 34))
        totalTiles.add(
            GridModel("Docs & Ebooks",
                2131231637,
                2131232047, 0, 35))
        // These four entries have empty titles and carry ids 36, 41, 49 and 50, which openTile
        // sends to the paid course filter branches.
        totalTiles.add(
            GridModel("",
                2131231524,
                2131231881, 0, 36))
        totalTiles.add(
            GridModel("",
                2131231525,
                2131231882, 0, 41))
        totalTiles.add(
            GridModel("",
                2131231526,
                2131231883, 0, 49))
        totalTiles.add(
            GridModel("",
                2131231527,
                2131231884, 0, 50))
        totalTiles.add(
            GridModel("Books",
                2131231681,
                2131230998, 0, 16))
        totalTiles.add(
            GridModel("Affiliate Store",
                2131231375,
                2131232170, 0, 39))
        totalTiles.add(
            GridModel("Links",
                2131231685,
                2131232078, 0, 40))
        totalTiles.add(
            GridModel("Bytes",
                2131231330,
                2131230927, 0, 42))
        totalTiles.add(
            GridModel("Posts",
                2131231408,
                2131232068, 0, 43))
        totalTiles.add(
            GridModel("Offline Centres",
                2131231612,
                2131232259, 0, 44))
        totalTiles.add(
            GridModel("Sessions",
                2131231317,
                2131230988, 0, 45))

        totalTiles.add(
            GridModel("REDIRECT",
                2131231702,
                2131232092, 0, 46))
        totalTiles.add(
            GridModel("Special Class",
                2131231744,
                2131232164, 0, 48))
        totalTiles.add(
            GridModel("Courses",
                2131231421,
                2131231152, 0, 52))
        totalTiles.add(
            GridModel("Video Doubts",
                2131231852,
                2131232231, 0, 51))
        totalTiles.add(
            GridModel("Courses",
                2131231524,
                2131231881, 0, 53))
        totalTiles.add(
            GridModel("Courses",
                2131231525,
                2131231882, 0, 54))
        totalTiles.add(
            GridModel("Courses",
                2131231526,
                2131231883, 0, 56))
        totalTiles.add(
            GridModel("Courses",
                2131231527,
                2131231884, 0, 57))
        totalTiles.add(
            GridModel("Courses",
                2131231528,
                2131231885, 0, 59))
        totalTiles.add(GridModel("Courses",
            2131231530,
            2131231886, 0, 64))
        totalTiles.add(GridModel("Courses",
            2131231530,
            2131231887, 0, 65))
        totalTiles.add(GridModel("Courses",
            2131231531,
            2131231888, 0, 66))
        totalTiles.add(
            GridModel("Folder Level Courses",
                2131231434,
                2131231154, 0, 58))
        totalTiles.add(
            GridModel("Shorts",
                2131231724,
                2131232157, 0, 60))
        totalTiles.add(
            GridModel("Current Affairs",
                2131231338,
                2131230999, 0, 61))
        totalTiles.add(
            GridModel("Blogs",
                2131231589,
                2131231984, 0, 55))
        totalTiles.add(
            GridModel("Folder Free Courses",
                2131231433,
                2131231153, 0, 62))
        totalTiles.add(
            GridModel("Linked Courses",
                2131231522,
                2131231880, 0, 63))

        totalTiles.add(
            GridModel("Market News",
                2131231545,
                2131231906, 0, 67))
        totalTiles.add(
            GridModel("Stock Tracker",
                2131231748,
                2131232169, 0, 68))
        totalTiles.add(
            GridModel("My Zone",
                2131231559,
                2131231981, 0, 69))

        // Positions 0 to 9 are all overwritten and everything from 10 on is removed. The grid
        // therefore shows exactly Courses (52), Embeds (3), Test Series (4), Live Events (30),
        // Store (19), Docs & Ebooks (35), Affiliate Store (39), Links (40), Sessions (45) and
        // Posts (43), in that order. The set calls need at least ten entries, or they throw
        // IndexOutOfBoundsException.
        tileItems.addAll(totalTiles)
        tileItems.set(1, GridModel(
            "Embeds", 2131231399,
            2131231138, 0, 3))
        tileItems.set(2, GridModel(
            "Test Series", 2131231795,
            2131232208, 0, 4))
        tileItems.set(
            4,
            GridModel("Store", 2131231231,
                2131232021, 0, 19))
        tileItems.set(
            3,
            GridModel("Live Events", 2131231858,
                2131232259, 0, 30))
        tileItems.set(
            5,
            GridModel("Docs & Ebooks", 2131231637,
                2131232047, 0, 35))
        tileItems.set(
            6,
            GridModel("Affiliate Store", 2131231386,
                2131231135, 0, 39))
        tileItems.set(
            7,
            GridModel("Links", 2131231685,
                2131232078, 0, 40))
        tileItems.set(
            9,
            GridModel("Posts", 2131231408,
                2131231140, 0, 43))
        tileItems.set(
            8,
            GridModel("Sessions", 2131231317,
                2131230988, 0, 45))
        tileItems.set(
            0,
            GridModel("Courses", 2131231421,
                2131231152, 0, 52))

        // Removes the entry at index 10 until ten remain; with 64 entries that takes 54 removals.
        while (tileItems.size > 10) {
            tileItems.removeAt(10)
        }

        // A fixed two-column grid, unlike the config path, where tileSpan sets the columns.
        binding.tileRecycler.setLayoutManager(GridLayoutManager(context, 2))
        binding.tileRecycler.addItemDecoration(GridSpacingDecoration(2, d_2.h(
            context, 0)))
        binding.tileRecycler.setHasFixedSize(true)

        // Only the ten trimmed tiles are saved, not totalTiles.
        userPrefs.edit().putString("HOME_TILES", Gson().toJson(tileItems))
            .apply()
        val adapter =
            DanceClassAdapter(
                context, tileItems, this, 6)
        binding.tileRecycler.setAdapter(adapter)
    }

    /**
     * Reads marketing notifications from app preferences. It keeps those of type Course or
     * FolderCourse whose expiryOn is set and still ahead of the current time in milliseconds. For
     * example, at 1,000,000 ms an entry expiring at 1,000,500 stays, while one at 999,000 or with
     * a null expiryOn is dropped. The kept entries are shown sorted in the marketing pager, and an
     * empty result hides the section.
     */
    private fun setupMarketingSlider() {
        val adminLoginPrefs = AppUtils.getAppPreferences(
            context)
        // TypeToken carries the generic list type Gson needs, which a plain class literal cannot
        // express.
        val listType = object : TypeToken<MutableList<MarketingNotification>?>() {
        }.type

        // A missing MARKETING_NOTIFICATIONS key gives a null string, for which Gson returns null,
        // leading to the hidden branch.
        val model = Gson().fromJson<MutableList<MarketingNotification>?>(
            adminLoginPrefs.getString("MARKETING_NOTIFICATIONS", null),
            listType)
        if (!AppUtils.isListEmpty(model)) {
            val filteredList = java.util.ArrayList<MarketingNotification>()
            for (notification in model!!) {
                if ((notification.getType() === PurchaseType.Course) || (notification.getType() === PurchaseType.FolderCourse)) {
                    if ((notification.expiryOn != null) && (System.currentTimeMillis() < notification.expiryOn)) {
                        filteredList.add(notification)
                    }
                }
            }
            if (!AppUtils.isListEmpty(filteredList)) {
                binding.marketingBinding.root.visibility = View.VISIBLE
                // The pager gets a sorted copy while the indicator count uses filteredList; the
                // two have the same size.
                val adapter: MarketingCardAdapter =
                    MarketingCardAdapter(this, filteredList.sortedWith(
                        androidx.coordinatorlayout.widget.i(13)))
                binding.marketingBinding.pager.adapter = adapter
                binding.marketingBinding.indicator.setIndicatorsToShow(filteredList.size)
            } else {
                binding.marketingBinding.root.visibility = View.GONE
            }
        } else {
            binding.marketingBinding.root.visibility = View.GONE
        }
    }
}
