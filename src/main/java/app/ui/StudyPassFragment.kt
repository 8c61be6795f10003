/*
 * Shows a study pass screen: an image slider above a paged list inside a nested scroll view.
 * onCreateView builds the binding that every other method reads, so it must run first.
 * onViewCreated then creates the list adapter, passes the fragment to the sliderRepository calls,
 * shows any cached list and attaches a scroll-change listener. onRefresh and setLiveItems are the
 * callback overrides that fill the slider and merge each page into the adapter, and onDestroyView
 * detaches the listener.
 */
package app.ui

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType as f_2
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSliderBinding
import app.callbacks.BatchView
import app.callbacks.LiveOptionsView
import app.callbacks.RefreshView
import app.prinovex.ConfigAccessor
import app.core2.AdminUserChatBinding
import com.appx.core.R
import com.appx.core.activity.MainActivity
import com.appx.core.adapter.FeaturedDiscountAdapter
import com.appx.core.adapter.ImageSliderAdapter
import com.appx.core.adapter.ImageSliderAdapter2
import com.appx.core.model.StackCategories
import com.appx.core.model.StudyPassDataModel
import com.appx.core.utils.AppUtils
import com.bumptech.glide.d_2
import com.smarteist.autoimageslider.SliderAnimations
import com.smarteist.autoimageslider.SliderView

class StudyPassFragment : BaseFragment(), BatchView, LiveOptionsView, RefreshView{

    /**
     * Set in onCreateView; its slider, scroll and list fields are cast to their view types at each
     * use.
     */
    lateinit var binding: AdminUserChatBinding
    /**
     * Set in setLiveItems when a page comes back empty while the adapter still holds items.
     */
    var listEmpty = false
    /**
     * Cleared whenever setLiveItems drops the trailing loader item.
     */
    var loaderShown = false

    /**
     * Read once at construction: true shows the card pager and hides the SliderView, false does
     * the reverse.
     */
    val sliderEnabled = ConfigAccessor.isCardTypeSlider()
    /**
     * Passed to the SliderView as its scroll time in seconds, so it only applies when
     * sliderEnabled is false.
     */
    val sliderScrollTimeInSec = ConfigAccessor.getSliderDelay()

    /**
     * Created in onViewCreated before the first setLiveItems call there, since setLiveItems reads
     * it.
     */
    lateinit var studyPassTeachersAdapter: FeaturedDiscountAdapter
    /**
     * Page passed to getStackList; at 0, setLiveItems clears the adapter before appending a
     * non-empty page.
     */
    var pageIndex = 0

    /**
     * Kept so onDestroyView can remove the listener from the same observer it was added to.
     */
    private var scrollObserver: ViewTreeObserver? = null
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun onRefresh() {
        // Visibility is set before the empty check, so with no data the selected slider is still
        // shown, only without a new adapter.
        val data = sliderRepository.getSliderData()
        (binding.sliderView as SliderView).visibility = if (sliderEnabled) View.GONE else View.VISIBLE
        (binding.cardSlider as CardSliderBinding).root.visibility = if (sliderEnabled) View.VISIBLE else View.GONE

        if (!AppUtils.isListEmpty(data)) {
            if (sliderEnabled) {
                val adapter = ImageSliderAdapter(data)
                (binding.cardSlider as CardSliderBinding).cardPager.setAdapter(adapter)
            } else {
                // With sliderEnabled false, the SliderView gets this adapter, a worm indicator,
                // white selected and grey unselected dots, and starts cycling every
                // sliderScrollTimeInSec seconds.
                val adapter = ImageSliderAdapter2(activity, data, false)

                (binding.sliderView as SliderView).setSliderAdapter(adapter)
                (binding.sliderView as SliderView).setIndicatorAnimation(f_2.WORM)
                (binding.sliderView as SliderView).setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
                (binding.sliderView as SliderView).setAutoCycleDirection(2)
                (binding.sliderView as SliderView).setIndicatorSelectedColor(Color.WHITE)
                (binding.sliderView as SliderView).setIndicatorUnselectedColor(Color.GRAY)
                (binding.sliderView as SliderView).setScrollTimeInSec(sliderScrollTimeInSec)
                (binding.sliderView as SliderView).startAutoCycle()
            }
        }
    }

    /**
     * Categories are ignored on this screen.
     */
    override fun setOptions(stackCategories: MutableList<StackCategories>) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with a null parent, so no container layout params are applied to the root.
        val view = inflater.inflate(R.layout.fragment_studypass, null, false)

