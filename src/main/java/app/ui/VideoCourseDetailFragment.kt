/*
 * Shows the detail screen for one video course and drives its purchase flow. onViewCreated sets up
 * view models and lists, then asks CourseViewModel for the selected course, which comes back
 * through setView. setView fills prices, buttons, like state and the demo video, and starts the
 * FAQ, faculty and discount loads that return through setFAQs, setFaculty and
 * setFeaturedDiscounts. Buying goes from the buy or discount click to showPricingPlans or
 * handlePlanSelection, then to a subscription, upsell, study-material or book sheet, or straight
 * to startPurchase. Every purchase method dereferences course with !!, so they rely on setView
 * having run, and the plan id and discount they use pass through userPrefs.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.InboxBinding
import app.binding.PaymentsBinding
import app.binding.RelativeItemBinding
import app.binding.VideoDetailBinding
import app.callbacks.BillingView
import app.callbacks.CourseActionListener
import app.callbacks.CourseDetailView
import app.callbacks.CourseLikeListener
import app.callbacks.CustomPaymentListener
import app.callbacks.FaqCallback
import app.callbacks.PaymentListener
import app.callbacks.ShareView
import app.dialogs.StudyMaterialDialogBinding
import app.prinovex.ConfigAccessor
import app.prinovex.PaymentHandler
import app.prinovex.PlayBillingHelper
import app.logging.AppLogger
import app.notify.PricingPlansBinding
import com.appx.core.R
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.CourseExploreActivity
import com.appx.core.activity.CustomAppCompatActivity
import com.appx.core.adapter.AttemptCountClickListener
import com.appx.core.adapter.DiscountClickListener
import com.appx.core.adapter.FacultyListener
import com.appx.core.adapter.FaqAdapter
import com.appx.core.adapter.FacultyAdapter
import com.appx.core.adapter.FeaturedDiscountAdapter
import com.appx.core.adapter.PricingPlansAdapter
import com.appx.core.adapter.UpSellAdapter
import com.appx.core.model.AppCategoryDataModel
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.LikedCoursesData
import com.appx.core.model.PurchaseType
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.util.HashMap

/**
 * Implements the callback interfaces so that view models, adapters, billing and payment helpers
 * can report back to this one screen instead of to separate objects.
 */
