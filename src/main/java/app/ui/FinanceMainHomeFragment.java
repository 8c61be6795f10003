/*
 * Builds and runs a finance-style home screen. The screen combines course tiles, an image slider,
 * social links, folder and featured courses, market sections (index ticker, top gainers and
 * losers, trending news, commodities, currencies, featured stocks), testimonials, banners and
 * marketing cards. onCreateView inflates the layout and assembles one FinanceMainHomeBinding.
 * onViewCreated then gets the view models, applies configuration flags captured when the fragment
 * was constructed, and passes the fragment itself as the callback to view-model requests. The
 * callback setters fill a section when their data is non-empty and hide it otherwise, keeping
 * copies in list fields that the scroll methods check. onTileClicked and onTileIdClicked both end
 * in openTile, which turns a tile type string or a numeric tile id into an Intent, and onDestroy
 * removes the ticker's pending callbacks.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardSliderBinding;
import app.binding.FinanceMainHomeBinding;
import app.binding.LayoutSocialBinding;
import app.binding.TickerSectionBinding;
import app.callbacks.BaseView;
import app.callbacks.BillingView;
import app.callbacks.CounsellingView;
import app.callbacks.CourseCallback;
import app.callbacks.FeedResultView;
import app.callbacks.MarketDataView;
import app.callbacks.ProductCallbacks;
import app.callbacks.RefreshView;
import app.callbacks.ResultCallbacks;
import app.callbacks.TestimonialView;
import app.prinovex.ConfigAccessor;
import app.prinovex.MarketingNotificationListType;
import app.logging.AppLogger;
import app.marketing.MarketingSliderBinding;
import app.notify.NotificationScheduler;
import app.core.support.ContentBinding;
import app.ticker.TickerScrollRunnable;
import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.CurrentAffairsQuizActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderFreeCourseActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.LinkedCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NewBlogActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.ShareDetailPageActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.StockTrackerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoneActivity;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.adapter.CommodityCurrencyAdapter;
import com.appx.core.adapter.CourseActionListener;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.adapter.CourseListAdapter;
import com.appx.core.adapter.CoursePaymentListener;
import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.adapter.FeedAdapterListener;
import com.appx.core.adapter.FolderCourseListener;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.adapter.GridTileListener;
import com.appx.core.adapter.ImageSliderAdapter;
import com.appx.core.adapter.ImageSliderAdapter2;
import com.appx.core.adapter.IndexesListener;
import com.appx.core.adapter.LeaderboardAdapter;
import com.appx.core.adapter.MarketingCardAdapter;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.adapter.SocialLinksAdapter;
import com.appx.core.adapter.StoreProductAdapter;
import com.appx.core.adapter.TestimonialAdapter;
import com.appx.core.adapter.TileClickListener;
import com.appx.core.adapter.TileThemeAdapter;
import com.appx.core.adapter.TopGainerAdapter;
import com.appx.core.adapter.TopGainerListener;
import com.appx.core.adapter.TopLooserAdapter;
import com.appx.core.adapter.TopLooserListener;
import com.appx.core.adapter.TrendingNewsAdapter;
import com.appx.core.fragment.FinanceMainHomeFragment$setSensexNiftyData$layoutManager$1;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeatureStocksDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.IndexesModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.Tile;
import com.appx.core.model.TilesModel;
import com.appx.core.model.TopGainerX;
import com.appx.core.model.TopLooser;
import com.appx.core.model.TrendingNew;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.GridSpacingDecoration;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.SensexDataViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * One instance acts as the listener for many interfaces at once, so the same object is handed to
 * view models (slider, testimonials, market data) and to adapters (tiles, courses, gainers,
 * losers, news); several of these callbacks have empty bodies on this screen.
 */