        // Id of the first required child that could not be found
        var missingId = 2131362116
        // The lookups are nested so the binding is built only when all eight return non-null; five
        // results are kept and three are only checked.
        val cardSliderView = d_2.j(2131362116, view)
        if (cardSliderView != null) {
            val cardSlider = CardSliderBinding.bindWithPager(cardSliderView)
            missingId = 2131362976
            if ((d_2.j(2131362976, view) as RelativeLayout?) != null) {
                missingId = 2131363307
                val scrollView = d_2.j(2131363307, view) as NestedScrollView?
                if (scrollView != null) {
                    missingId = 2131363349
                    val frameLayout = d_2.j(2131363349, view) as FrameLayout?
                    if (frameLayout != null) {
                        missingId = 2131363992
                        val sliderView = d_2.j(2131363992, view) as SliderView?
                        if (sliderView != null) {
                            missingId = 2131364052
                            val recyclerView = d_2.j(2131364052, view) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = 2131364591
                                if ((d_2.j(2131364591, view) as TextView?) != null) {
                                    missingId = 2131364592
                                    if ((d_2.j(2131364592, view) as TextView?) != null) {
                                        // The cast requires the layout's top element to be a
                                        // LinearLayout.
                                        val root = view as LinearLayout
                                        binding = AdminUserChatBinding(root, cardSlider, scrollView, frameLayout, sliderView, recyclerView, 15)
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id set just before
        // it, so a null scroll view leaves it at the third id, and the message shows that id's
        // resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * An empty page with an empty adapter just hides the list; otherwise the last adapter item is
     * dropped, an empty page sets listEmpty and stops, and a non-empty page is filtered and
     * appended.
     */
    override fun setLiveItems(stackList: ArrayList<StudyPassDataModel>) {
        if (AppUtils.isListEmpty(stackList)) {
            if ((studyPassTeachersAdapter.items as ArrayList<*>).size == 0) {
                (binding.recyclerView as RecyclerView).visibility = View.GONE
                return
            }
        }

        // Drop the trailing loader item
        if ((studyPassTeachersAdapter.items as ArrayList<*>).size != 0) {
            loaderShown = false
            val adapter = studyPassTeachersAdapter
            val items = adapter.items as ArrayList<*>
            // The removed index equals the new size, so with 5 items index 4 is removed and
            // notifyItemRemoved(4) reports it.
            items.removeAt(items.size - 1)
            adapter.notifyItemRemoved(items.size)
        }
        if (!AppUtils.isListEmpty(stackList)) {
            (binding.recyclerView as RecyclerView).visibility = View.VISIBLE
            // Page 0 replaces rather than appends, so a refresh does not duplicate earlier items.
            if (pageIndex == 0){
                val adapter = studyPassTeachersAdapter
                val items = adapter.items as ArrayList<*>
                val size = items.size
                items.clear()
                adapter.notifyItemRangeRemoved(0, size)
            }
        }else{
            listEmpty = true
            return
        }
        // The trailing slash is dropped so the value matches an apiUrl written without one.
        val s = AppUtils.replaceBaseUrlDomain().removeSuffix("/")
        // Skip the entry that points at this app's own domain
        for (item in stackList) {
            // Only the first match with a non-empty picture is removed; the break ends the loop
            // right after removing, before the iterator sees the changed list.
            if (item.apiUrl == s && item.picture.isNotEmpty()) {
                stackList.remove(item)
                break
            }
        }
        studyPassTeachersAdapter.addItems(stackList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())

        studyPassTeachersAdapter = FeaturedDiscountAdapter(requireActivity() as MainActivity, false)

        (binding.recyclerView as RecyclerView).adapter = studyPassTeachersAdapter

        sliderRepository.fetchStudyPassSlider(this, false)

        // Cached entries are shown at once, before the fresh page request below.
        if (!AppUtils.isListEmpty(sliderRepository.cachedStackList)) {
            setLiveItems(sliderRepository.cachedStackList as ArrayList<StudyPassDataModel>)
        }

        sliderRepository.getStackList(this, pageIndex)

        val listener = StackScrollListener(this, 8)
        val observer = (binding.scrollView as NestedScrollView).viewTreeObserver
        observer.addOnScrollChangedListener(listener)
        scrollObserver = observer
        scrollListener = listener
    }

    override fun onDestroyView() {
        val listener = scrollListener
        if (listener != null) {
            val observer = scrollObserver
            // A dead observer cannot be used, so removal then goes through the decor view's
            // observer instead.
            if (observer != null && observer.isAlive) {
                observer.removeOnScrollChangedListener(listener)
            } else {
                requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(listener)
            }
        }
        // Cleared so a later onDestroyView does not try to remove the listener again.
        scrollObserver = null
        scrollListener = null
        super.onDestroyView()
    }


}