class VideoCourseDetailFragment : CheckoutFragment(), PaymentListener, BillingView,
    CourseActionListener, CourseLikeListener, DiscountClickListener, FacultyListener, ShareView,
    FaqCallback, CustomPaymentListener, CourseDetailView {

    /**
     * Null until setView stores the loaded model. The like, plan and purchase methods read it with
     * !!, so they need setView to have run first.
     */
    private var course: CourseModel? = null
    /**
     * Holds the player volume captured when playDemoVideo builds a player. setMuted restores this
     * level on unmute.
     */
    private var savedVolume = 0f
    /**
     * Created by playDemoVideo, stopped in onPause and onStop, and released and nulled in
     * onDestroyView. A null value makes onResume and setMuted skip their player work.
     */
    @JvmField var player: ExoPlayer? = null
    lateinit var binding: VideoDetailBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Assigned only in showPricingPlans. selectedPlan reads isShowing, so that callback needs
     * showPricingPlans to have run at least once.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    /**
     * Inflated anew by each upsell sheet in handlePlanSelection. updatePrice writes the running
     * total into it.
     */
    private lateinit var upSellBinding: InboxBinding
    /**
     * Maps upsell id to its discount price string. Keying by id means checking the same item twice
     * replaces its entry instead of counting it twice. The whole map is passed to
     * DialogPaymentModel in startPurchase.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Set to 1 when the course forces study material, and otherwise left at 0. The value is passed
     * into DialogPaymentModel.
     */
    @JvmField var studyMaterialCompulsory = 0
    /**
     * Set to 1 when the course forces a book purchase, and otherwise left at 0. The value is
     * passed into DialogPaymentModel.
     */
    @JvmField var bookCompulsory = 0
    /**
     * Self-reference assigned in onViewCreated. It serves as the ViewModelProvider owner, the
     * callback target for the loaders and the Glide scope in setMuted.
     */
    private lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    private lateinit var activity: CustomAppCompatActivity
    /**
     * These four config values are read once, when the fragment is constructed. A config change
     * later in the fragment's life is not seen.
     */
    private val buyButtonText = ConfigAccessor.getBuyNowText()
    private val facultyEnabled = ConfigAccessor.isShowCourseInstructor()
    private val faqsEnabled = ConfigAccessor.isShowCourseFaq()
    private val showSection = ConfigAccessor.isStartEndLayout()
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Assigned in startPurchase. showDialog and showCouponMessage write to it, so those callbacks
     * rely on a purchase having been started.
     */
    private lateinit var paymentsBinding: PaymentsBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val root = inflater.inflate(R.layout.fragment_video_course_course_detail, parent, false)

        // Every listed view must exist; the first missing one aborts with its resource name
        fun <T : View> findRequired(id: Int): T = root.findViewById<T>(id)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(id))
            )

        // Only checked for presence and not kept; the view is absent from the binding.
        findRequired<RelativeLayout>(R.id.bottom_layout)
        val playerCover = findRequired<ImageView>(R.id.course_detail_banner)
        val playerOverlay = findRequired<Button>(R.id.course_detail_buy)
        val courseDetailDescription = findRequired<TextView>(R.id.course_detail_description)
        val subtitleText = findRequired<TextView>(R.id.course_detail_price)
        val playerContainer = findRequired<CardView>(R.id.course_detail_video_card)
        val progressView = findRequired<ImageView>(R.id.course_detail_video_expand)
        val headerRow = findRequired<LinearLayout>(R.id.description_layout)
        val dateText = findRequired<TextView>(R.id.discount_text)
        val ratingText = findRequired<TextView>(R.id.document_count)
        val authorText = findRequired<TextView>(R.id.document_count_secondary)
        val viewsText = findRequired<TextView>(R.id.end_date)
        val actionRow = findRequired<LinearLayout>(R.id.faculty_layout)
        val leftDivider = findRequired<RecyclerView>(R.id.faculty_list)
        val footerRow = findRequired<LinearLayout>(R.id.faq_layout)
        val rightDivider = findRequired<RecyclerView>(R.id.faq_list)
        val tagRow = findRequired<LinearLayout>(R.id.features_layout)
        val captionText = findRequired<Button>(R.id.free_enroll)
        val hintText = findRequired<Button>(R.id.request_access)
        val likedCourseView = findRequired<View>(R.id.like_layout)
        // The like row is its own included layout, so it is wrapped in a RelativeItemBinding and
        // passed as one binding argument.
        val extraData = RelativeItemBinding.bind(likedCourseView)
        val durationText = findRequired<TextView>(R.id.lecture_count)
        val likesText = findRequired<TextView>(R.id.mrp_text)
        val topBorder = findRequired<RecyclerView>(R.id.offers_list)
        val bottomBorder = findRequired<NestedScrollView>(R.id.scroll_view)
        val spacerLeft = findRequired<PlayerView>(R.id.player_view)
        val bodyRow = findRequired<LinearLayout>(R.id.start_end_layout)
        val commentsText = findRequired<TextView>(R.id.start_date)
        val sharesText = findRequired<TextView>(R.id.test_count)
        val spacerRight = findRequired<ImageView>(R.id.volume_button)
        // Arguments are positional and must follow VideoDetailBinding's parameter order. Casting
        // root to RelativeLayout requires the layout's top element to be a RelativeLayout, or a
        // ClassCastException is thrown.
        binding = VideoDetailBinding(
            root as RelativeLayout, playerCover, playerOverlay, courseDetailDescription, subtitleText,
            playerContainer, progressView, headerRow, dateText, ratingText,
            authorText, viewsText, actionRow, leftDivider, footerRow,
            rightDivider, tagRow, captionText, hintText, extraData,
            durationText, likesText, topBorder, bottomBorder, spacerLeft,
            bodyRow, commentsText, sharesText, spacerRight
        )
        return root
    }

    /**
     * Releasing frees the player's decoders and buffers. Nulling it keeps onResume, onPause and
     * setMuted from touching a released instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    /**
     * Stops playback but keeps the instance. onResume then rebuilds the player through
     * playDemoVideo.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) player!!.stop()
    }

    /**
     * When a player exists and the course is loaded, the whole player is rebuilt, because
     * playDemoVideo releases the old one first. Before setView has built a player, the else branch
     * hides the PlayerView.
     */
    override fun onResume() {
        super.onResume()
        if (player != null && course != null) playDemoVideo(course!!.courseDemoVideo) else binding.spacerLeft.visibility =
            View.GONE
    }

    /**
     * Same stop as in onPause, so playback also halts when the screen is fully hidden.
     */
    override fun onStop() {
        super.onStop()
        if (player != null) player!!.stop()
    }

    /**
     * The view models and upSellSelectedItems must exist before the getSelectedCourse call at the
     * end, because the setView callback it triggers uses faqViewModel, facultyViewModel and the
     * upsell map.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        activity = requireActivity() as CustomAppCompatActivity
        courseViewModel = ViewModelProvider(videoCourseDetailFragment).get(
            CourseViewModel::class.java
        )
        faqViewModel = ViewModelProvider(videoCourseDetailFragment).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment).get(PaymentViewModel::class.java)
        upSellSelectedItems = ArrayMap()
        // requireArguments throws when the fragment has no arguments, and the cast throws on a
        // wrong type. The catch turns either failure into a null model instead of a crash.
        var appCategoryDataModel: AppCategoryDataModel? = null
        try {
            appCategoryDataModel = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignore: Exception) {
        }
        // The start/end date row follows the config flag, while the features row is always hidden
        // here.
        binding.bodyRow.visibility = if (showSection) View.VISIBLE else View.GONE
        binding.tagRow.visibility =View.GONE
        // The helper gets this fragment as its BillingView, so its results arrive in
        // playBillingMessage and playBillingPaymentStatus.
        playBillingHelper = PlayBillingHelper((requireActivity() as CustomAppCompatActivity), this)

        // Faculty cards scroll horizontally and FAQs scroll vertically. Each list gets its adapter
        // once here and is filled later by its callback.
        facultyAdapter = FacultyAdapter()
        val horizontalLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (binding.leftDivider as RecyclerView).layoutManager = horizontalLayoutManager
        (binding.leftDivider as RecyclerView).adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        val verticalLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        (binding.rightDivider as RecyclerView).layoutManager = verticalLayoutManager
        (binding.rightDivider as RecyclerView).adapter = faqAdapter

        // Each player control gets the same listener type, told apart by the integer code passed
        // with it.
        binding.progressView.setOnClickListener(PlayerControlClickListener(this, 1))
        binding.spacerRight.setOnClickListener(PlayerControlClickListener(this, 2))
        (binding.bottomBorder as NestedScrollView).setOnScrollChangeListener(
            CoursePlayerScrollListener(
                this
            )
        )
        // These buttons live inside the PlayerView's controller layout. The !! throws if that
        // layout lacks either id.
        binding.spacerLeft.findViewById<ImageButton>(R.id.button_play_pause)!!
            .setOnClickListener(PlayerControlClickListener(this, 3))
        binding.spacerLeft.findViewById<ImageButton>(R.id.button_full_screen)!!
            .setOnClickListener(PlayerControlClickListener(this, 4))



        // Starts the course load. Everything else on the screen is filled once the result reaches
        // setView.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * After the base free-purchase handling, the user is sent to MyZone. The cast requires the
     * host activity to be a CourseExploreActivity.
     */
    override fun addedFreePurchase() {
        super.addedFreePurchase()
        (activity as CourseExploreActivity).goToMyZone()
    }

    /**
     * The chosen discount is stored as JSON for the payment step. A course with no pricing plans
     * goes straight to handlePlanSelection with "-1" as the plan id, and otherwise the plan sheet
     * opens first.
     */
    override fun discountOnClick(featuredDiscountModel: FeaturedDiscountDataModel?) {
        userPrefs.edit()
            .putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(featuredDiscountModel)).apply()
        if (AppUtils.isListEmpty(course!!.pricingPlans)) {
            handlePlanSelection("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * OTP dialogs are not used on this screen, so both callbacks do nothing.
     */
    override fun hideOTPDialog() {}
    override fun openOTPDialog() {}
    /**
     * Billing messages reach the user only as short toasts.
     */
    override fun playBillingMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun playBillingPaymentStatus(isVerified: Boolean, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Fires when a plan is tapped in the pricing sheet. The sheet is closed, the full plan is
     * saved as JSON, and the flow continues with the plan id, which handlePlanSelection also
     * saves.
     */
    override fun selectedPlan(courseModel: CourseModel, model: CoursePricingPlansModel) {

        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        userPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model))
            .apply()
        handlePlanSelection(model.id)

    }

    /**
     * Items are appended to the adapter's list, so a second call adds to the earlier FAQs instead
     * of replacing them. An empty or null list hides the whole FAQ section.
     */
    override fun setFAQs(faqModels: List<*>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.footerRow.visibility = View.GONE
        } else {
            binding.footerRow.visibility = View.VISIBLE
            faqAdapter.items.addAll(faqModels)
        }
    }

    /**
     * An empty or null list hides the instructor section. Otherwise the list is handed to the
     * adapter.
     */
    override fun setFaculty(facultyModels: List<*>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.actionRow.visibility = View.GONE
        } else {
            binding.actionRow.visibility = View.VISIBLE
            facultyAdapter.setFaculties(facultyModels)
        }
    }

    /**
     * A new adapter is built on every call. A null or empty list leaves the offers strip hidden.
     */
    override fun setFeaturedDiscounts(list: List<*>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.topBorder.visibility = View.VISIBLE
            val discountAdapter = FeaturedDiscountAdapter(this, list!!)
            val layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (binding.topBorder as RecyclerView).layoutManager = layoutManager
            (binding.topBorder as RecyclerView).adapter = discountAdapter
        } else {
            binding.topBorder.visibility = View.GONE
        }
    }

    /**
     * Marks the like button as liked: red icon and text, and no longer clickable, so the same
     * course cannot be liked twice from this screen.
     */
    override fun setLikeDislike(data: String) {
        (binding.extraData as RelativeItemBinding).thumbnail.setImageResource(R.drawable.ic_liked_icon)
        (binding.extraData as RelativeItemBinding).thumbnail.setColorFilter(
            ContextCompat.getColor(context, R.color.red_error),
            PorterDuff.Mode.SRC_IN
        )
        (binding.extraData as RelativeItemBinding).title.setTextColor(
            ContextCompat.getColor(context, R.color.red_error)
        )
        (binding.extraData as RelativeItemBinding).rootView.isEnabled = false
        (binding.extraData as RelativeItemBinding).rootView.isClickable = false
        // The visuals change even without a loaded course, but the count only changes when course
        // is set.
        if (course == null) return

        // A null count counts as 0, so null becomes "1" and "4" becomes "5". A non-numeric count
        // makes toLong throw.
        course!!.likesCount = ((course!!.likesCount?.toLong() ?: 0L) + 1).toString()
        AppUtils.updateLikeCount((binding.extraData as RelativeItemBinding).title, course)
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()

        // The copy held by the view model is bumped too and saved as SELECTED_COURSE, but only
        // when it is the same course by id. Screens that read that preference then see the new
        // count.
        val selectedCourse = courseViewModel.selectedCourseModel
        if (selectedCourse.id == course!!.id) {
            selectedCourse.likesCount = ((selectedCourse.likesCount?.toLong() ?: 0L) + 1).toString()
            userPrefs.edit().putString("SELECTED_COURSE", Gson().toJson(selectedCourse)).apply()
        }
    }

    /**
     * Called with the loaded course. It stores the model, then fills the video, thumbnail, counts,
     * dates, price block, action buttons, description and like state, and requests FAQs, faculty
     * and discounts.
     */
    override fun setView(model: CourseModel) {
        course = model
        // An empty video URL hides the video card, as playDemoVideo handles that case.
        playDemoVideo(model.courseDemoVideo)
        if (AppUtils.isStringEmpty(model.courseThumbnail)) {
            binding.playerCover.visibility = View.GONE
        } else {
            AppUtils.loadImage(context, binding.playerCover as ImageView, model.courseThumbnail)
        }
        // Free courses, marked by isPaid "0", post a demo lead as soon as they are viewed.
        if (model.isPaid == "0") {
            dashboardViewModel.postDemoLeads(model.id, "1", "1")
        }
        // Loads run only when the config enables them. Results come back through setFAQs and
        // setFaculty, so a disabled section stays in its layout default state.
        if (faqsEnabled) {
            faqViewModel.getFAQs(model.id, false, videoCourseDetailFragment, false)
        }
        if (facultyEnabled) {
            facultyViewModel.getFaculties(model.id, false, videoCourseDetailFragment, false)
        }
        binding.durationText.text = model.videoCount
        binding.ratingText.text = model.pdfCount
        binding.authorText.text = model.pdfCount
        binding.sharesText.text = model.testCount
        // A missing date leaves the text empty rather than hiding the row.
        binding.commentsText.text =
            if (!AppUtils.isStringEmpty(model.startDate)) "Starts on " + AppUtils.formatDate(model.startDate) else ""
        binding.viewsText.text =
            if (!AppUtils.isStringEmpty(model.endDate)) "Ends on " + AppUtils.formatDate(model.endDate) else ""
        // The struck-through MRP and discount text appear only when both values parse as integers
        // and MRP is higher. For example, mrp "999" with price "499" shows 999 and
        // calculateDiscount's text. A price like "EMI - 499" fails toIntOrNull, so the block is
        // hidden.
        if (!AppUtils.isStringEmpty(model.mrp) && model.price.isNotEmpty() && model.mrp.toIntOrNull() != null && model.price.toIntOrNull() != null && model.mrp.toInt() > model.price.toInt()) {
            // A price or MRP of 0 or below also hides the block. For example, mrp "500" with price
            // "0" passes the outer check but fails here.
            if (model.mrp.toInt() > 0 && model.price.toInt() > 0 && (model.mrp != model.price)) {
                binding.likesText.visibility =  View.VISIBLE
                binding.dateText.visibility = View.VISIBLE
                val mSpannableStrikethrough1 = StrikethroughSpan()
                binding.likesText.setText(model.mrp, TextView.BufferType.SPANNABLE)
                val spannable = SpannableString.valueOf(binding.likesText.text)
                // The strike-through span covers the whole MRP string, from 0 to its length.
                spannable.setSpan(
                    mSpannableStrikethrough1,
                    0,
                    model.mrp.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.dateText.text = AppUtils.calculateDiscount(model.mrp, model.price)
            } else {
                binding.likesText.visibility = View.GONE
                binding.dateText.visibility = View.GONE
            }
        } else {
            binding.likesText.visibility = View.GONE
            binding.dateText.visibility = View.GONE
        }
        // The price field doubles as a mode flag. "-10" on a free course shows only the
        // free-enroll button, and "-15" shows only the request-access button. Any other value
        // shows the buy button and the price.
        val isStudyMode = (model.price == "-10" && model.isPaid == "0")
        val isAccess = (model.price == "-15")

        when {
            isStudyMode -> {
                binding.captionText.visibility = View.VISIBLE
                binding.playerOverlay.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.hintText.visibility = View.GONE
            }

            isAccess -> {
                binding.captionText.visibility = View.GONE
                binding.playerOverlay.visibility = View.GONE
                binding.subtitleText.visibility = View.GONE
                binding.hintText.visibility = View.VISIBLE
                // An accessRequested value of "1" shows a disabled "requested" button. Any other
                // value shows an enabled request button whose click goes to
                // AttemptCountClickListener with code 14.
                if (model.accessRequested == "1") {
                    binding.hintText.text = AppUtils.getStringRes(R.string.requested)
                    binding.hintText.background =
                        requireActivity().resources.getDrawable(R.drawable.requested_btn)
                    binding.hintText.isEnabled = false
                } else {
                    binding.hintText.text = AppUtils.getStringRes(R.string.request_access)
                    binding.hintText.background =
                        requireActivity().resources.getDrawable(R.drawable.request_btn)
                    binding.hintText.isEnabled = true
                    binding.hintText.setOnClickListener(
                        AttemptCountClickListener(binding, this, model, 14)
                    )
                }
            }

            else -> {
                binding.captionText.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE
                binding.playerOverlay.visibility = View.VISIBLE
                binding.hintText.visibility = View.GONE
            }
        }

        // An empty description hides its row. Otherwise the text goes to b_2.q together with
        // titleText and 500.
        if (AppUtils.isStringEmpty(model.courseDescription)) {
            binding.headerRow.visibility = View.GONE
        } else {
            binding.headerRow.visibility = View.VISIBLE
            val courseDesc = model.courseDescription
            b_2.q(courseDesc, binding.titleText, 500, null)
        }

        // The like row appears only when likes are enabled. The user's liked list is searched
        // linearly for an itemId equal to the course id, and the first match marks the row as
        // liked. The click listener set after this block is attached whatever the config says.
        if (ConfigAccessor.isItemLikeEnabled()) {
            (binding.extraData as RelativeItemBinding).rootView.visibility =  View.VISIBLE
            AppUtils.updateLikeCount((binding.extraData as RelativeItemBinding).title, model)
            val likedCoursesDataList = dashboardViewModel.getUserLikedCourses()
            var likedCourse: LikedCoursesData? = null
            for (course in likedCoursesDataList) {
                if (course.itemId == model.id) {
                    likedCourse = course
                    break
                }
            }
            if (likedCourse != null) {
                (binding.extraData as RelativeItemBinding).thumbnail.setImageResource(R.drawable.ic_liked_icon)
                (binding.extraData as RelativeItemBinding).rootView.isEnabled = false
                (binding.extraData as RelativeItemBinding).rootView.isClickable = false
                (binding.extraData as RelativeItemBinding).thumbnail.setColorFilter(
                    ContextCompat.getColor(context, R.color.red_error),
                    PorterDuff.Mode.SRC_IN
                )
                (binding.extraData as RelativeItemBinding).title.setTextColor(
                    ContextCompat.getColor(context, R.color.red_error)
                )
            } else {
                (binding.extraData as RelativeItemBinding).thumbnail.setImageResource(R.drawable.ic_unliked_icon)
            }
        }
        (binding.extraData as RelativeItemBinding).rootView.setOnClickListener(CourseClickListener(this, model, 2))
        // The buy button always gets the config text and is re-enabled. Its listener and the
        // free-enroll listener carry the model, so clicks act on this course.
        binding.subtitleText.text = AppUtils.formatPrice(model.price)
        (binding.playerOverlay as Button).text = buyButtonText
        binding.playerOverlay.isEnabled = true
        binding.playerOverlay.setOnClickListener(
            CourseClickListener(
                model, this
            )
        )
        binding.captionText.setOnClickListener(CourseClickListener(this, model, 1))
        // The offers strip stays hidden until the discount request answers through
        // setFeaturedDiscounts.
        binding.topBorder.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, model.id, false)
    }

    /**
     * A coupon result closes the wait dialog and redraws the price summary inside the payment
     * sheet built by startPurchase.
     */
    override fun showCouponMessage(model: DiscountModel?) {
        dismissPleaseWaitDialog()
        bindPriceSummary(paymentsBinding, model)
    }

    /**
     * Shows the wait dialog and swaps the payment sheet to its loading state while a request is in
     * flight.
     */
    override fun showDialog() {
        showPleaseWaitDialog()
        paymentsBinding.loadingView.visibility = View.VISIBLE
        paymentsBinding.contentView.visibility = View.GONE
    }

    /**
     * Adds or removes the toggled upsell, then rebuilds the total from the base price plus every
     * selected upsell. For example, a price of "1000" with 200 and 300 checked gives 1500, and
     * unchecking 200 gives 1300. The course price and each discount price must be plain integer
     * strings, or toInt throws.
     */
    override fun updatePrice(model: CourseUpSellModel, b: Boolean, courseModel: CourseModel) {
        if (b) {
            upSellSelectedItems.put(model.id, model.discountPrice)
            var totalPrice = courseModel.price.toInt()
            for (price in upSellSelectedItems.values) {
                totalPrice += price.toInt()
            }
            upSellBinding.tvFriendName.text = "Total Price : \u20b9 " + totalPrice
        } else {
            upSellSelectedItems.remove(model.id)
            var totalPrice = courseModel.price.toInt()
            for (price in upSellSelectedItems.values) {
                totalPrice += price.toInt()
            }
            upSellBinding.tvFriendName.text = "Total Price : \u20b9 " + totalPrice
        }
    }

    /**
     * Builds a fresh player for the demo URL each time it is called. Any old player is released
     * first, so only one instance is held at a time.
     */
    fun playDemoVideo(courseDemoVideo: String?) {
        try {

            if (AppUtils.isStringEmpty(courseDemoVideo)) {
                binding.playerContainer.visibility = View.GONE
            } else {
                binding.playerContainer.visibility = View.VISIBLE
                AppLogger.log()
                if (player != null) player!!.release()
                // The load control buffers between 60 s and 120 s of video. Time wins over size,
                // and the byte target is left unset, so buffering is limited by duration rather
                // than memory.
                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
                val loadControlBuilder = DefaultLoadControl.Builder()
                loadControlBuilder.setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                loadControlBuilder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
                loadControlBuilder.setTargetBufferBytes(C.LENGTH_UNSET)
                val loadControl = loadControlBuilder.build()
                player = ExoPlayer.Builder(context)
                    .setBandwidthMeter(bandwidthMeter)
                    .setLoadControl(loadControl)
                    .build()
                (binding.spacerLeft as PlayerView).player = player
                // Every HTTP request for the video carries the Referer header taken from config.
                val uri = Uri.parse(courseDemoVideo)
                val headersMap: MutableMap<String, String> = HashMap()
                headersMap["Referer"] = ConfigAccessor.getPlayerReferralCode()
                val httpDataSourceFactory = DefaultHttpDataSource.Factory()
                httpDataSourceFactory.setDefaultRequestProperties(headersMap)

                val dataSourceFactory =
                    DefaultDataSource.Factory(context, httpDataSourceFactory)
                val mediaItem = MediaItem.fromUri(uri)
                // A progressive source plays the URL as one media file.
                val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(mediaItem)
                player!!.setMediaSource(videoSource)
                (binding.spacerLeft as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                // The video does not autoplay and loops when played.
                player!!.playWhenReady = false
                player!!.repeatMode = Player.REPEAT_MODE_ALL
                // The natural volume is captured before the saved mute preference is applied, so
                // unmuting can return to it.
                savedVolume = player!!.volume
                setMuted(userPrefs.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            // Any failure while building the player hides the video card instead of crashing the
            // screen.
            binding.playerContainer.visibility = View.GONE
            e.toString()
            AppLogger.log()
        }
    }

    /**
     * Saves the plan id, which may be "-1" when there are no plans, and then takes the first
     * branch that matches, in this order: subscriptions, upsells, study material, book, or direct
     * purchase. Only one branch runs.
     */
    fun handlePlanSelection(planID: String?) {
        userPrefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planID).apply()
        if (!AppUtils.isListEmpty(course!!.subscriptions)) {
            showBottomSheet(course, CoursePlayerScrollListener(this))
            return
        }
        if (!AppUtils.isListEmpty(course!!.upSellModelList)) {
            // Earlier selections are cleared, so a reopened sheet starts from the base course
            // price shown below.
            upSellSelectedItems.clear()
            upSellBinding = InboxBinding.inflate(layoutInflater)
            val adapter = UpSellAdapter(this, course!!, ArrayMap())
            upSellDialog = BottomSheetDialog(context!!, R.style.BottomSheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.contactPeopleList.layoutManager = LinearLayoutManager(context)
            upSellBinding.contactPeopleList.adapter = adapter
            adapter.differ.submitList(course!!.upSellModelList, null)
            upSellBinding.tvFriendName.text = "Total Price : \u20b9 " + course!!.price
            // The sheet's confirm button moves on with the course and the upsells selected so far.
            upSellBinding.btnStartchat.setOnClickListener(PlayerControlClickListener(course!!, this))
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.isStudyMaterialCourse(course)) {
            // When study material is compulsory ("1"), the flag is set and payment starts without
            // showing the choice sheet.
            if (course!!.studyMaterialCompulsory != null) {
                if (course!!.studyMaterialCompulsory == "1") {
                    studyMaterialCompulsory = 1
                    startPurchase()
                    return
                }
            }
            // The study-material sheet shows the original price struck through next to the
            // discounted price. BottomSheetClickListener gets code 0 for confirm and 1 for cancel.
            val binding = StudyMaterialDialogBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            binding.titleText.text = course!!.studyMaterial.title
            binding.priceText.text = course!!.studyMaterial.price
            binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountPriceText.text = course!!.studyMaterial.discountPrice
            Glide.with(this).load(
                    course!!.studyMaterial.image
                ).placeholder(resources.getDrawable(R.drawable.banner_error, requireActivity().theme))
                .error(resources.getDrawable(R.drawable.banner_error, requireActivity().theme)).into(
                    binding.thumbnail
                )
            val buy = BottomSheetClickListener(dialog, this, 0)
            binding.confirmButton.setOnClickListener(buy)
            val cancel = BottomSheetClickListener(dialog, this, 1)
            binding.cancelButton.setOnClickListener(cancel)
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else if (AppUtils.isBookCourse(course)) {
            // The course is stored in the view model before the book branches run.
            courseViewModel.setSelectedCourse(course)
            // A compulsory book ("1") opens the book order screen with the course and frompaid
            // "1", instead of starting payment here.
            if (course!!.bookCompulsory != null) {
                if (course!!.bookCompulsory == "1") {
                    bookCompulsory = 1
                    val bundle = Bundle()
                    bundle.putSerializable("courseModel", course)
                    bundle.putString("frompaid", "1")
                    val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    return
                }
            }
            val binding = StudyMaterialDialogBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(true)
            binding.titleText.text = course!!.bookModel.title
            binding.priceText.text = course!!.bookModel.price
            // Books show a single price, so the discount price and badge are hidden.
            binding.discountPriceText.visibility = View.GONE
            binding.discountBadge.visibility = View.GONE
            Glide.with(this).load(
                    course!!.bookModel.image
                ).placeholder(resources.getDrawable(R.drawable.banner_error, requireActivity().theme))
                .error(resources.getDrawable(R.drawable.banner_error, requireActivity().theme)).into(
                    binding.thumbnail
                )
            val buy = BottomSheetClickListener(this, dialog)
            binding.confirmButton.setOnClickListener(buy)
            // Cancel in the book sheet goes to AttemptCountClickListener with code 15.
            val cancel: View.OnClickListener = AttemptCountClickListener(this, dialog, course!!, 15)
            binding.cancelButton.setOnClickListener(cancel)
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            // A course with no extras goes straight to payment.
            startPurchase()
        }
    }

    /**
     * Collects the course, plan and extras into one DialogPaymentModel and hands it to
     * PaymentHandler with a fresh payment sheet.
     */
    fun startPurchase() {
        // Any "EMI - " prefix is stripped, so "EMI - 4999" is sent as "4999". The plan id is read
        // back from the preference written by handlePlanSelection, and it is "" if none was ever
        // saved. Book price and kicker become "" when there is no book or the field is empty.
        val purchaseModel = DialogPaymentModel(
            course!!.id,
            PurchaseType.Course,
            course!!.courseName,
            course!!.courseThumbnail,
            course!!.price.replace("EMI - ", ""),
            course!!.priceWithoutGst,
            course!!.mrp,
            course!!.priceKicker,
            studyMaterialCompulsory,
            bookCompulsory,
            course!!.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            course!!.uhsPrice,
            0,
            course!!.testPassCompulsory,
            course!!.disableDiscountCode,
            if (course!!.bookModel != null && !AppUtils.isStringEmpty(course!!.bookModel.price)) course!!.bookModel.price else "",
            if (course!!.bookModel != null && !AppUtils.isStringEmpty(course!!.bookModel.priceKicker)) course!!.bookModel.priceKicker else ""
        )
        // A new sheet binding for each purchase replaces the one that showDialog and
        // showCouponMessage update.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        val paymentHandler = PaymentHandler(context!!, playBillingHelper)
        paymentHandler.startPayment(
            paymentsBinding,
            purchaseModel,
            customPaymentViewModel,
            this,
            this,
            null
        )
    }

    /**
     * Builds a new plan sheet on every call. Picking a plan in the adapter calls back
     * selectedPlan, which dismisses this dialog.
     */
    fun showPricingPlans() {
        val pricingPlansAdapter = PricingPlansAdapter(course!!, this)
        val binding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog = BottomSheetDialog(context!!, R.style.BottomSheetDialog)
        pricingPlansDialog.setContentView(binding.root)
        val layoutManager = LinearLayoutManager(activity)
        binding.plansList.layoutManager = layoutManager
        binding.plansList.adapter = pricingPlansAdapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Does nothing until a player exists. Muting sets the volume to 0, unmuting restores
     * savedVolume, and each case swaps the button icon.
     */
    fun setMuted(muted: Boolean) {
        if (player == null) return
        if (muted) {
            Glide.with(videoCourseDetailFragment)
                .load(R.drawable.ic_icon_volume).into(binding.spacerRight as ImageView)
            player!!.volume = 0f
        } else {
            Glide.with(videoCourseDetailFragment)
                .load(R.drawable.ic_mute_icon).into(binding.spacerRight as ImageView)
            player!!.volume = savedVolume
        }
        // The choice is saved, so the next playDemoVideo starts with the same mute state.
        userPrefs.edit().putBoolean("VIDEO_MUTE", muted).apply()
    }
}