public final class FinanceMainHomeFragment extends BaseFragment implements ProductCallbacks, RefreshView,
        CoursePaymentListener, CourseActionListener, TestimonialView, BillingView, BaseView, FeedResultView,
        GridTileListener, FolderCourseListener, CounsellingView, CourseCallback, ResultCallbacks, FeedAdapterListener,
        MarketDataView, TopLooserListener, TileClickListener, TopGainerListener, IndexesListener {

    /**
     * Built-in home tiles, used when no active tile configuration is stored; setupTiles fills it
     * from totalTiles, overwrites its first ten slots and trims it to exactly ten entries.
     */
    public ArrayList<GridModel> tileItems;

    /**
     * Holds the course chosen in viewCourse, viewDemo and viewDetails before the matching folder
     * course screen is started.
     */
    public FolderCourseViewModel folderCourseViewModel;

    /**
     * Asked for ticker data in onViewCreated with this fragment passed as the MarketDataView
     * callback.
     */
    public SensexDataViewModel sensexDataViewModel;

    public SettingViewModel settingViewModel;

    /**
     * Asked for categories in onViewCreated, and receives the course passed to setSelectedCourse.
     */
    public CourseViewModel courseViewModel;

    /**
     * Both folder adapters are created in onViewCreated, but only the one chosen by
     * useNewFolderLayout is attached and later given data by setFolderCourses.
     */
    public FolderNewCourseAdapter folderNewCourseAdapter;

    public CourseAdapter folderCourseAdapter;

    /**
     * Rebuilt on every non-empty setFeaturedCourses call.
     */
    public CourseListAdapter courseAdapter;

    /**
     * Last social link list read in onViewCreated; used only while showSocialLinks is true.
     */
    public List<SocialLinksModel> socialLinks;

    /**
     * Full built-in tile catalogue of 64 entries, created by setupTiles; it serves only as the
     * source copied into tileItems.
     */
    public ArrayList<GridModel> totalTiles;

    /**
     * Created once per view in onCreateView; nearly every other method dereferences it, so those
     * methods must run after onCreateView has returned or they throw a NullPointerException.
     */
    public FinanceMainHomeBinding binding;

    /**
     * Host activity, captured at the start of onViewCreated and used for adapters, intents, toasts
     * and the casts to MainActivity; it is null before that point.
     */
    public FragmentActivity activity;

    /**
     * Ticker scroll handler; setSensexNiftyData replaces it and the runnable below on each call
     * with data, and onDestroy removes the latest runnable from the latest handler.
     */
    public Handler tickerHandler;
    public Runnable runnable;
    /**
     * Like the other final configuration fields below, this is read from ConfigAccessor once when
     * the fragment object is constructed, so a configuration change takes effect only in a new
     * fragment instance. When true, onRefresh shows the card pager instead of the auto-cycling
     * SliderView.
     */
    public final boolean showInlineSlider = ConfigAccessor.isInlineSliderEnabled();

    /**
     * When true, paid course tiles open ExampurStyleCourseActivity instead of CourseActivity in
     * openTile.
     */
    public final boolean useExampurStyleCourses = ConfigAccessor.isExampurStyleCourses();
    /**
     * openTile stores this value under NEW_COURSE_FILTER for the FOLDER_COURSES_FILTER_FIVE tile
     * (id 59), next to the other folder filter values used for their own tiles.
     */
    public final String paidFilterFive = ConfigAccessor.getFolderFilterFive();
    public final String folderFilterFour = ConfigAccessor.getFolderFilterFour();
    public final String folderFilterOne = ConfigAccessor.getFolderFilterOne();
    public final String folderFilterThree = ConfigAccessor.getFolderFilterThree();

    /**
     * Decides in onViewCreated whether testimonials are requested or their section is hidden
     * straight away.
     */
    public final boolean showTestimonials = ConfigAccessor.isTestimonialsEnabled();
    public final String folderFilterTwo = ConfigAccessor.getFolderFilterTwo();
    public final String folderFilterEight = ConfigAccessor.getFolderFilterEight();
    public final String paidFilterFour = ConfigAccessor.getPaidFilterFour();
    public final String paidFilterTwo = ConfigAccessor.getPaidFilterTwo();
    public final String paidFilterThree = ConfigAccessor.getPaidFilterThree();
    public final String paidFilterOne = ConfigAccessor.getPaidFilterOne();
    public final String folderFilterSeven = ConfigAccessor.getFolderFilterSeven();
    public final String folderFilterSix = ConfigAccessor.getFolderFilterSix();
    /**
     * When true, onViewCreated hides sliderLayout and does not request slider data at all.
     */
    public final boolean hideSlider = ConfigAccessor.isSliderHidden();
    /**
     * Non-empty text shows the banner card with this text as its title in onViewCreated; empty
     * text hides the card.
     */
    public final String bannerText = ConfigAccessor.getBannerText();

    public final boolean showTickerSection = ConfigAccessor.isTickerSectionEnabled();
    public final boolean showSocialLinks = ConfigAccessor.isSocialLinksEnabled();
    /**
     * Seconds between automatic slides, passed to SliderView.setScrollTimeInSec in onRefresh.
     */
    public final int sliderScrollSeconds = ConfigAccessor.getSliderScrollTime();
    /**
     * True only when the finance home flag is on and the basic config value is exactly "1"; an
     * empty value short-circuits to false before equals is tried. For example, "1" gives true,
     * while "0" or "true" gives false. It controls the testimonial prompt visibility in
     * onViewCreated.
     */
    public final boolean showTestimonialsInFinance = ConfigAccessor.isFinanceHomeEnabled() && (!AppUtils.isEmptyText(ConfigAccessor.getAppConfig().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE()) ? "1".equals(ConfigAccessor.getAppConfig().getBasic().getTESTIMONIAL_DISPLAY_IN_FINANCE()) : false);
    public final boolean showOptionalBanner = ConfigAccessor.isOptionalBannerEnabled();
    public final boolean showIndexCard = ConfigAccessor.isIndexCardEnabled();
    public final boolean showSensexCard = ConfigAccessor.isSensexCardEnabled();
    /**
     * Chooses between FolderNewCourseAdapter and CourseAdapter for the folder list, and between
     * the explore and detail screens in viewDetails; both choices stay in step because both read
     * this one field.
     */
    public final boolean useNewFolderLayout = ConfigAccessor.isNewFolderLayoutEnabled();

    /**
     * Created in onViewCreated only while still null, so one adapter survives view re-creation for
     * the life of this fragment object; setSensexNiftyData reuses it through getTickerAdapter.
     */
    public StoreProductAdapter tickerAdapter;

    /**
     * Three fixed shortcut entries bound to the indexes grid in onViewCreated.
     */
    public ArrayList<IndexesModel> indexesList;

    /**
     * Copy of the featured stocks from the last non-empty setFeaturedStocksData call, assigned as
     * the LeaderboardAdapter's items.
     */
    public ArrayList indexesListFeatureStocks;

    /**
     * Rows for the index ticker; onViewCreated resets it to an empty list, and setSensexNiftyData
     * clears and refills it.
     */
    public ArrayList tickerDataList;

    /**
     * Starts empty rather than null so scrollToTopGainers can test its size before any data
     * arrives; setTopGainersData replaces it with a fresh copy.
     */
    public ArrayList<TopGainerX> topGainerList = new ArrayList<>();

    /**
     * Same role for losers: starts empty, is replaced by setTopLoosersData and is checked by
     * scrollToTopLosers.
     */
    public ArrayList<TopLooser> topLooserList = new ArrayList<>();

    /**
     * Holds at most ten news items after setTrendingNewsData; scrollToTrendingNews checks its
     * size.
     */
    public ArrayList<TrendingNew> trendingNewsList = new ArrayList<>();

    /**
     * Copy of the last non-empty commodity list, assigned as the adapter's items.
     */
    public ArrayList commoditiesDataList;

    /**
     * Copy of the last non-empty currency list, assigned as the adapter's items.
     */
    public ArrayList currenciesDataList;

    /**
     * Controls whether onResume shows the marketing slider and loads marketing notifications.
     */
    public final boolean showPromoBanner = ConfigAccessor.isPromoBannerEnabled();

    /**
     * Picks a link for the social page based on the app installed under the package name below. A
     * version code of 3002850 or higher, for example 3002850 itself, gets the first link form,
     * which wraps MainActivity's URL constant. A version of 3002849 or lower gets the page-id
     * form. A missing package throws NameNotFoundException, which falls back to the plain web URL.
     */
    public static String facebookLink(Context context) {

        PackageManager packageManager = context.getPackageManager();
        int versionCode;
        String link;
        try {
            // versionCode is the legacy int version field of PackageInfo and is the only value
            // compared.
            versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                link = "fb://facewebmodal/f?href=" + MainActivity.FACEBOOK_URL;
            } else {
                link = "fb://page/" + MainActivity.FACEBOOK_PAGE_ID;
            }
        } catch (PackageManager.NameNotFoundException e) {
            link = MainActivity.FACEBOOK_URL;
        }
        return link;
    }

    /**
     * Binds the slider data already held by the inherited dashboardViewModel. It runs at the end
     * of onViewCreated and is the RefreshView method of the fragment that fetchSliderData
     * receives.
     */
    @Override
    public final void onRefresh() {
        List<SliderModel> slider = dashboardViewModel.getSliderData();

        // Visibility is switched before the empty check, so with no slider data the chosen
        // container is still shown, just without a new adapter.
        binding.sliderView.setVisibility(showInlineSlider ? View.GONE : View.VISIBLE);
        binding.cardSlider.root.setVisibility(showInlineSlider ? View.VISIBLE : View.GONE);

        if (!AppUtils.isEmpty(slider)) {

            // The inline path only sets an adapter on the card pager; indicator styling and
            // auto-cycling apply only to the SliderView path below.
            if (showInlineSlider) {
                ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(slider);
                binding.cardSlider.cardPager.setAdapter(sliderAdapter);
            } else {
                // ImageSliderAdapter2 gets the host activity, the slider list and a false flag.
                ImageSliderAdapter2 sliderAdapter = new ImageSliderAdapter2(activity, slider, false);
                binding.sliderView.setSliderAdapter(sliderAdapter);

                binding.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                binding.sliderView.setAutoCycleDirection(2);
                binding.sliderView.setIndicatorSelectedColor(Color.WHITE);
                binding.sliderView.setIndicatorUnselectedColor(Color.GRAY);
                binding.sliderView.setScrollTimeInSec(sliderScrollSeconds);
                // Auto-cycling starts after the adapter and timing are set, so the first cycle
                // already uses sliderScrollSeconds.
                binding.sliderView.startAutoCycle();
            }
        }
    }

    /**
     * Builds the fallback tile grid used when no active tile configuration exists. It creates the
     * full catalogue, copies it, overwrites indices 0 to 9 with a fixed home set and trims the
     * copy to ten. It then lays the tiles out in two columns, stores their JSON in userPrefs and
     * binds a DanceClassAdapter with this fragment as listener. It uses binding, so it must run
     * after onCreateView.
     */
    public final void setupTiles() {
        totalTiles = new ArrayList<>();
        tileItems = new ArrayList<>();

        // The last constructor argument of each GridModel lines up with the numeric ids tested in
        // openTile, for example 52 for the folder course screen and 4 for test series.
        totalTiles.add(new GridModel("Paid Courses", 2131231622, 2131232040, 0, 1));
        totalTiles.add(new GridModel("Paid Courses", 2131231622, 2131232040, 0, 16));
        totalTiles.add(new GridModel("Embeds", 2131231399, 2131232253, 0, 3));
        totalTiles.add(new GridModel("Free Classes", 2131231453, 2131232253, 0, 2));
        totalTiles.add(new GridModel("Test Series", 2131231795, 2131232208, 0, 4));
        totalTiles.add(new GridModel("Daily Quiz", 2131231348, 2131231005, 0, 7));
        totalTiles.add(new GridModel("Study Material", 2131231749, 2131232170, 0, 5));
        totalTiles.add(new GridModel("Current Affairs", 2131231330, 2131230998, 0, 6));
        totalTiles.add(new GridModel("Job Alerts", 2131231505, 2131231875, 0, 13));
        totalTiles.add(new GridModel("Previous Year", 2131231671, 2131232068, 0, 11));
        totalTiles.add(new GridModel("Notes", 2131231603, 2131231996, 0, 15));
        totalTiles.add(new GridModel("Books", 2131231231, 2131232208, 0, 12));
        totalTiles.add(new GridModel("Discussion", 2131231363, 2131231028, 0, 14));
        totalTiles.add(new GridModel("Blog", 2131231223, 2131230998, 0, 10));
        totalTiles.add(new GridModel("E-Books", 2131231375, 2131231049, 0, 17));
        totalTiles.add(new GridModel("QR Code", 2131231681, 2131230998, 0, 18));
        totalTiles.add(new GridModel("Store", 2131231681, 2131230998, 0, 19));
        totalTiles.add(new GridModel("Previous Year", 2131231671, 2131232068, 0, 20));
        totalTiles.add(new GridModel("My TimeTable", 2131231822, 2131232219, 0, 9));
        totalTiles.add(new GridModel("Mock Test PDF", 2131231550, 2131232068, 0, 22));
        totalTiles.add(new GridModel("Syllabus", 2131231762, 2131232177, 0, 21));
        totalTiles.add(new GridModel("Telegram Group", 2131231779, 2131232068, 0, 23));
        totalTiles.add(new GridModel("Pen Drive Courses", 2131231655, 2131232049, 0, 24));
        totalTiles.add(new GridModel("Google Drive Courses", 2131231472, 2131231162, 0, 25));
        totalTiles.add(new GridModel("Teachers", 2131231772, 2131232196, 0, 26));
        totalTiles.add(new GridModel("Teachers", 2131231772, 2131232196, 0, 27));
        totalTiles.add(new GridModel("Timetable", 2131231648, 2131232048, 0, 28));
        totalTiles.add(new GridModel("Live Events", 2131231858, 2131231858, 0, 30));
        totalTiles.add(new GridModel("Free Weekly Tests", 2131231696, 2131231005, 0, 8));
        totalTiles.add(new GridModel("Audio", 2131231214, 2131230872, 0, 33));
        totalTiles.add(new GridModel("Telegram", 2131231671, 2131231671, 0, 34));
        totalTiles.add(new GridModel("Docs & Ebooks", 2131231637, 2131232047, 0, 35));
        totalTiles.add(new GridModel("", 2131231524, 2131231881, 0, 36));
        totalTiles.add(new GridModel("", 2131231525, 2131231882, 0, 41));
        totalTiles.add(new GridModel("", 2131231526, 2131231883, 0, 49));
        totalTiles.add(new GridModel("", 2131231527, 2131231884, 0, 50));
        totalTiles.add(new GridModel("Books", 2131231681, 2131230998, 0, 16));
        totalTiles.add(new GridModel("Affiliate Store", 2131231375, 2131232170, 0, 39));
        totalTiles.add(new GridModel("Links", 2131231685, 2131232078, 0, 40));
        totalTiles.add(new GridModel("Bytes", 2131231330, 2131230927, 0, 42));
        totalTiles.add(new GridModel("Posts", 2131231408, 2131232068, 0, 43));
        totalTiles.add(new GridModel("Offline Centres", 2131231612, 2131232259, 0, 44));
        totalTiles.add(new GridModel("Sessions", 2131231317, 2131230988, 0, 45));
        totalTiles.add(new GridModel("REDIRECT", 2131231702, 2131232092, 0, 46));
        totalTiles.add(new GridModel("Special Class", 2131231744, 2131232164, 0, 48));
        totalTiles.add(new GridModel("Courses", 2131231421, 2131231152, 0, 52));
        totalTiles.add(new GridModel("Video Doubts", 2131231852, 2131232231, 0, 51));
        totalTiles.add(new GridModel("Courses", 2131231524, 2131231881, 0, 53));
        totalTiles.add(new GridModel("Courses", 2131231525, 2131231882, 0, 54));
        totalTiles.add(new GridModel("Courses", 2131231526, 2131231883, 0, 56));
        totalTiles.add(new GridModel("Courses", 2131231527, 2131231884, 0, 57));
        totalTiles.add(new GridModel("Courses", 2131231528, 2131231885, 0, 59));
        totalTiles.add(new GridModel("Courses", 2131231530, 2131231886, 0, 64));
        totalTiles.add(new GridModel("Courses", 2131231530, 2131231887, 0, 65));
        totalTiles.add(new GridModel("Courses", 2131231531, 2131231888, 0, 66));
        totalTiles.add(new GridModel("Folder Level Courses", 2131231434, 2131231154, 0, 58));
        totalTiles.add(new GridModel("Shorts", 2131231724, 2131232157, 0, 60));
        totalTiles.add(new GridModel("Current Affairs", 2131231338, 2131230999, 0, 61));
        totalTiles.add(new GridModel("Blogs", 2131231589, 2131231984, 0, 55));
        totalTiles.add(new GridModel("Folder Free Courses", 2131231433, 2131231153, 0, 62));
        totalTiles.add(new GridModel("Linked Courses", 2131231522, 2131231880, 0, 63));
        totalTiles.add(new GridModel("Market News", 2131231545, 2131231906, 0, 67));
        totalTiles.add(new GridModel("Stock Tracker", 2131231748, 2131232169, 0, 68));
        totalTiles.add(new GridModel("My Zone", 2131231559, 2131231981, 0, 69));

        // The copy starts with all 64 catalogue entries, so the index-based set calls below have
        // valid slots to replace.
        tileItems.addAll(totalTiles);

        // Each set replaces one slot by index, so their order does not matter. Afterwards slots 0
        // to 9 hold ids 52, 3, 4, 30, 19, 35, 39, 40, 45 and 43, in that order.
        tileItems.set(1, new GridModel("Embeds", 2131231399, 2131231138, 0, 3));
        tileItems.set(2, new GridModel("Test Series", 2131231795, 2131232208, 0, 4));
        tileItems.set(4, new GridModel("Store", 2131231231, 2131232021, 0, 19));
        tileItems.set(3, new GridModel("Live Events", 2131231858, 2131232259, 0, 30));
        tileItems.set(5, new GridModel("Docs & Ebooks", 2131231637, 2131232047, 0, 35));
        tileItems.set(6, new GridModel("Affiliate Store", 2131231386, 2131231135, 0, 39));
        tileItems.set(7, new GridModel("Links", 2131231685, 2131232078, 0, 40));
        tileItems.set(9, new GridModel("Posts", 2131231408, 2131231140, 0, 43));
        tileItems.set(8, new GridModel("Sessions", 2131231317, 2131230988, 0, 45));
        tileItems.set(0, new GridModel("Courses", 2131231421, 2131231152, 0, 52));

        // Removing index 10 repeatedly drops everything after the first ten; with 64 entries the
        // loop runs 54 times and leaves exactly the ten slots set above.
        while (tileItems.size() > 10) {
            tileItems.remove(10);
        }

        // Two columns, matching the span of 2 given to GridSpacingDecoration below, so spacing is
        // computed for the same grid.
        GridLayoutManager homeSpanCount = new GridLayoutManager(context, 2);
        binding.tilesRecycler.setLayoutManager(homeSpanCount);

        int margin = com.bumptech.glide.d_2.h(context, 0);
        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(2, margin);
        binding.tilesRecycler.addItemDecoration(spacingDecoration);
        binding.tilesRecycler.setHasFixedSize(true);

        // The stored HOME_TILES JSON is the list shown here; the configured-tile path in
        // onViewCreated writes the same key with its own tiles, so the key reflects whichever path
        // ran.
        userPrefs.edit().putString("HOME_TILES", new Gson().toJson(tileItems)).apply();

        DanceClassAdapter drawerAdapter = new DanceClassAdapter(context, tileItems, this, 6);
        binding.tilesRecycler.setAdapter(drawerAdapter);
    }

    /**
     * Rebuilds the marketing card slider from the JSON list stored under MARKETING_NOTIFICATIONS
     * in the app preferences. Only course and folder-course notifications whose expiry is set and
     * still in the future are kept. For example, an expiry one minute from now passes, while an
     * expiry already passed or a null expiry is dropped. If nothing was stored or nothing
     * survives, the slider is hidden.
     */
    public final void showMarketingNotifications() {
        SharedPreferences sharedPreferences =
                AppUtils.getAppPreferences(context);
        final Type type = new MarketingNotificationListType().getType();
        // With no stored value, Gson receives null and returns null, and that result goes to the
        // isEmpty check below.
        List<MarketingNotification> model = new Gson().fromJson(sharedPreferences.getString("MARKETING_NOTIFICATIONS", null), type);
        if (!AppUtils.isEmpty(model)) {
            Iterable notifications = model;
            Collection activeNotifications = new ArrayList();
            for (Object element : notifications) {
                MarketingNotification it = (MarketingNotification) element;
                // getExpiryOn is compared with System.currentTimeMillis, so it is read as epoch
                // milliseconds; the null test comes first because the comparison unboxes the
                // value.
                if ((it.getType() == PurchaseType.Course || it.getType() == PurchaseType.FolderCourse) && it.getExpiryOn() != null && System.currentTimeMillis() < it.getExpiryOn()) {
                    activeNotifications.add(element);
                }
            }
            // The filtered collection is an ArrayList, so this cast to List succeeds.
            model = (List<MarketingNotification>) activeNotifications;
            if (!AppUtils.isEmpty(model)) {
                binding.marketingSlider.root.setVisibility(View.VISIBLE);
                MarketingCardAdapter adapter = new MarketingCardAdapter(this, CollectionsKt.sortedWith(model, new androidx.coordinatorlayout.widget.i(10)));
                binding.marketingSlider.viewPager.setAdapter(adapter);
                // The indicator count equals the number of active notifications, the same count
                // the sorted list given to the adapter holds.
                binding.marketingSlider.indicator.setIndicatorsToShow(model.size());
            } else {
                binding.marketingSlider.root.setVisibility(View.GONE);
            }
        } else {
            binding.marketingSlider.root.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the screen without attaching it to the container and creates FinanceMainHomeBinding
     * from its child views; the returned root is the inflated view itself, cast to LinearLayout.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558883, null, false);
        // id holds the resource id of the lookup in progress and is reassigned before each lookup,
        // so after a break it still names the view that came back null and the exception below can
        // report it.
        int id = 2131362116;
        // Each required view is looked up in turn; a missing one leaves the block and is reported below
        lookup:
        {
            View cardSliderView = com.bumptech.glide.d_2.j(id, view);
            if (cardSliderView == null) break lookup;
            // Nested layouts get their own binding objects, built from the found child view before
            // the next id is tried.
            CardSliderBinding cardSlider = CardSliderBinding.bindWithPager(cardSliderView);
            id = 2131362234;
            LinearLayout commoditiesLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (commoditiesLayout == null) break lookup;
            id = 2131362235;
            RecyclerView commoditiesRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (commoditiesRecycler == null) break lookup;
            id = 2131362236;
            // This result is only null-checked and not kept, so the view must exist for the
            // binding to be built even though FinanceMainHomeBinding does not receive it.
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131362237;
            RecyclerView indexesRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (indexesRecycler == null) break lookup;
            id = 2131362238;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131362335;
            LinearLayout currenciesLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (currenciesLayout == null) break lookup;
            id = 2131362336;
            RecyclerView currenciesRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (currenciesRecycler == null) break lookup;
            id = 2131362337;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131362369;
            LinearLayout sensexNiftyLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (sensexNiftyLayout == null) break lookup;
            id = 2131362632;
            LinearLayout featuredStocksLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (featuredStocksLayout == null) break lookup;
            id = 2131362633;
            RecyclerView featuredStocksRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (featuredStocksRecycler == null) break lookup;
            id = 2131362634;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131362682;
            LinearLayout folderCoursesLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (folderCoursesLayout == null) break lookup;
            id = 2131362683;
            RecyclerView folderCoursesRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (folderCoursesRecycler == null) break lookup;
            id = 2131362684;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131362862;
            ImageView headerImage = (ImageView) com.bumptech.glide.d_2.j(id, view);
            if (headerImage == null) break lookup;
            id = 2131362896;
            View bannerView = com.bumptech.glide.d_2.j(id, view);
            if (bannerView == null) break lookup;
            NotificationScheduler banner = NotificationScheduler.bindBanner(bannerView);
            id = 2131362976;
            RelativeLayout allCoursesLayout = (RelativeLayout) com.bumptech.glide.d_2.j(id, view);
            if (allCoursesLayout == null) break lookup;
            id = 2131363088;
            CardView sensexCard = (CardView) com.bumptech.glide.d_2.j(id, view);
            if (sensexCard == null) break lookup;
            id = 2131363305;
            NestedScrollView scrollView = (NestedScrollView) com.bumptech.glide.d_2.j(id, view);
            if (scrollView == null) break lookup;
            id = 2131363346;
            LinearLayout featuredCoursesLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (featuredCoursesLayout == null) break lookup;
            id = 2131363347;
            RecyclerView featuredCoursesRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (featuredCoursesRecycler == null) break lookup;
            id = 2131363348;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131363554;
            View tickerSectionView = com.bumptech.glide.d_2.j(id, view);
            if (tickerSectionView == null) break lookup;
            // The ticker section view is cast to LinearLayout here; a different view type under
            // this id would throw ClassCastException.
            TickerSectionBinding tickerSection = new TickerSectionBinding((LinearLayout) tickerSectionView);
            id = 2131363850;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131363851;
            LinearLayout shortcutLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (shortcutLayout == null) break lookup;
            id = 2131363860;
            ImageView iconImage = (ImageView) com.bumptech.glide.d_2.j(id, view);
            if (iconImage == null) break lookup;
            id = 2131363869;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131363992;
            SliderView sliderView = (SliderView) com.bumptech.glide.d_2.j(id, view);
            if (sliderView == null) break lookup;
            id = 2131363993;
            LinearLayout sliderLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (sliderLayout == null) break lookup;
            id = 2131364006;
            View socialView = com.bumptech.glide.d_2.j(id, view);
            if (socialView == null) break lookup;
            LayoutSocialBinding socialLayout = LayoutSocialBinding.bind(socialView);
            id = 2131364311;
            View testimonialView = com.bumptech.glide.d_2.j(id, view);
            if (testimonialView == null) break lookup;
            CardSliderBinding testimonialLayout = CardSliderBinding.bindWithIndicator(testimonialView);
            id = 2131364312;
            View testimonialPromptView = com.bumptech.glide.d_2.j(id, view);
            if (testimonialPromptView == null) break lookup;
            ContentBinding testimonialPrompt = ContentBinding.bindNestedLayout(testimonialPromptView);
            id = 2131364369;
            RecyclerView sensexNiftyRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (sensexNiftyRecycler == null) break lookup;
            id = 2131364371;
            RecyclerView tilesRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (tilesRecycler == null) break lookup;
            id = 2131364386;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131364405;
            LinearLayout topGainersLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (topGainersLayout == null) break lookup;
            id = 2131364406;
            RecyclerView topGainersRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (topGainersRecycler == null) break lookup;
            id = 2131364407;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131364409;
            LinearLayout topLosersLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (topLosersLayout == null) break lookup;
            id = 2131364410;
            RecyclerView topLosersRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (topLosersRecycler == null) break lookup;
            id = 2131364411;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131364463;
            LinearLayout trendingNewsLayout = (LinearLayout) com.bumptech.glide.d_2.j(id, view);
            if (trendingNewsLayout == null) break lookup;
            id = 2131364464;
            RecyclerView trendingNewsRecycler = (RecyclerView) com.bumptech.glide.d_2.j(id, view);
            if (trendingNewsRecycler == null) break lookup;
            id = 2131364465;
            if (com.bumptech.glide.d_2.j(id, view) == null) break lookup;
            id = 2131364543;
            View marketingView = com.bumptech.glide.d_2.j(id, view);
            if (marketingView == null) break lookup;
            MarketingSliderBinding marketingSlider = MarketingSliderBinding.bind(marketingView);
            id = 2131364632;
            TextView viewAllText = (TextView) com.bumptech.glide.d_2.j(id, view);
            if (viewAllText == null) break lookup;
            id = 2131364698;
            TextView greetingText = (TextView) com.bumptech.glide.d_2.j(id, view);
            if (greetingText == null) break lookup;

            // Reached only when every lookup above returned non-null, so all constructor arguments
            // below are set.
            LinearLayout root = (LinearLayout) view;
            binding = new FinanceMainHomeBinding(root, cardSlider, commoditiesLayout, commoditiesRecycler,
                    indexesRecycler, currenciesLayout, currenciesRecycler, sensexNiftyLayout, featuredStocksLayout,
                    featuredStocksRecycler, folderCoursesLayout, folderCoursesRecycler, headerImage, banner,
                    allCoursesLayout, sensexCard, scrollView, featuredCoursesLayout, featuredCoursesRecycler,
                    tickerSection, shortcutLayout, iconImage, sliderView, sliderLayout, socialLayout,
                    testimonialLayout, testimonialPrompt, sensexNiftyRecycler, tilesRecycler, topGainersLayout,
                    topGainersRecycler, topLosersLayout, topLosersRecycler, trendingNewsLayout, trendingNewsRecycler,
                    marketingSlider, viewAllText, greetingText);
            return root;
        }
        // Reached only through a break, after which id is the one whose lookup returned null;
        // getResourceName turns it into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onFeedDataLoaded(FeedDataModel modal) {

    }

    /**
     * Wires the screen once the view exists. activity is captured first because the adapters,
     * intents and listeners set up below use it. View models come from a ViewModelProvider scoped
     * to this fragment. Each section is then configured from its flag and, where it needs data,
     * requested with this fragment as callback. The stored tile settings decide between the
     * configured tile grid and setupTiles.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.activity = requireActivity();

        // The counselling and feed view models are kept only in locals and are not referenced
        // again in this method.
        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);

        // Initialize social links
        if (showSocialLinks) {
            // Social links come from the inherited dashboardViewModel; a non-empty list is shown
            // as a five-column grid, and the separate icon row is hidden.
            socialLinks = dashboardViewModel.getSocialLinks();

            if (!AppUtils.isEmpty(socialLinks)) {

                binding.socialLayout.linksRecycler.setVisibility(View.VISIBLE);
                binding.socialLayout.iconsLayout.setVisibility(View.GONE);
                binding.socialLayout.container.setVisibility(View.VISIBLE);

                SocialLinksAdapter adapter = new SocialLinksAdapter(true);
                RecyclerView recyclerView = binding.socialLayout.linksRecycler;
                GridLayoutManager spanCount = new GridLayoutManager(requireContext(), 5);
                recyclerView.setLayoutManager(spanCount);
                binding.socialLayout.linksRecycler.setAdapter(adapter);
                // submitList receives the links and a null completion callback.
                adapter.submitList(socialLinks, null);
            } else {
                // With no links, the container and the individual link buttons are hidden, yet
                // each button still gets a HomeClickListener with its own code (1 to 8, 14 and
                // 15), so the buttons keep distinct listeners even while hidden.
                binding.socialLayout.linksRecycler.setVisibility(View.GONE);
                binding.socialLayout.container.setVisibility(View.GONE);
                binding.socialLayout.linkButtonFourteen.setVisibility(View.GONE);
                binding.socialLayout.linkButtonFifteen.setVisibility(View.GONE);
                binding.socialLayout.linkButtonTwo.setVisibility(View.GONE);
                binding.socialLayout.linkButtonOne.setVisibility(View.GONE);
                binding.socialLayout.linkButtonThree.setVisibility(View.GONE);
                binding.socialLayout.linkButtonFour.setVisibility(View.GONE);
                binding.socialLayout.linkButtonEight.setVisibility(View.GONE);
                binding.socialLayout.linkButtonFive.setVisibility(View.GONE);
                binding.socialLayout.linkButtonSix.setVisibility(View.GONE);
                binding.socialLayout.linkButtonSeven.setVisibility(View.GONE);

                binding.socialLayout.linkButtonFourteen.setOnClickListener(new HomeClickListener(this, 14));
                binding.socialLayout.linkButtonFifteen.setOnClickListener(new HomeClickListener(this, 15));
                binding.socialLayout.linkButtonOne.setOnClickListener(new HomeClickListener(this, 1));
                binding.socialLayout.linkButtonTwo.setOnClickListener(new HomeClickListener(this, 2));
                binding.socialLayout.linkButtonThree.setOnClickListener(new HomeClickListener(this, 3));
                binding.socialLayout.linkButtonFour.setOnClickListener(new HomeClickListener(this, 4));
                binding.socialLayout.linkButtonFive.setOnClickListener(new HomeClickListener(this, 5));
                binding.socialLayout.linkButtonSix.setOnClickListener(new HomeClickListener(this, 6));
                binding.socialLayout.linkButtonSeven.setOnClickListener(new HomeClickListener(this, 7));
                binding.socialLayout.linkButtonEight.setOnClickListener(new HomeClickListener(this, 8));
            }
        } else {
            binding.socialLayout.container.setVisibility(View.GONE);
        }

        // Initialize banner slider
        if (hideSlider) {
            // When the slider is hidden, no slider request is made at all.
            binding.sliderLayout.setVisibility(View.GONE);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }

        // Fetch categories
        courseViewModel.fetchCategories();

        // The all-courses row starts hidden but still gets listener code 0.
        binding.allCoursesLayout.setVisibility(View.GONE);
        HomeClickListener courses = new HomeClickListener(this, 0);
        binding.allCoursesLayout.setOnClickListener(courses);

        // Both folder adapters are created each time, but only the one picked by
        // useNewFolderLayout is attached; setFolderCourses reads the same flag, so data reaches
        // the attached adapter.
        folderNewCourseAdapter = new FolderNewCourseAdapter(activity, this, true, this);
        binding.folderCoursesRecycler.setHasFixedSize(true);
        folderCourseAdapter = new CourseAdapter(this, true);

        if (useNewFolderLayout) {
            RecyclerView recyclerView = binding.folderCoursesRecycler;
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(folderNewCourseAdapter);
        } else {
            RecyclerView recyclerView = binding.folderCoursesRecycler;
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(folderCourseAdapter);
        }

        // TILES_CONFIG holds a TilesModel as JSON; a missing key makes Gson return null, which
        // falls through to setupTiles.
        TilesModel tilesModel = new Gson().fromJson(tilesSharedPreferences.getString("TILES_CONFIG", null), TilesModel.class);

        if (tilesModel != null) {

            // The configured grid is used only when the model is active (isActive equals 1) and
            // has tiles; otherwise the built-in grid is used.
            if (tilesModel.isActive() == 1 && !AppUtils.isEmpty(tilesModel.getTiles())) {

                RecyclerView recyclerView = binding.tilesRecycler;
                // getTileSpan must be a decimal integer string; for example, "3" gives a
                // three-column grid and the same span for the spacing decoration. A non-numeric
                // value makes parseInt throw NumberFormatException, which is not caught here.
                GridLayoutManager layoutManager = new GridLayoutManager(context, Integer.parseInt(tilesModel.getTileSpan()));
                recyclerView.setLayoutManager(layoutManager);

                int margin = com.bumptech.glide.d_2.h(context, 0);
                GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(Integer.parseInt(tilesModel.getTileSpan()), margin);
                binding.tilesRecycler.addItemDecoration(spacingDecoration);
                binding.tilesRecycler.setHasFixedSize(true);

                // The configured tiles are saved under the same HOME_TILES key that setupTiles
                // writes for the built-in list.
                userPrefs.edit().putString("HOME_TILES", new Gson().toJson(tilesModel.getTiles())).apply();

                // The theme is parsed the same way and passed to TileThemeAdapter together with
                // this fragment as its listener.
                int theme = Integer.parseInt(tilesModel.getTheme());

                TileThemeAdapter tileAdapter = new TileThemeAdapter(theme, this);
                binding.tilesRecycler.setAdapter(tileAdapter);

                // The tiles are converted to an ArrayList before being submitted with a null
                // completion callback.
                ArrayList<Tile> appTiles = AppUtils.toArrayList(tilesModel.getTiles());
                tileAdapter.submitList(appTiles, null);

            } else {
                setupTiles();
            }
        } else {
            setupTiles();
        }

        // Show the slider
        onRefresh();

        // Setup dashboard indexes
        indexesList = new ArrayList<>();
        // The three index shortcuts use the string keys "2", "3" and "4"; the PricingPlansAdapter
        // gets this fragment as its listener.
        indexesList.add(new IndexesModel("2", "Top \nGainers", 2131231841));
        indexesList.add(new IndexesModel("3", "Top \nLosers", 2131231842));
        indexesList.add(new IndexesModel("4", "News", 2131231844));

        RecyclerView recyclerView1 = binding.indexesRecycler;
        // Three spans in vertical orientation (1 is RecyclerView.VERTICAL), so the three entries
        // fill a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3, 1, false);
        recyclerView1.setLayoutManager(layoutManager);
        recyclerView1.setHasFixedSize(true);
        PricingPlansAdapter adapter = new PricingPlansAdapter(activity, this);
        recyclerView1.setAdapter(adapter);
        // The list is assigned straight to the adapter's items field, so notifyDataSetChanged is
        // needed for the rows to appear.
        adapter.items = indexesList;
        adapter.notifyDataSetChanged();

        // Setup the ticker
        tickerDataList = new ArrayList<>();
        // Reusing an existing adapter keeps ticker rows from a previous view until
        // setSensexNiftyData replaces them.
        if (tickerAdapter == null) {
            tickerAdapter = new StoreProductAdapter(activity);
        }

        // The fragment is passed as the MarketDataView, so results can come back through the
        // market setter methods implemented below instead of being bound here.
        sensexDataViewModel.getSenNiftyData(this);

        // A DelayedRunnable with code 0 is posted to the main looper one second later; onResume
        // posts the same class with code 1 in the same way.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 0), 1000L);

        // Testimonials are requested only when enabled; otherwise their section is hidden at once.
        if (showTestimonials) {
            dashboardViewModel.getTestimonials(this);
        } else {
            binding.testimonialLayout.root.setVisibility(View.GONE);
        }

        // The banner card shows bannerText as its title whenever that config text is non-empty.
        if (!AppUtils.isEmptyText(bannerText)) {
            binding.banner.getBannerCard().setVisibility(View.VISIBLE);
            binding.banner.getBannerTitle().setText(bannerText);
        } else {
            binding.banner.getBannerCard().setVisibility(View.GONE);
        }

        // These three visibilities depend only on config flags, not on whether any data has
        // arrived.
        binding.tickerSection.root.setVisibility(showTickerSection ? View.VISIBLE : View.GONE);
        binding.sensexCard.setVisibility(showSensexCard ? View.VISIBLE : View.GONE);
        binding.testimonialPrompt.getRoot().setVisibility(showTestimonialsInFinance ? View.VISIBLE : View.GONE);

        // The sensex card, the testimonial prompt root and its extra button each get a separate
        // HomeClickListener code: 9, 10 and 11.
        HomeClickListener discordClick = new HomeClickListener(this, 9);
        binding.sensexCard.setOnClickListener(discordClick);
        binding.testimonialPrompt.getRoot().setOnClickListener(new HomeClickListener(this, 10));
        ((Button) binding.testimonialPrompt.extra).setOnClickListener(new HomeClickListener(this, 11));

        // The view-all text and the shortcut row get codes 12 and 13.
        HomeClickListener paidAll = new HomeClickListener(this, 12);
        binding.viewAllText.setOnClickListener(paidAll);
        HomeClickListener paidFree = new HomeClickListener(this, 13);
        binding.shortcutLayout.setOnClickListener(paidFree);
    }

    /**
     * Tiles from the configured adapter carry a type string; passing -1 as the id keeps every
     * numeric test in openTile false, so only the type decides the screen.
     */
    @Override
    public final void onTileClicked(Tile tile) {
        openTile(tile, -1);
    }

    /**
     * Assumes the host is a MainActivity; hosting this fragment elsewhere makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void hideDialog() {
        ((MainActivity) activity).dismissPleaseWaitDialog();
    }

    @Override
    public final void setMarketData(List commodities) {

    }

    /**
     * Logs through AppLogger before showing a short toast on the host activity.
     */
    public final void showToast(String toast) {
        AppLogger.logMessage();
        Toast.makeText(activity, toast, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the message from the module name lowercased in the default locale; for example,
     * "Sessions" gives "No sessions".
     */
    public final void showNoToast(String module) {

        Toast.makeText(activity, "No " + module.toLowerCase(Locale.getDefault()), Toast.LENGTH_SHORT).show();
    }

    /**
     * With a null tile, openTile falls back to an empty type and title, so only the numeric id
     * selects the screen and each title extra is built from an empty title.
     */
    @Override
    public final void onTileIdClicked(int position) {

        openTile(null, position);
    }

    /**
     * Shows the folder course section and hands the list to whichever adapter onViewCreated
     * attached, as decided by the same useNewFolderLayout flag; an empty list hides the section.
     */
    @Override
    public final void setFolderCourses(List courses) {

        if (!AppUtils.isEmpty(courses)) {

            binding.folderCoursesLayout.setVisibility(View.VISIBLE);

            if (useNewFolderLayout) {
                folderNewCourseAdapter.setCourseList(courses);

            } else {
                folderCourseAdapter.setCourseList(courses);
            }

        } else {
            binding.folderCoursesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the notification by its id through a NotificationScheduler created with the value
     * 25, then calls showMarketingNotifications to rebuild the slider from the stored list.
     */
    @Override
    public final void markNotificationRead(MarketingNotification model) {
        NotificationScheduler notifyScheduler = new NotificationScheduler(context, 25);
        notifyScheduler.removeNotification(model.getId());

        showMarketingNotifications();
    }

    @Override
    public final void paymentOptions(CourseModel model) {

    }

    @Override
    public final void paymentSuccessful() {

    }

    /**
     * Opens the news link in WebViewActivity with url and title extras, but only when AppUtils
     * reports a connection; an exception while starting is logged instead of ending the screen,
     * and offline use shows a "No Internet" toast.
     */
    @Override
    public final void readNow(TrendingNew data) {
        if (AppUtils.isOnline(activity)) {
            try {
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", data.getLink());
                intent.putExtra("title", data.getTitle());
                startActivity(intent);
            } catch (Exception parseException) {
                AppLogger.logException();
            }
        } else {
            showToast("No Internet");
        }
    }

    /**
     * Copies a non-empty list into commoditiesDataList and binds it to a horizontal list. An empty
     * list hides the section; this method does not set it visible again.
     */
    @Override
    public final void setCommoditiesData(List commoditiesData) {
        if (!AppUtils.isEmpty(commoditiesData)) {
            commoditiesDataList = new ArrayList<>();
            commoditiesDataList.addAll(commoditiesData);

            // RecyclerView.HORIZONTAL without reversal makes the items scroll sideways in list
            // order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            binding.commoditiesRecycler.setLayoutManager(layoutManager);
            binding.commoditiesRecycler.setHasFixedSize(true);
            // The first CommodityCurrencyAdapter argument here is 2, while setCurrencies passes 3
            // to the same adapter class.
            CommodityCurrencyAdapter adapter = new CommodityCurrencyAdapter(2, activity);
            binding.commoditiesRecycler.setAdapter(adapter);
            adapter.items = commoditiesDataList;
            adapter.notifyDataSetChanged();

        } else {
            binding.commoditiesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty result shows "No sessions"; otherwise CounsellingActivity is started, and the list
     * itself is not passed on.
     */
    @Override
    public final void setCounsellingData(List counselingEntity) {
        if (AppUtils.isEmpty(counselingEntity)) {
            showNoToast("Sessions");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    @Override
    public final void setCourseSubs(List courseSubscriptions) {

    }

    @Override
    public final void setCourses(List list) {

    }

    /**
     * Same pattern as setCommoditiesData, but with a vertical LinearLayoutManager and its own
     * adapter argument.
     */
    @Override
    public final void setCurrencies(List currencyDataModel) {
        if (!AppUtils.isEmpty(currencyDataModel)) {
            currenciesDataList = new ArrayList<>();
            currenciesDataList.addAll(currencyDataModel);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            binding.currenciesRecycler.setLayoutManager(layoutManager);
            binding.currenciesRecycler.setHasFixedSize(true);
            CommodityCurrencyAdapter adapter = new CommodityCurrencyAdapter(3, activity);
            binding.currenciesRecycler.setAdapter(adapter);
            adapter.items = currenciesDataList;
            adapter.notifyDataSetChanged();
        } else {
            binding.currenciesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * isAdded guards requireActivity and requireContext, which throw when the fragment is no
     * longer attached; a call arriving after detach is ignored.
     */
    @Override
    public final void setFeaturedCourses(List featuredCourses) {
        if (isAdded()) {

            if (!AppUtils.isEmpty(featuredCourses)) {
                binding.featuredCoursesLayout.setVisibility(View.VISIBLE);

                // A new CourseListAdapter is created on each non-empty call, with this fragment
                // passed in two listener positions.
                courseAdapter = new CourseListAdapter(requireActivity(), this, featuredCourses, this, false);
                RecyclerView recyclerView = binding.featuredCoursesRecycler;
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(courseAdapter);
            } else {
                binding.featuredCoursesLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * featureStocksDataModel itself is dereferenced, so it must be non-null; only its featured
     * stocks list decides whether the section is shown.
     */
    @Override
    public final void setFeaturedStocksData(FeatureStocksDataModel featureStocksDataModel) {
        if (!AppUtils.isEmpty(featureStocksDataModel.getFeaturedStocks())) {
            indexesListFeatureStocks = new ArrayList<>();
            indexesListFeatureStocks.addAll(featureStocksDataModel.getFeaturedStocks());

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            binding.featuredStocksRecycler.setLayoutManager(layoutManager);
            binding.featuredStocksRecycler.setHasFixedSize(true);
            LeaderboardAdapter adapter = new LeaderboardAdapter();
            binding.featuredStocksRecycler.setAdapter(adapter);
            adapter.items = indexesListFeatureStocks;
            adapter.notifyDataSetChanged();
        } else {
            binding.featuredStocksLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setLayoutForNoConnection() {

    }

    @Override
    public final void setSearchData(List allShareDataModel) {
    }

    /**
     * Forwards the selection to courseViewModel; nothing is shown or started here.
     */
    @Override
    public final void setSelectedCourse(CourseModel course) {

        courseViewModel.setSelectedCourse(course);
    }

    /**
     * Refills the index ticker. tickerDataList is cleared and refilled from the response, which
     * addAll accepts as a collection of rows. A new horizontal layout manager, handler and
     * TickerScrollRunnable then start the scroll, and the reused ticker adapter receives the rows.
     * An empty response hides sensexNiftyLayout instead.
     */
    @Override
    public final void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyResponseModel) {
        if (!AppUtils.isEmpty(sensexNiftyResponseModel)) {
            // tickerDataList is created in onViewCreated, so this method relies on that having run
            // first.
            if (!AppUtils.isEmpty(tickerDataList)) {
                tickerDataList.clear();
            }

            tickerDataList.addAll(sensexNiftyResponseModel);

            final LinearLayoutManager layoutManager = new FinanceMainHomeFragment$setSensexNiftyData$layoutManager$1(this);

            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, such as the main thread; the runnable is posted with no delay.
            tickerHandler = new Handler();
            // Each call replaces the handler and runnable fields, so onDestroy removes callbacks
            // only for the latest pair.
            runnable = new TickerScrollRunnable(this);
            tickerHandler.postDelayed(runnable, 0);

            // Orientation 0 is LinearLayoutManager.HORIZONTAL; it is set before the manager is
            // attached to the recycler.
            layoutManager.setOrientation(0);

            binding.sensexNiftyRecycler.setLayoutManager(layoutManager);
            binding.sensexNiftyRecycler.setHasFixedSize(true);
            // A view cache of 1000 items and a drawing cache of quality 1048576, which is
            // View.DRAWING_CACHE_QUALITY_HIGH, let scrolled-off ticker rows be kept instead of
            // rebound.
            binding.sensexNiftyRecycler.setItemViewCacheSize(1000);
            binding.sensexNiftyRecycler.setDrawingCacheEnabled(true);
            binding.sensexNiftyRecycler.setDrawingCacheQuality(1048576);

            final StoreProductAdapter adapter = getTickerAdapter();
            // getTickerAdapter returns null until onViewCreated has run, so that must happen
            // first. The old items are cleared and the change announced before replaceData adds
            // the new rows.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            adapter.replaceData(tickerDataList);

            // The adapter is attached only after its data has been replaced.
            binding.sensexNiftyRecycler.setAdapter(adapter);

        } else {
            binding.sensexNiftyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A new TestimonialAdapter is created and filled on each non-empty call; an empty list hides
     * the section.
     */
    @Override
    public final void setTestimonials(List testimonials) {
        if (!AppUtils.isEmpty(testimonials)) {
            binding.testimonialLayout.root.setVisibility(View.VISIBLE);
            TestimonialAdapter adapter = new TestimonialAdapter();
            binding.testimonialLayout.cardPager.setAdapter(adapter);
            adapter.replace(testimonials);
        } else {
            binding.testimonialLayout.root.setVisibility(View.GONE);
        }
    }

    /**
     * Replacing topGainerList here is what lets scrollToTopGainers find data; the adapter gets
     * this fragment as its listener and a false flag.
     */
    @Override
    public final void setTopGainersData(List topGainersData) {
        if (!AppUtils.isEmpty(topGainersData)) {
            topGainerList = new ArrayList<>();
            topGainerList.addAll(topGainersData);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            binding.topGainersRecycler.setLayoutManager(layoutManager);
            binding.topGainersRecycler.setHasFixedSize(true);
            TopGainerAdapter adapter = new TopGainerAdapter(activity, this, false);
            binding.topGainersRecycler.setAdapter(adapter);
            adapter.items = topGainerList;
            adapter.notifyDataSetChanged();
        } else {
            binding.topGainersLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for losers, feeding topLooserList for scrollToTopLosers; an empty list hides
     * the section.
     */
    @Override
    public final void setTopLoosersData(List topLoosersData) {
        if (!AppUtils.isEmpty(topLoosersData)) {
            topLooserList = new ArrayList<>();
            topLooserList.addAll(topLoosersData);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            binding.topLosersRecycler.setLayoutManager(layoutManager);
            binding.topLosersRecycler.setHasFixedSize(true);
            TopLooserAdapter adapter = new TopLooserAdapter(activity, this, false);
            binding.topLosersRecycler.setAdapter(adapter);
            adapter.items = topLooserList;
            adapter.notifyDataSetChanged();
        } else {
            binding.topLosersLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps at most the first ten items: 25 items give 10, and 4 items give 4. addAll copies the
     * subList's elements, so later changes to the incoming list's size do not reach
     * trendingNewsList.
     */
    @Override
    public final void setTrendingNewsData(List trendingNewsDataModel) {
        if (!AppUtils.isEmpty(trendingNewsDataModel)) {
            trendingNewsList = new ArrayList<>();
            trendingNewsList.addAll(trendingNewsDataModel.subList(0, Math.min(10, trendingNewsDataModel.size())));

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
            binding.trendingNewsRecycler.setLayoutManager(layoutManager);
            binding.trendingNewsRecycler.setHasFixedSize(true);
            TrendingNewsAdapter adapter = new TrendingNewsAdapter(activity, this);
            binding.trendingNewsRecycler.setAdapter(adapter);
            adapter.items = trendingNewsList;
            adapter.notifyDataSetChanged();
        } else {
            binding.trendingNewsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An empty feed list shows "No posts"; otherwise FeedActivity is started without the list.
     */
    @Override
    public final void setView(List feeds) {
        if (AppUtils.isEmpty(feeds)) {
            showNoToast("Posts");
        } else {
            startActivity(new Intent(context, FeedActivity.class));
        }
    }

    /**
     * Shares a single text built from the news title and link plus a fixed suffix through
     * AppUtils.shareText.
     */
    @Override
    public final void shareWithoutLinkNews(TrendingNew data) {
        AppUtils.shareText(activity, "\uD83C\uDF0D Market news: " + data.getTitle() + "\nDetails here:" + data.getLink() + " \nCheckout more Market news Download the Demo Learning app now: https://play.google.com/store/apps/details?id=com.example.learning");
    }

    @Override
    public final void showCouponMessage(DiscountModel model) {
        // This screen opens no payment sheet (paymentOptions does nothing), so there are no prices to re-bind.
        dismissPleaseWaitDialog();
    }

    /**
     * Delegates checkout to the host MainActivity with the order model; the cast fails if the host
     * is another activity type.
     */
    @Override
    public final void startPayment(CustomOrderModel model) {
        ((MainActivity) activity).razorPayCheckout(requireActivity(), model);
    }

    @Override
    public final void successfullyPostedTestimonial() {
    }

    /**
     * viewCourse and viewDemo behave identically: the course is stored in folderCourseViewModel
     * before FolderCourseTabContentsActivity is started.
     */
    @Override
    public final void viewCourse(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void viewDemo(CourseModel course) {

        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * The selected course is stored first, then useNewFolderLayout chooses
     * FolderCourseExploreActivity or FolderCourseDetailActivity, matching the adapter chosen in
     * onViewCreated.
     */
    @Override
    public final void viewDetails(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);

        if (useNewFolderLayout) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));

        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    /**
     * An empty ticker id opens nothing, and a non-empty one is passed as TICKER_ID; getTicker_id
     * must not return null, since length is called on it.
     */
    @Override
    public final void viewShareDetail(TopGainerX data) {

        if (data.getTicker_id().length() > 0) {

            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", data.getTicker_id());
            startActivity(intent);
        }
    }

    /**
     * Scrolls the NestedScrollView from its current position to the top of the gainers section
     * over 500 ms, with a ScrollAnimatorListener of code 2 receiving each animated value; with no
     * data, a toast is shown instead.
     */
    @Override
    public final void scrollToTopGainers() {
        if (topGainerList.size() > 0) {
            // getTop is read once when the animation starts, so a scrollY of 0 and a top of 1200
            // animate values from 0 to 1200 even if layout shifts meanwhile.
            final int top = binding.topGainersLayout.getTop();
            ValueAnimator animator = ValueAnimator.ofInt(binding.scrollView.getScrollY(), top);
            animator.addUpdateListener(new ScrollAnimatorListener(this, 2));
            animator.setDuration(500);
            animator.start();
        } else {
            showToast("No data found");
        }
    }

    /**
     * Same as scrollToTopGainers, targeting the losers section with listener code 0.
     */
    @Override
    public final void scrollToTopLosers() {
        if (topLooserList.size() > 0) {
            final int top = binding.topLosersLayout.getTop();
            ValueAnimator animator = ValueAnimator.ofInt(binding.scrollView.getScrollY(), top);
            animator.addUpdateListener(new ScrollAnimatorListener(this, 0));
            animator.setDuration(500);
            animator.start();
        } else {
            showToast("No data found");
        }
    }

    /**
     * Same pattern for the trending news section, with listener code 1.
     */
    @Override
    public final void scrollToTrendingNews() {
        if (trendingNewsList.size() > 0) {
            final int top = binding.trendingNewsLayout.getTop();
            ValueAnimator animator = ValueAnimator.ofInt(binding.scrollView.getScrollY(), top);
            animator.addUpdateListener(new ScrollAnimatorListener(this, 1));
            animator.setDuration(500);
            animator.start();
        } else {
            showToast("No data found");
        }
    }

    /**
     * Removing the pending ticker runnable stops it from running after the fragment is destroyed;
     * tickerHandler stays null when no ticker data ever arrived.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (tickerHandler != null) {
            tickerHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Refreshes per-visit state: two userPrefs keys are passed to a helper, the greeting is
     * rebuilt from the logged-in name, a delayed runnable is posted and the marketing slider is
     * reapplied.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // NEW_COURSE_FILTER is the key that openTile writes before opening a folder course screen;
        // here it and SELECTED_STUDYPASS are passed together with userPrefs.
        androidx.datastore.preferences.protobuf.W.s(userPrefs, "NEW_COURSE_FILTER");
        androidx.datastore.preferences.protobuf.W.s(userPrefs, "SELECTED_STUDYPASS");

        // A non-empty name is formatted, parsed as HTML and placed with a greeting string into a
        // two-argument format string; otherwise a fixed fallback string is shown.
        if (!AppUtils.isEmptyText(loginManager.name())) {
            String name = AppUtils.formatUserName(loginManager.name());
            String userName = getResources().getString(2132017784);
            String format = AppUtils.getString(2132018778);
            // Arrays.copyOf with length 2 yields the same two arguments, so the format gets the
            // greeting string first and the name second.
            String greeting = String.format(format, Arrays.copyOf(new Object[]{userName, Html.fromHtml(name)}, 2));
            binding.greetingText.setText(greeting);
        } else {
            binding.greetingText.setText(getResources().getString(2132017785));
        }

        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this, 1), 1000L);

        // Visibility is set from the flag first; showMarketingNotifications can then hide the
        // slider again when no active notification remains.
        binding.marketingSlider.root.setVisibility(showPromoBanner ? View.VISIBLE : View.GONE);
        if (showPromoBanner) {
            showMarketingNotifications();
        }
    }

    /**
     * Returns the lazily created ticker adapter, which is null until onViewCreated has run.
     */
    public final StoreProductAdapter getTickerAdapter() {
        return tickerAdapter;
    }

    /**
     * Turns a tile into a screen launch: the type string comes from a configured tile and tileId
     * from the built-in grid, with a null tile or -1 disabling the matching test. The if blocks
     * below are all tested in order rather than as else-if, so when several match, the last
     * matching block's Intent wins. If none matches, the empty Intent created first is passed to
     * startActivity, and any exception it throws is logged by the catch at the end.
     */
    public final void openTile(Tile tile, int tileId) {
        // A null title or type becomes an empty string, so the equality tests and formatTitle
        // below receive a non-null value.
        String tileTitle = "";
        if (tile != null) {
            String title = tile.getTitle();
            tileTitle = title != null ?  title : "";
        }

        String type = "";
        if (tile != null) {
            String t = tile.getType();
            type = t != null ? t : "";
        }

        try {
            Intent intent = new Intent();
            // Intrinsics.areEqual is a null-safe equals; for example, type "PAID_COURSES" with id
            // -1, or an empty type with id 1, both reach this branch, which adds no title extra.
            if (Intrinsics.areEqual(type, "PAID_COURSES") || tileId == 1) {
                if (useExampurStyleCourses) {
                    intent = new Intent(context, ExampurStyleCourseActivity.class);
                } else {
                    intent = new Intent(context, CourseActivity.class);
                }
            }

            // Categorized Course
            if (Intrinsics.areEqual(type, "CATEGORIZED_COURSES") || tileId == 16) {
                // Categorized courses open without a title extra, unlike most blocks below.
                intent = new Intent(context, CategorizedCourseActivity.class);
            }

            // Live Classes
            if (Intrinsics.areEqual(type, "FEATURED_CLASSES") || tileId == 3) {
                // Title extras pass through AppUtils.formatTitle; on the numeric-id path the title
                // is empty.
                intent = new Intent(context, NavigationLiveClassActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Free Classes
            if (Intrinsics.areEqual(type, "FREE_COURSES") || tileId == 2) {
                intent = new Intent(context, FreeClassActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Test Series
            if (Intrinsics.areEqual(type, "TEST_SERIES") || tileId == 4) {
                intent = new Intent(context, TestSeriesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Daily Quiz
            if (Intrinsics.areEqual(type, "DAILY_QUIZ") || tileId == 7) {
                intent = new Intent(context, DailyQuizActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Study Material
            if (Intrinsics.areEqual(type, "STUDY_MATERIAL") || tileId == 5) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Current Affairs
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS") || tileId == 6) {
                intent = new Intent(context, CurrentAffairsActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Job Alert
            if (Intrinsics.areEqual(type, "JOB_ALERTS") || tileId == 13) {
                intent = new Intent(context, JobAlertActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Previous years paper
            if (Intrinsics.areEqual(type, "PREVIOUS_YEAR") || tileId == 11) {
                intent = new Intent(context, PreviousYearsPaperActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }


            // Shorts
            if (Intrinsics.areEqual(type, "SHORTS") || tileId == 60) {
                intent = new Intent(context, ShortsActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // NotesActivity
            if (Intrinsics.areEqual(type, "NOTES") || tileId == 15) {
                intent = new Intent(context, NoteActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Books
            if (Intrinsics.areEqual(type, "BOOKS") || tileId == 12) {
                // Books open the same StudyMaterialActivity as study material, with only a title
                // and none of the book flags used by the book variants below.
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Discussions
            if (Intrinsics.areEqual(type, "DISCUSSION") || tileId == 14) {

                intent = new Intent(context, DoubtActivity.class);
                intent.putExtra("isMyDoubt", false); // True for MyDoubt
            }

            // Blogs
            if (Intrinsics.areEqual(type, "BLOG") || tileId == 10) {
                intent = new Intent(context, BlogActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // E-Books
            if (Intrinsics.areEqual(type, "E_BOOKS") || tileId == 17) {
                intent = new Intent(context, StudyMaterialActivity.class);
                // Opens StudyMaterialActivity again, told apart from study material and books only
                // by the isEBook extra.
                intent.putExtra("isEBook", true);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Zoom Classes
            if (Intrinsics.areEqual(type, "ZOOM_CLASSES") || tileId == 30) {
                intent = new Intent(context, ZoomRecordActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Only Books
            if (Intrinsics.areEqual(type, "ONLY_BOOKS") || tileId == 19) {
                // The book variants differ only in extras: ONLY_BOOKS sends isBook true,
                // categorizedBook false and onlyBook true, while CATEGORIZED_BOOKS below sends
                // isBook true, categorizedBook true and onlyBook false.
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // TimeTable
            if (Intrinsics.areEqual(type, "PDF_TIMETABLE") || tileId == 28) {
                // The PDF timetable matches type PDF_TIMETABLE or id 28 and opens TableActivity,
                // while the video timetable below matches type TIMETABLE or id 31.
                intent = new Intent(context, TableActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Syllabus
            if (Intrinsics.areEqual(type, "SYLLABUS") || tileId == 21) {
                intent = new Intent(context, SyllabusActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Teacher
            if (Intrinsics.areEqual(type, "TEACHERS") || tileId == 26) {

                intent = new Intent(context, TeachersActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Video TimeTable
            if (Intrinsics.areEqual(type, "TIMETABLE") || tileId == 31) {

                intent = new Intent(context, TimeTableVideoActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }


            // Audio
            if (Intrinsics.areEqual(type, "AUDIO") || tileId == 33) {
                intent = new Intent(context, AudioActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // PDF Dynamic
            if (Intrinsics.areEqual(type, "PDF_DYNAMIC") || tileId == 35) {
                intent = new Intent(context, PDFNotesDynamicActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // External book
            if (Intrinsics.areEqual(type, "EXTERNAL_BOOK") || tileId == 39) {
                intent = new Intent(context, ExternalBookActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Links
            if (Intrinsics.areEqual(type, "QUICK_LINKS") || tileId == 40) {
                intent = new Intent(context, QuickLinksActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Bytes
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS_BYTES") || tileId == 42) {
                intent = new Intent(context, CurrentAffairsByteActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // New Blog
            if (Intrinsics.areEqual(type, "NEW_BLOG") || tileId == 55) {
                intent = new Intent(context, NewBlogActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Level Courses
            if (Intrinsics.areEqual(type, "FOLDER_LEVEL_COURSES") || tileId == 58) {

                intent = new Intent(context, FolderLevelCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Feeds
            if (Intrinsics.areEqual(type, "FEED") || tileId == 43) {
                // Feeds and counselling start their screens directly, without a title extra.
                intent = new Intent(context, FeedActivity.class);
            }

            // Counselling
            if (Intrinsics.areEqual(type, "COUNSELLING") || tileId == 45) {
                intent = new Intent(context, CounsellingActivity.class);
            }

            // Free Paid Course
            if (Intrinsics.areEqual(type, "FREE_PAID_COURSE") || tileId == 32) {
                // Reuses CourseActivity with is_paid_free_course set to true instead of opening a
                // separate screen.
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
            }

            // QUIZ SERIES
            if (Intrinsics.areEqual(type, "QUIZ_SERIES") || tileId == 8) {
                intent = new Intent(context, QuizTestSeriesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // QR Code
            if (Intrinsics.areEqual(type, "QR_CODE") || tileId == 18) {
                // The QR scanner and the previous-year-with-exams screen below open without any
                // extras.
                intent = new Intent(context, QRScannerActivity.class);
            }

            if (Intrinsics.areEqual(type, "PREVIOUS_YEAR_WITH_EXAMS") || tileId == 20) {
                intent = new Intent(context, YoutubeClassActivity2.class);
            }

            // Mock Test
            if (Intrinsics.areEqual(type, "MOCK_TEST_PDF") || tileId == 22) {
                intent = new Intent(context, MockTestPDFActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Categorised Book
            if (Intrinsics.areEqual(type, "CATEGORIZED_BOOKS") || tileId == 37) {
                intent = new Intent(context, StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Offline Centres
            if (Intrinsics.areEqual(type, "OFFLINE_CENTRES") || tileId == 44) {
                intent = new Intent(context, OfflineCenterActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Paid Courses Filter One
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_ONE") || tileId == 36) {
                // Paid filter tiles open CourseActivity with a filter extra taken from the
                // matching config field, for example paidFilterTwo for id 41 and paidFilterFour
                // for id 50.
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
                intent.putExtra("filter", paidFilterOne);
            }

            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_ONE") || tileId == 36) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
                intent.putExtra("filter", paidFilterOne);
            }

            // Paid Courses Filter Two
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_TWO") || tileId == 41) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
                intent.putExtra("filter", paidFilterTwo);
            }

            // Paid Courses Filter Three
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_THREE") || tileId == 49) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
                intent.putExtra("filter", paidFilterThree);
            }

            // Paid Courses Filter Four
            if (Intrinsics.areEqual(type, "PAID_COURSES_FILTER_FOUR") || tileId == 50) {
                intent = new Intent(context, CourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
                intent.putExtra("filter", paidFilterFour);
            }

            // Folder Courses Filter One
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_ONE") || tileId == 53) {

                // Folder filter tiles pass their filter through userPrefs under NEW_COURSE_FILTER
                // rather than as an extra. apply updates the in-memory preferences at once, before
                // the folder courses screen is started, and the Intent itself carries only the
                // title.
                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterOne).apply();

                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Courses Filter Two
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_TWO") || tileId == 54) {

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterTwo).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Courses Filter Three
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_THREE") || tileId == 56) {

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterThree).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Courses Filter Four
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_FOUR") || tileId == 57) {

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterFour).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Courses Filter Five
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_FIVE") || tileId == 59) {

                // The fifth folder filter tile stores paidFilterFive under NEW_COURSE_FILTER.
                userPrefs.edit().putString("NEW_COURSE_FILTER", paidFilterFive).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Courses Filter Six
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_SIX") || tileId == 64) {

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterSix).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Courses Filter Seven
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_SEVEN") || tileId == 65) {

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterSeven).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Courses Filter Eight
            if (Intrinsics.areEqual(type, "FOLDER_COURSES_FILTER_EIGHT") || tileId == 66) {

                userPrefs.edit().putString("NEW_COURSE_FILTER", folderFilterEight).apply();
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Courses
            if (tileId == 52) {

                // Id 52 has no type string, so only the built-in tile path reaches this block, and
                // it writes no filter, unlike the filter tiles above.
                intent = new Intent(context, FolderCoursesActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Current Affairs Quiz
            if (Intrinsics.areEqual(type, "CURRENT_AFFAIRS_QUIZ") || tileId == 61) {
                intent = new Intent(context, CurrentAffairsQuizActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Folder Free Courses
            if (Intrinsics.areEqual(type, "FOLDER_FREE_COURSE") || tileId == 62) {

                intent = new Intent(context, FolderFreeCourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Linked Courses
            if (Intrinsics.areEqual(type, "LINKED_COURSES") || tileId == 63) {

                intent = new Intent(context, LinkedCourseActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // Market News
            if (Intrinsics.areEqual(type, "MARKET_NEWS") || tileId == 67) {
                // Opens a fixed web address in WebViewActivity under the tile's title.
                intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
                intent.putExtra("url", "https://marketnews.example/");
            }

            // Stock Tracker
            if (Intrinsics.areEqual(type, "STOCK_TRACKER") || tileId == 68) {

                intent = new Intent(context, StockTrackerActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // My Zone
            if (Intrinsics.areEqual(type, "MY_ZONE") || tileId == 69) {

                intent = new Intent(context, ZoneActivity.class);
                intent.putExtra("title", AppUtils.formatTitle(tileTitle));
            }

            // The launch uses the inherited context field rather than the fragment's own
            // startActivity.
            context.startActivity(intent);

        } catch (Exception e) {
            // Any exception while building or starting the Intent is logged, and the tap then has
            // no visible effect.
            AppLogger.logError();
        }
    }

    /**
     * Same rule as the TopGainerX overload: only a non-empty ticker id opens
     * ShareDetailPageActivity, and a null id would throw when length is called.
     */
    @Override
    public final void viewShareDetail(TopLooser data) {

        if (data.getTicker_id().length() > 0) {

            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", data.getTicker_id());
            startActivity(intent);
        }
    }
}
