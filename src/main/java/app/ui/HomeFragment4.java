/*
 * Builds and runs a home screen fragment. It binds a fixed layout by hand and fills a banner
 * slider, a grid of shortcut tiles, a featured-course list, a recent-videos strip, a social
 * shortcut block and a testimonial slider, then opens other activities for tile codes and course
 * actions. onCreateView creates the binding that every later method reads. onViewCreated stores
 * the host activity, gets the view models, wires adapters and listeners, starts the data requests
 * and ends by calling onRefresh. The result methods (setFeaturedCourses, setRecentVideos,
 * setTestimonials, setCounsellingData, setView) fill or hide sections as lists come back. Flags
 * and filter keys are read from ConfigAccessor when the object is constructed, and they pick
 * between alternative widgets, adapters and target screens for the whole life of the instance.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardSliderBinding;
import app.binding.FragmentHomeBinding;
import app.binding.LayoutSocialBinding;
import app.callbacks.BillingView;
import app.callbacks.DialogView;
import app.callbacks.FeedResultView;
import app.callbacks.HlsLinkCallback;
import app.callbacks.ListCallback;
import app.callbacks.ProductCallbacks;
import app.callbacks.RecordedVideoListener;
import app.callbacks.RefreshView;
import app.callbacks.ResultCallbacks;
import app.callbacks.VideoDetailsCallback;
import app.prinovex.ConfigAccessor;
import com.appx.core.R;
import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.SpecialClassActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.VideoDoubtActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.adapter.CourseActionListener;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.adapter.CoursePaymentListener;
import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.adapter.DanceClassListener;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.adapter.ImageSliderAdapter;
import com.appx.core.adapter.ImageSliderAdapter2;
import com.appx.core.adapter.ItemClickListener;
import com.appx.core.adapter.RecentVideosAdapter;
import com.appx.core.adapter.SocialLinksAdapter;
import com.appx.core.adapter.TestimonialAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.GridSpacingDecoration;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.RecordedViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.d_2;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import androidx.datastore.preferences.protobuf.W;
import intrinsics.KotlinIntrinsics;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.collections.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the listener for every interface it implements, so adapters, repositories and view
 * models are given `this` rather than separate listener objects. Fields set after construction
 * (binding, activity, view models, adapters and the tile lists) are guarded at each read. A null
 * value calls KotlinIntrinsics.throwUninitializedProperty with the field's name, and the `throw
 * null` that follows stops execution even if that helper were to return, because throwing null
 * raises a NullPointerException in Java.
 */
public final class HomeFragment4 extends BaseFragment implements ProductCallbacks, RefreshView, ListCallback, FeedResultView, CoursePaymentListener, CourseActionListener, DialogView, BillingView, RecordedVideoListener, DanceClassListener, HlsLinkCallback, ItemClickListener, ResultCallbacks {
    /**
     * Holds featured courses and the selected course. It is set in onViewCreated and read by
     * viewCourse, viewDemo and viewDetails, which store the tapped course here before starting a
     * course screen.
     */
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Used in onViewCreated to request recent classes, with this fragment passed as the receiver
     * of the result.
     */
    public RecordedViewModel recordedViewModel;
    /**
     * Backs getVideoDetailsById, updateVideoView and setSelectedRecordVideo. It is null until
     * onViewCreated runs, so any of those calls made earlier ends in the uninitialised-property
     * throw.
     */
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Replaced by a new adapter on every non-empty setRecentVideos call, and holds the list shown
     * in the horizontal recent-videos grid.
     */
    public RecentVideosAdapter recentVideosAdapter;
    /**
     * Created only when newUiEnabled is true; courseAdapter then stays null. setFeaturedCourses
     * reads the same flag, so it always feeds the adapter that was actually attached to top_rv.
     */
    public FolderNewCourseAdapter newUICourseAdapter; // New UI Adapter
    /**
     * The host activity, captured in onViewCreated. hideDialog and startPayment cast it to
     * MainActivity, so those two methods need the fragment to be hosted by MainActivity, or the
     * cast throws ClassCastException.
     */
    public FragmentActivity activity;
    /**
     * Built in onCreateView and read by nearly every other method. Touching any view through it
     * before onCreateView has returned ends in the uninitialised-property throw.
     */
    public FragmentHomeBinding binding;
    /**
     * Created only when newUiEnabled is false. It is the counterpart of newUICourseAdapter for the
     * other course layout.
     */
    public CourseAdapter courseAdapter; // Old UI Adapter
    /**
     * Banner data loaded from sliderRepository at the start of each onRefresh. It is a raw List,
     * so element types are only checked inside the slider adapters.
     */
    public List sliderList;
    /**
     * totalTiles is the full tile catalogue built in onViewCreated. items starts as a copy of it,
     * has ten slots overwritten, and is then cut down to ten entries for display and storage.
     */
    public ArrayList totalTiles, items;
    /**
     * These flags and keys are read from ConfigAccessor once, when the fragment object is
     * constructed. A configuration change therefore takes effect only on a new fragment instance,
     * not on a view recreated for the same instance.
     */
    public final boolean newUiEnabled = ConfigAccessor.isNewUiInFolderCourses();
    public final boolean testimonialsEnabled = ConfigAccessor.isShowTestimonials();
    /**
     * Filter keys used by openTile. The five folder-course keys are written to the
     * NEW_COURSE_FILTER preference for codes 53, 54, 56, 57 and 59 (T, W, U, S, R, from getters
     * One to Five). The four paid-course keys go into the filter extra for CourseActivity for
     * codes 36, 41, 49 and 50 (B, Z, A, Y, from getters One to Four). The letter suffixes do not
     * follow the numeric order, so check the getter rather than the letter.
     */
    public final String newCourseFilterR = ConfigAccessor.getFolderCoursesFilterFiveKey();
    public final String newCourseFilterS = ConfigAccessor.getFolderCoursesFilterFourKey();
    public final String newCourseFilterT = ConfigAccessor.getFolderCoursesFilterOneKey();
    public final String newCourseFilterU = ConfigAccessor.getFolderCoursesFilterThreeKey();
    public final String newCourseFilterW = ConfigAccessor.getFolderCoursesFilterTwoKey();
    public final String newCourseFilterY = ConfigAccessor.getPaidCoursesFilterFourKey();
    public final String newCourseFilterZ = ConfigAccessor.getPaidCoursesFilterTwoKey();
    public final String newCourseFilterA = ConfigAccessor.getPaidCoursesFilterThreeKey();
    public final String newCourseFilterB = ConfigAccessor.getPaidCoursesFilterOneKey();
    /**
     * When true, tile code 1 opens ExampurStyleCourseActivity instead of CourseActivity.
     */
    public final boolean useExampurStyle = ConfigAccessor.isExampurStylePaidCourse();
    /**
     * Decides which of the two banner widgets onRefresh fills and shows. True uses the card pager;
     * false uses the auto-cycling SliderView.
     */
    public final boolean sliderEnabled = ConfigAccessor.isCardTypeSlider();

    @Override
    public void onFeedLoaded(FeedDataModel feedDataModel) {
    }

    /**
     * Inflates fragment_home, looks up each required view by ID, and assembles FragmentHomeBinding
     * from the views it finds. The nested ifs succeed only when every lookup returns non-null, and
     * then the binding is stored in the field and its root is returned. Any null exits the chain
     * and ends in a NullPointerException whose message names the missing resource, so a layout
     * edit that removes or renames one of these IDs fails here at view creation rather than later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        // With a null parent and attachToRoot false, the root is returned unattached for the
        // fragment machinery to attach. Its own layout_ attributes are not resolved against the
        // container at this point.
        View viewInflate = inflater.inflate(R.layout.fragment_home, (ViewGroup) null, false);
        // missingId is updated before every top-level lookup, so at the final throw it holds the
        // ID whose lookup returned null. For example, if tilesRecycler is absent, the chain stops
        // right after missingId was set to R.id.tilesRecycler, and the message names that
        // resource.
        int missingId = R.id.cardSlider;
        View viewJ = d_2.j(R.id.cardSlider, viewInflate);
        // The labelled block lets a missing top-level view and a missing social child share the
        // nesting but exit differently. A break from inside the social branch reaches the
        // top-level error below the block, while a missing social child throws inside the block
        // with its own ID.
        missingView:
        {
            if (viewJ != null) {
                // The card slider include is bound in pager form, while the testimonial include
                // further down is bound in indicator form. Both produce a CardSliderBinding.
                CardSliderBinding cardSliderBindingBind = CardSliderBinding.bindWithPager(viewJ);
                missingId = R.id.courseSection;
                LinearLayout linearLayout = (LinearLayout) d_2.j(R.id.courseSection, viewInflate);
                if (linearLayout != null) {
                    missingId = R.id.recentVideosRecycler;
                    RecyclerView recyclerView = (RecyclerView) d_2.j(R.id.recentVideosRecycler, viewInflate);
                    if (recyclerView != null) {
                        missingId = R.id.reload_button;
                        Button button = (Button) d_2.j(R.id.reload_button, viewInflate);
                        if (button != null) {
                            missingId = R.id.rl_mainLayout;
                            RelativeLayout relativeLayout = (RelativeLayout) d_2.j(R.id.rl_mainLayout, viewInflate);
                            if (relativeLayout != null) {
                                missingId = R.id.sectionRecent;
                                LinearLayout linearLayout2 = (LinearLayout) d_2.j(R.id.sectionRecent, viewInflate);
                                if (linearLayout2 != null) {
                                    missingId = R.id.tilesRecycler;
                                    RecyclerView recyclerView2 = (RecyclerView) d_2.j(R.id.tilesRecycler, viewInflate);
                                    if (recyclerView2 != null) {
                                        missingId = R.id.sliderView;
                                        SliderView sliderView = (SliderView) d_2.j(R.id.sliderView, viewInflate);
                                        if (sliderView != null) {
                                            missingId = R.id.socialBinding;
                                            View viewJ2 = d_2.j(R.id.socialBinding, viewInflate);
                                            if (viewJ2 != null) {
                                                // Lookups inside the social include are made against
                                                // viewJ2 rather than the inflated root.
                                                // missingChildId tracks them separately, so the
                                                // error names the child that is absent from that
                                                // sub-layout.
                                                int missingChildId = R.id.freeClassButton;
                                                ImageView imageView = (ImageView) d_2.j(R.id.freeClassButton, viewJ2);
                                                if (imageView != null) {
                                                    missingChildId = R.id.image;
                                                    // Checked for presence only; no reference to this
                                                    // view is passed to LayoutSocialBinding.
                                                    if (((TextView) d_2.j(R.id.image, viewJ2)) != null) {
                                                        missingChildId = R.id.liveClassButton;
                                                        ImageView imageView2 = (ImageView) d_2.j(R.id.liveClassButton, viewJ2);
                                                        if (imageView2 != null) {
                                                            missingChildId = R.id.socialBlog;
                                                            ImageView imageView3 = (ImageView) d_2.j(R.id.socialBlog, viewJ2);
                                                            if (imageView3 != null) {
                                                                missingChildId = R.id.socialDailyQuiz;
                                                                ImageView imageView4 = (ImageView) d_2.j(R.id.socialDailyQuiz, viewJ2);
                                                                if (imageView4 != null) {
                                                                    missingChildId = R.id.socialTitleLayout;
                                                                    LinearLayout linearLayout3 = (LinearLayout) d_2.j(R.id.socialTitleLayout, viewJ2);
                                                                    if (linearLayout3 != null) {
                                                                        // The social include's own root is cast to
                                                                        // LinearLayout and becomes the social binding's
                                                                        // root, so that include must keep a LinearLayout as
                                                                        // its outermost element.
                                                                        LinearLayout linearLayout4 = (LinearLayout) viewJ2;
                                                                        missingChildId = R.id.socialsRecycler;
                                                                        RecyclerView recyclerView3 = (RecyclerView) d_2.j(R.id.socialsRecycler, viewJ2);
                                                                        if (recyclerView3 != null) {
                                                                            missingChildId = R.id.store;
                                                                            ImageView imageView5 = (ImageView) d_2.j(R.id.store, viewJ2);
                                                                            if (imageView5 != null) {
                                                                                missingChildId = R.id.study_material;
                                                                                ImageView imageView6 = (ImageView) d_2.j(R.id.study_material, viewJ2);
                                                                                if (imageView6 != null) {
                                                                                    missingChildId = R.id.ui_tiles_current_affair;
                                                                                    ImageView imageView7 = (ImageView) d_2.j(R.id.ui_tiles_current_affair, viewJ2);
                                                                                    if (imageView7 != null) {
                                                                                        missingChildId = R.id.ui_tiles_timetable;
                                                                                        ImageView imageView8 = (ImageView) d_2.j(R.id.ui_tiles_timetable, viewJ2);
                                                                                        if (imageView8 != null) {
                                                                                            missingChildId = R.id.ui_tiles_test_series;
                                                                                            ImageView imageView9 = (ImageView) d_2.j(R.id.ui_tiles_test_series, viewJ2);
                                                                                            if (imageView9 != null) {
                                                                                                missingChildId = R.id.ui_tiles_vpp;
                                                                                                ImageView imageView10 = (ImageView) d_2.j(R.id.ui_tiles_vpp, viewJ2);
                                                                                                if (imageView10 != null) {
                                                                                                    // The thirteen views are passed by position to the
                                                                                                    // LayoutSocialBinding constructor. Because many of
                                                                                                    // them share the ImageView type, swapping two
                                                                                                    // arguments still compiles but wires each button to
                                                                                                    // the wrong binding field.
                                                                                                    LayoutSocialBinding layoutSocialBinding = new LayoutSocialBinding(linearLayout4, imageView, imageView2, imageView3, imageView4, linearLayout3, recyclerView3, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10);
                                                                                                    // Lookups go back to the inflated root from here, so
                                                                                                    // missingId resumes tracking. A failure from this
                                                                                                    // point leaves the social branch through the break
                                                                                                    // below.
                                                                                                    missingId = R.id.testimonialSlider;
                                                                                                    View viewJ3 = d_2.j(R.id.testimonialSlider, viewInflate);
                                                                                                    if (viewJ3 != null) {
                                                                                                        CardSliderBinding cardSliderBindingBindWithIndicator = CardSliderBinding.bindWithIndicator(viewJ3);
                                                                                                        missingId = R.id.top_rv;
                                                                                                        RecyclerView recyclerView4 = (RecyclerView) d_2.j(R.id.top_rv, viewInflate);
                                                                                                        if (recyclerView4 != null) {
                                                                                                            missingId = R.id.txtSubTitle;
                                                                                                            TextView textView = (TextView) d_2.j(R.id.txtSubTitle, viewInflate);
                                                                                                            if (textView != null) {
                                                                                                                missingId = R.id.view_all_layout;
                                                                                                                // view_all_layout is only required to exist; it is
                                                                                                                // not kept in the binding.
                                                                                                                if (((LinearLayout) d_2.j(R.id.view_all_layout, viewInflate)) != null) {
                                                                                                                    // The inflated root is cast to LinearLayout, so
                                                                                                                    // fragment_home must keep a LinearLayout as its
                                                                                                                    // outermost element.
                                                                                                                    this.binding = new FragmentHomeBinding((LinearLayout) viewInflate, cardSliderBindingBind, linearLayout, recyclerView, button, relativeLayout, linearLayout2, recyclerView2, sliderView, layoutSocialBinding, cardSliderBindingBindWithIndicator, recyclerView4, textView);
                                                                                                                    LinearLayout root = binding.getRoot();
                                                                                                                    KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                    return root;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // a missing view of the fragment itself, not of the social block
                                                                                                    break missingView;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // Reached only when a child of the social include is
                                                // absent. The resource name is resolved through that
                                                // sub-view's resources and appended to the message.
                                                String resourceName = viewJ2.getResources().getResourceName(missingChildId);
                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a top-level lookup failed, either by falling out of the nested ifs or
        // through the break from the social branch.
        String resourceName2 = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Reloads the banner list from sliderRepository and shows exactly one banner widget. It is
     * called at the end of onViewCreated, after binding and activity are set; the non-slider path
     * reads activity, so an earlier call ends in the uninitialised-property throw.
     */
    @Override
    public void onRefresh() {
        this.sliderList = sliderRepository.getSliderData();
        FragmentHomeBinding fragmentHomeBinding = this.binding;
        if (fragmentHomeBinding == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The two visibility settings are complementary. The SliderView is GONE exactly when the
        // card slider root is VISIBLE, and the reverse, so only one banner is on screen at a time.
        fragmentHomeBinding.sliderView.setVisibility(this.sliderEnabled ? View.GONE : View.VISIBLE);

        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
        if (fragmentHomeBinding2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentHomeBinding2.cardSlider.getRoot().setVisibility(this.sliderEnabled ? View.VISIBLE : View.GONE);

        // A null result from getSliderData is treated as uninitialised and throws before any
        // adapter is built, so the repository has to return a list, even an empty one.
        if (this.sliderList == null) {
            KotlinIntrinsics.throwUninitializedProperty("sliderlist");
            throw null;
        }
        if (this.sliderEnabled) {
            List list = this.sliderList;
            if (list == null) {
                KotlinIntrinsics.throwUninitializedProperty("sliderlist");
                throw null;
            }
            // A fresh adapter is set on every refresh and replaces whatever the pager was showing
            // before.
            final ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(list);
            FragmentHomeBinding fragmentHomeBinding3 = this.binding;
            if (fragmentHomeBinding3 != null) {
                fragmentHomeBinding3.cardSlider.cardPager.setAdapter(imageSliderAdapter);
            } else {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        } else {
            List list2 = this.sliderList;
            if (list2 == null) {
                KotlinIntrinsics.throwUninitializedProperty("sliderlist");
                throw null;
            }
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                KotlinIntrinsics.throwUninitializedProperty("activity");
                throw null;
            }
            // Unlike the card pager adapter, this one needs the host activity. The false argument
            // is passed through as it stands.
            ImageSliderAdapter2 adapter = new ImageSliderAdapter2(fragmentActivity, list2, false);
            FragmentHomeBinding fragmentHomeBinding4 = this.binding;
            if (fragmentHomeBinding4 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding4.sliderView.setSliderAdapter(adapter);
            FragmentHomeBinding fragmentHomeBinding5 = this.binding;
            if (fragmentHomeBinding5 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // The calls below configure the SliderView in order: worm-style indicator, simple
            // transform animation, auto-cycle direction, selected and unselected indicator
            // colours, scroll interval, and finally startAutoCycle. Cycling therefore starts with
            // the new adapter already in place.
            fragmentHomeBinding5.sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
            FragmentHomeBinding fragmentHomeBinding6 = this.binding;
            if (fragmentHomeBinding6 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding6.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            FragmentHomeBinding fragmentHomeBinding7 = this.binding;
            if (fragmentHomeBinding7 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding7.sliderView.setAutoCycleDirection(2);
            FragmentHomeBinding fragmentHomeBinding8 = this.binding;
            if (fragmentHomeBinding8 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding8.sliderView.setIndicatorSelectedColor(-1);
            FragmentHomeBinding fragmentHomeBinding9 = this.binding;
            if (fragmentHomeBinding9 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding9.sliderView.setIndicatorUnselectedColor(Color.GRAY);
            FragmentHomeBinding fragmentHomeBinding10 = this.binding;
            if (fragmentHomeBinding10 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // The interval is in seconds, so once startAutoCycle runs, slides advance every 10
            // seconds.
            fragmentHomeBinding10.sliderView.setScrollTimeInSec(10);
            FragmentHomeBinding fragmentHomeBinding11 = this.binding;
            if (fragmentHomeBinding11 != null) {
                fragmentHomeBinding11.sliderView.startAutoCycle();
            } else {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
        }
    }

    /**
     * Rebuilds the subtitle on every resume. A changed expiry date in loginManager therefore shows
     * up when the user comes back to this screen, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        W.s(sharedPrefs, "SELECTED_STUDYPASS");
        // With a non-empty expiry date, the subtitle is a format resource filled with a string
        // resource and the formatted date. Without one, a fixed string resource is shown instead.
        if (!AppUtils.isEmptyString(loginManager.getExpiryDate())) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            String format = AppUtils.getStringResource(2132018778);
            // Arrays.copyOf with length 2 just produces the same two values as an Object array for
            // String.format's varargs. The format resource must hold two placeholders, taking the
            // label first and the date second.
            String subtitle = String.format(format, Arrays.copyOf(new Object[]{getResources().getString(2132017784), AppUtils.formatDate(loginManager.getExpiryDate())}, 2));
            fragmentHomeBinding.txtSubTitle.setText(subtitle);
        } else {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            String subtitle = getResources().getString(2132017785);
            fragmentHomeBinding.txtSubTitle.setText(subtitle);
        }
    }

    /**
     * Order matters here. The activity and view models are set first because the later steps read
     * them. The banner, course and recent-class requests go out next. The course list, tile grid
     * and testimonial section are then wired, and onRefresh runs only once all of that is in
     * place. Re-entry with a new view builds every adapter and listener again, because none of
     * them are reused across views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Stored once so that later callbacks can use the host through this field. hideDialog,
        // startPayment, showNoDataToast and the course actions all read it.
        this.activity = requireActivity();
        new ViewModelProvider(this).get(SettingViewModel.class);
        new ViewModelProvider(this).get(CounsellingViewModel.class);
        // ViewModelProvider(this) scopes each view model to this fragment, so the instance
        // outlives a recreated view and is returned again for the same class on later calls.
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        new ViewModelProvider(this).get(FeedViewModel.class);
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        // Whether social links exist decides the layout of the social block. With links, the title
        // layout is hidden and the links list is shown. Without links, the list, the whole block
        // and each shortcut image are hidden. Click listeners for the shortcut images are attached
        // only in that second branch.
        if (!AppUtils.isEmptyList(sliderRepository.getSocialLinks())) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding.socialBinding.socialTitleLayout.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            if (fragmentHomeBinding2 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding2.socialBinding.socialsRecycler.setVisibility(View.VISIBLE);
            FragmentHomeBinding fragmentHomeBinding3 = this.binding;
            if (fragmentHomeBinding3 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding3.socialBinding.getRoot().setVisibility(View.VISIBLE);

            // The adapter is attached to socialsRecycler before the list is submitted through its
            // differ. The second submitList argument is a null completion callback.
            SocialLinksAdapter socialAdapter = new SocialLinksAdapter(false);
            FragmentHomeBinding fragmentHomeBinding4 = this.binding;
            if (fragmentHomeBinding4 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            W.r(0, false, fragmentHomeBinding4.socialBinding.socialsRecycler);
            FragmentHomeBinding fragmentHomeBinding5 = this.binding;
            if (fragmentHomeBinding5 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding5.socialBinding.socialsRecycler.setAdapter(socialAdapter);
            // The links are read from the repository a second time here rather than reusing the
            // list checked above.
            List<SocialLinksModel> socialLinks = sliderRepository.getSocialLinks();
            socialAdapter.differ.submitList(socialLinks, null);
        } else {
            FragmentHomeBinding fragmentHomeBinding6 = this.binding;
            if (fragmentHomeBinding6 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding6.socialBinding.socialsRecycler.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding7 = this.binding;
            if (fragmentHomeBinding7 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding7.socialBinding.getRoot().setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding8 = this.binding;
            if (fragmentHomeBinding8 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView freeClassButton = fragmentHomeBinding8.socialBinding.freeClassButton;
            freeClassButton.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding9 = this.binding;
            if (fragmentHomeBinding9 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView liveClassButton = fragmentHomeBinding9.socialBinding.liveClassButton;
            liveClassButton.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding10 = this.binding;
            if (fragmentHomeBinding10 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView store = fragmentHomeBinding10.socialBinding.store;
            store.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding11 = this.binding;
            if (fragmentHomeBinding11 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView uiTilesVpp = fragmentHomeBinding11.socialBinding.uiTilesVpp;
            uiTilesVpp.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding12 = this.binding;
            if (fragmentHomeBinding12 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView uiTilesCurrentAffair = fragmentHomeBinding12.socialBinding.uiTilesCurrentAffair;
            uiTilesCurrentAffair.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding13 = this.binding;
            if (fragmentHomeBinding13 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView socialDailyQuiz = fragmentHomeBinding13.socialBinding.socialDailyQuiz;
            socialDailyQuiz.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding14 = this.binding;
            if (fragmentHomeBinding14 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView studyMaterial = fragmentHomeBinding14.socialBinding.studyMaterial;
            studyMaterial.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding15 = this.binding;
            if (fragmentHomeBinding15 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView uiTilesTestSeries = fragmentHomeBinding15.socialBinding.uiTilesTestSeries;
            uiTilesTestSeries.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding16 = this.binding;
            if (fragmentHomeBinding16 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView uiTilesTimetable = fragmentHomeBinding16.socialBinding.uiTilesTimetable;
            uiTilesTimetable.setVisibility(View.GONE);
            FragmentHomeBinding fragmentHomeBinding17 = this.binding;
            if (fragmentHomeBinding17 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            ImageView socialBlog = fragmentHomeBinding17.socialBinding.socialBlog;
            socialBlog.setVisibility(View.GONE);

            FragmentHomeBinding fragmentHomeBinding18 = this.binding;
            if (fragmentHomeBinding18 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // Each shortcut image gets its own OptionClickListener bound to this fragment, with a
            // distinct integer: 1 study material, 2 free class, 3 live class, 4 the vpp tile, 5
            // store, 6 current affairs, 7 daily quiz, 8 test series, 9 timetable, 10 blog. The
            // reload button at the end of this method uses 0.
            fragmentHomeBinding18.socialBinding.freeClassButton.setOnClickListener(new OptionClickListener(this, 2));

            FragmentHomeBinding fragmentHomeBinding19 = this.binding;
            if (fragmentHomeBinding19 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding19.socialBinding.liveClassButton.setOnClickListener(new OptionClickListener(this, 3));

            FragmentHomeBinding fragmentHomeBinding20 = this.binding;
            if (fragmentHomeBinding20 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding20.socialBinding.uiTilesVpp.setOnClickListener(new OptionClickListener(this, 4));

            FragmentHomeBinding fragmentHomeBinding21 = this.binding;
            if (fragmentHomeBinding21 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding21.socialBinding.store.setOnClickListener(new OptionClickListener(this, 5));

            FragmentHomeBinding fragmentHomeBinding22 = this.binding;
            if (fragmentHomeBinding22 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding22.socialBinding.uiTilesCurrentAffair.setOnClickListener(new OptionClickListener(this, 6));

            FragmentHomeBinding fragmentHomeBinding23 = this.binding;
            if (fragmentHomeBinding23 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding23.socialBinding.socialDailyQuiz.setOnClickListener(new OptionClickListener(this, 7));

            FragmentHomeBinding fragmentHomeBinding24 = this.binding;
            if (fragmentHomeBinding24 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding24.socialBinding.uiTilesTestSeries.setOnClickListener(new OptionClickListener(this, 8));

            FragmentHomeBinding fragmentHomeBinding25 = this.binding;
            if (fragmentHomeBinding25 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding25.socialBinding.uiTilesTimetable.setOnClickListener(new OptionClickListener(this, 9));

            FragmentHomeBinding fragmentHomeBinding26 = this.binding;
            if (fragmentHomeBinding26 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding26.socialBinding.socialBlog.setOnClickListener(new OptionClickListener(this, 10));

            FragmentHomeBinding fragmentHomeBinding27 = this.binding;
            if (fragmentHomeBinding27 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding27.socialBinding.studyMaterial.setOnClickListener(new OptionClickListener(this, 1));
        }

        // Starts the banner, featured-course and recent-class requests, each with this fragment as
        // the receiver, before the course adapters below are created.
        sliderRepository.fetchSliderData(this, false);
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("folderCourseViewModel");
            throw null;
        }
        folderCourseViewModel.getFeaturedFolderCourses(this);
        RecordedViewModel recordedViewModel = this.recordedViewModel;
        if (recordedViewModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("recordedViewModel");
            throw null;
        }
        recordedViewModel.getRecentClasses(this, -1);

        FragmentHomeBinding fragmentHomeBinding28 = this.binding;
        if (fragmentHomeBinding28 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The main relative layout is hidden at start-up, and nothing in this class makes it
        // visible again.
        fragmentHomeBinding28.rlMainLayout.setVisibility(View.GONE);

        // The final newUiEnabled flag picks the course adapter here and again in
        // setFeaturedCourses and viewDetails. Only one of newUICourseAdapter and courseAdapter
        // exists per instance, and it is the one attached to top_rv.
        if (newUiEnabled) {
            FragmentActivity requireActivity = this.activity;
            if (requireActivity == null) {
                KotlinIntrinsics.throwUninitializedProperty("activity");
                throw null;
            }
            this.newUICourseAdapter = new FolderNewCourseAdapter(requireActivity, this, true, this);
            FragmentHomeBinding fragmentHomeBinding29 = this.binding;
            if (fragmentHomeBinding29 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // The single-argument LinearLayoutManager lays items out vertically, so featured
            // courses appear one below another in top_rv.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            fragmentHomeBinding29.top_rv.setLayoutManager(linearLayoutManager);
            FragmentHomeBinding fragmentHomeBinding30 = this.binding;
            if (fragmentHomeBinding30 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            FolderNewCourseAdapter folderNewCourseAdapter = this.newUICourseAdapter;
            if (folderNewCourseAdapter == null) {
                KotlinIntrinsics.throwUninitializedProperty("newUICourseAdapter");
                throw null;
            }
            fragmentHomeBinding30.top_rv.setAdapter(folderNewCourseAdapter);
        } else {
            this.courseAdapter = new CourseAdapter(this, true);
            FragmentHomeBinding fragmentHomeBinding29 = this.binding;
            if (fragmentHomeBinding29 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
            fragmentHomeBinding29.top_rv.setLayoutManager(linearLayoutManager);
            FragmentHomeBinding fragmentHomeBinding30 = this.binding;
            if (fragmentHomeBinding30 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            CourseAdapter adapter = this.courseAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedProperty("courseAdapter");
                throw null;
            }
            fragmentHomeBinding30.top_rv.setAdapter(adapter);
        }

        FolderCourseViewModel model2 = this.folderCourseViewModel;
        if (model2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("folderCourseViewModel");
            throw null;
        }
        // If the view model already holds featured courses, they are shown at once. This happens,
        // for example, after the view is recreated while the fragment-scoped view model survives.
        // Otherwise another request is made with this fragment as the receiver, and
        // setFeaturedCourses handles the result.
        if (!AppUtils.isEmptyList(model2.getFeaturedFolderCourses())) {
            FolderCourseViewModel model3 = this.folderCourseViewModel;
            if (model3 == null) {
                KotlinIntrinsics.throwUninitializedProperty("folderCourseViewModel");
                throw null;
            }
            setFeaturedCourses(model3.getFeaturedFolderCourses());
        } else {
            FolderCourseViewModel model4 = this.folderCourseViewModel;
            if (model4 == null) {
                KotlinIntrinsics.throwUninitializedProperty("folderCourseViewModel");
                throw null;
            }
            model4.getFeaturedFolderCourses(this);
        }

        // totalTiles and items are separate ArrayLists. addAll below copies references, so the set
        // calls replace entries only in items, and totalTiles keeps the full catalogue in its
        // original order.
        this.totalTiles = new ArrayList();
        HomeFragment4.this.items = new ArrayList();

        ArrayList<GridModel> tiles = this.totalTiles;
        if (tiles == null) {
            KotlinIntrinsics.throwUninitializedProperty("totalTiles");
            throw null;
        }

        // Each tile is a title, two drawable IDs, a zero and a code. The codes use the same
        // numbering as the case labels in openTile, so that switch is the place to check what a
        // code leads to.
        tiles.add(new GridModel("Paid Courses", 2131231622, 2131232040, 0, 1));
        tiles.add(new GridModel("Paid Courses", 2131231622, 2131232040, 0, 16));
        tiles.add(new GridModel("Embeds", 2131231399, 2131232253, 0, 3));
        tiles.add(new GridModel("Free Classes", 2131231453, 2131232253, 0, 2));
        tiles.add(new GridModel("Test Series", 2131231795, 2131232208, 0, 4));
        tiles.add(new GridModel("Daily Quiz", 2131231348, 2131231005, 0, 7));
        tiles.add(new GridModel("Study Material", 2131231749, 2131232170, 0, 5));
        tiles.add(new GridModel("Current Affairs", 2131231330, 2131230998, 0, 6));
        tiles.add(new GridModel("Job Alerts", 2131231505, 2131231875, 0, 13));
        tiles.add(new GridModel("Previous Year", 2131231671, 2131232068, 0, 11));
        tiles.add(new GridModel("Notes", 2131231603, 2131231996, 0, 15));
        tiles.add(new GridModel("Books", 2131231231, 2131232208, 0, 12));
        tiles.add(new GridModel("Discussion", 2131231363, 2131231028, 0, 14));
        tiles.add(new GridModel("Blog", 2131231223, 2131230998, 0, 10));
        tiles.add(new GridModel("E-Books", 2131231375, 2131231049, 0, 17));
        tiles.add(new GridModel("QR Code", 2131231681, 2131230998, 0, 18));
        tiles.add(new GridModel("Store", 2131231681, 2131230998, 0, 19));
        tiles.add(new GridModel("Previous Year", 2131231671, 2131232068, 0, 20));
        tiles.add(new GridModel("My TimeTable", 2131231822, 2131232219, 0, 9));
        tiles.add(new GridModel("Mock Test PDF", 2131231550, 2131232068, 0, 22));
        tiles.add(new GridModel("Syllabus", 2131231762, 2131232177, 0, 21));
        tiles.add(new GridModel("Telegram Group", 2131231779, 2131232068, 0, 23));
        tiles.add(new GridModel("Pen Drive Courses", 2131231655, 2131232049, 0, 24));
        tiles.add(new GridModel("Google Drive Courses", 2131231472, 2131231162, 0, 25));

        tiles.add(new GridModel("Teachers", 2131231772, 2131232196, 0, 26));

        tiles.add(new GridModel("Teachers", 2131231772, 2131232196, 0, 27));

        tiles.add(new GridModel("Timetable", 2131231648, 2131232048, 0, 28));

        tiles.add(new GridModel("Live Events", 2131231858, 2131231858, 0, 30));

        tiles.add(new GridModel("Free Weekly Tests", 2131231696, 2131231005, 0, 8));

        tiles.add(new GridModel("Audio", 2131231214, 2131230872, 0, 33));

        tiles.add(new GridModel("Telegram", 2131231671, 2131231671, 0, 34));

        tiles.add(new GridModel("Docs & Ebooks", 2131231637, 2131232047, 0, 35));

        // Codes 36, 41, 49 and 50 match the openTile cases that open CourseActivity with
        // paid-course filter keys B, Z, A and Y.
        tiles.add(new GridModel("", 2131231524, 2131231881, 0, 36));

        tiles.add(new GridModel("", 2131231525, 2131231882, 0, 41));

        tiles.add(new GridModel("", 2131231526, 2131231883, 0, 49));

        tiles.add(new GridModel("", 2131231527, 2131231884, 0, 50));

        // Code 16 also appears on the second tile, so two catalogue entries with different titles
        // map to the same openTile case. Two entries titled Teachers carry codes 26 and 27, which
        // map to different cases.
        tiles.add(new GridModel("Books", 2131231681, 2131230998, 0, 16));

        tiles.add(new GridModel("Affiliate Store", 2131231375, 2131232170, 0, 39));

        tiles.add(new GridModel("Links", 2131231685, 2131232078, 0, 40));

        tiles.add(new GridModel("Bytes", 2131231330, 2131230927, 0, 42));

        tiles.add(new GridModel("Posts", 2131231408, 2131232068, 0, 43));

        tiles.add(new GridModel("Offline Centres", 2131231612, 2131232259, 0, 44));

        tiles.add(new GridModel("Sessions", 2131231317, 2131230988, 0, 45));

        tiles.add(new GridModel("REDIRECT", 2131231702, 2131232092, 0, 46));

        tiles.add(new GridModel("Special Class", 2131231744, 2131232164, 0, 48));

        tiles.add(new GridModel("Courses", 2131231421, 2131231152, 0, 52));

        tiles.add(new GridModel("Video Doubts", 2131231852, 2131232231, 0, 51));

        // Codes 53, 54, 56, 57 and 59 each store a different folder-course filter key before
        // opening FolderCoursesActivity. These same-titled tiles therefore differ only in their
        // icons and in the key they store.
        tiles.add(new GridModel("Courses", 2131231524, 2131231881, 0, 53));

        tiles.add(new GridModel("Courses", 2131231525, 2131231882, 0, 54));

        tiles.add(new GridModel("Courses", 2131231526, 2131231883, 0, 56));

        tiles.add(new GridModel("Courses", 2131231527, 2131231884, 0, 57));

        tiles.add(new GridModel("Courses", 2131231528, 2131231885, 0, 59));

        tiles.add(new GridModel("Folder Level Courses", 2131231434, 2131231154, 0, 58));

        tiles.add(new GridModel("Shorts", 2131231724, 2131232157, 0, 60));

        // The catalogue holds 54 tiles. The ten set calls below overwrite indices 0 to 9 (not in
        // index order), and the loop then drops everything from index 10 on. Worked through, each
        // pass removes index 10, so 44 removals bring the size to 10. The kept grid is Courses 52,
        // Embeds 3, Test Series 4, Live Events 30, Store 19, Docs & Ebooks 35, Affiliate Store 39,
        // Links 40, Sessions 45 and Posts 43.
        ArrayList arrayList = HomeFragment4.this.items;
        if (arrayList != null) {
            arrayList.addAll(tiles);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        ArrayList arrayList2 = HomeFragment4.this.items;
        if (arrayList2 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        // set needs an index below the current size. With 54 entries every index used here is in
        // range, but shrinking the catalogue below ten tiles would make these calls throw
        // IndexOutOfBoundsException.
        arrayList2.set(1, new GridModel("Embeds", 2131231399, 2131231138, 0, 3));
        ArrayList arrayList3 = HomeFragment4.this.items;
        if (arrayList3 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        arrayList3.set(2, new GridModel("Test Series", 2131231795, 2131232208, 0, 4));
        ArrayList arrayList4 = HomeFragment4.this.items;
        if (arrayList4 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        // Index 4 becomes Store with code 19. In openTile, that code opens StudyMaterialActivity
        // with the book-only extras, not HomeStoreActivity, which is code 24.
        arrayList4.set(4, new GridModel("Store", 2131231231, 2131232021, 0, 19));
        ArrayList arrayList5 = HomeFragment4.this.items;
        if (arrayList5 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        arrayList5.set(3, new GridModel("Live Events", 2131231858, 2131232259, 0, 30));
        ArrayList arrayList6 = HomeFragment4.this.items;
        if (arrayList6 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        arrayList6.set(5, new GridModel("Docs & Ebooks", 2131231637, 2131232047, 0, 35));
        ArrayList arrayList7 = HomeFragment4.this.items;
        if (arrayList7 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        arrayList7.set(6, new GridModel("Affiliate Store", 2131231386, 2131231135, 0, 39));
        ArrayList arrayList8 = HomeFragment4.this.items;
        if (arrayList8 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        arrayList8.set(7, new GridModel("Links", 2131231685, 2131232078, 0, 40));
        ArrayList arrayList9 = HomeFragment4.this.items;
        if (arrayList9 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        arrayList9.set(9, new GridModel("Posts", 2131231408, 2131231140, 0, 43));
        ArrayList arrayList10 = HomeFragment4.this.items;
        if (arrayList10 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        arrayList10.set(8, new GridModel("Sessions", 2131231317, 2131230988, 0, 45));
        ArrayList arrayList11 = HomeFragment4.this.items;
        if (arrayList11 == null) {
            KotlinIntrinsics.throwUninitializedProperty("items");
            throw null;
        }
        // Index 0 is written last, replacing the first Paid Courses tile with Courses, code 52.
        arrayList11.set(0, new GridModel("Courses", 2131231421, 2131231152, 0, 52));
        // Only the first ten tiles are shown on the home screen
        while (true) {
            ArrayList arrayList12 = HomeFragment4.this.items;
            if (arrayList12 == null) {
                KotlinIntrinsics.throwUninitializedProperty("items");
                throw null;
            }
            // Removing at index 10 shifts the later entries down, so each pass drops the next
            // surplus tile. The loop has no other exit than the return at the end of the else
            // branch, reached once the size is ten or less and the grid is set up.
            if (arrayList12.size() > 10) {
                ArrayList arrayList13 = HomeFragment4.this.items;
                if (arrayList13 != null) {
                    arrayList13.remove(10);
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("items");
                    throw null;
                }
            } else {
                FragmentHomeBinding fragmentHomeBinding31 = HomeFragment4.this.binding;
                if (fragmentHomeBinding31 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Two columns, so the ten kept tiles form five rows.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                fragmentHomeBinding31.tilesRecycler.setLayoutManager(gridLayoutManager);
                FragmentHomeBinding fragmentHomeBinding32 = HomeFragment4.this.binding;
                if (fragmentHomeBinding32 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // The spacing decoration gets the same column count, 2, as the layout manager; the
                // two values have to change together.
                GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(2, d_2.h(this.context, 0));
                fragmentHomeBinding32.tilesRecycler.addItemDecoration(gridSpacingDecoration);
                FragmentHomeBinding fragmentHomeBinding4 = HomeFragment4.this.binding;
                if (fragmentHomeBinding4 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // Tells RecyclerView that changes to the adapter's contents do not change the
                // recycler's own size, which lets it skip relayout of its parent on updates.
                fragmentHomeBinding4.tilesRecycler.setHasFixedSize(true);

                // Only the ten displayed tiles are saved as JSON under HOME_TILES, not the full
                // catalogue. apply writes to disk asynchronously, but SharedPreferences updates
                // its in-memory copy at once, so other readers in the same process see the new
                // value immediately.
                SharedPreferences.Editor editor = sharedPrefs.edit();
                Gson gson = new Gson();
                ArrayList arrayList14 = HomeFragment4.this.items;
                if (arrayList14 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("items");
                    throw null;
                }
                String json = gson.toJson(arrayList14);
                editor.putString("HOME_TILES", json).apply();
                ArrayList arrayList15 = HomeFragment4.this.items;
                if (arrayList15 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("items");
                    throw null;
                }
                // The same items list instance that was just serialised is handed to the adapter,
                // with this fragment as the listener. The trailing 6 is passed through as it
                // stands.
                DanceClassAdapter danceClassAdapter = new DanceClassAdapter(getContext(), arrayList15, HomeFragment4.this, 6);
                FragmentHomeBinding fragmentHomeBinding5 = HomeFragment4.this.binding;
                if (fragmentHomeBinding5 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                fragmentHomeBinding5.tilesRecycler.setAdapter(danceClassAdapter);
                // Runs onRefresh directly so the banner is filled from whatever getSliderData
                // currently holds. It relies on binding and activity, both set earlier in this
                // method.
                onRefresh();
                // With testimonials enabled, this fragment is passed as the receiver, and
                // setTestimonials shows or hides the slider for the list it gets. Otherwise the
                // slider is hidden right away.
                if (testimonialsEnabled) {
                    sliderRepository.getTestimonials(this);
                } else {
                    FragmentHomeBinding fragmentHomeBinding6 = HomeFragment4.this.binding;
                    if (fragmentHomeBinding6 == null) {
                        KotlinIntrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    fragmentHomeBinding6.testimonialSlider.getRoot().setVisibility(View.GONE);
                }
                FragmentHomeBinding fragmentHomeBinding7 = HomeFragment4.this.binding;
                if (fragmentHomeBinding7 != null) {
                    fragmentHomeBinding7.reloadButton.setOnClickListener(new OptionClickListener(this, 0));
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            }
        }
    }

    /**
     * An empty list hides the recent section. A non-empty list shows it and, on every call, builds
     * a new dialog, adapter and layout manager before handing the list to the adapter, so nothing
     * carries over from an earlier result.
     */
    @Override
    public void setRecentVideos(List list) {
        KotlinIntrinsics.checkNotNullParameter(list, "list");

        if (!AppUtils.isEmptyList(list)) {
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            if (fragmentHomeBinding2 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding2.sectionRecent.setVisibility(View.VISIBLE);
            // A new Dialog is created for each adapter. The adapter receives it together with the
            // context, this fragment in two argument positions, and the host activity.
            Dialog dialog = new Dialog(this.context);

            KotlinIntrinsics.checkNotNullExpressionValue(this.context, "context");
            HomeFragment4 homeFragment2 = this;

            FragmentActivity fragmentActivity = requireActivity();
            recentVideosAdapter = new RecentVideosAdapter(homeFragment2, dialog, context, this, fragmentActivity);

            FragmentHomeBinding binding4 = this.binding;
            if (binding4 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            // Orientation 0 is horizontal in GridLayoutManager, so the span count of 3 means three
            // rows scrolling sideways. false keeps the normal, non-reversed layout order.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 3, 0, false);
            binding4.recentVideosRecycler.setLayoutManager(layoutManager);

            FragmentHomeBinding binding6 = this.binding;
            if (binding6 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            RecentVideosAdapter adapter = recentVideosAdapter;
            if (adapter == null) {
                KotlinIntrinsics.throwUninitializedProperty("recentVideosAdapter");
                throw null;
            }
            binding6.recentVideosRecycler.setAdapter(adapter);
            RecentVideosAdapter recentVideosAdapter2 = recentVideosAdapter;
            if (recentVideosAdapter2 == null) {
                KotlinIntrinsics.throwUninitializedProperty("recentVideosAdapter");
                throw null;
            }
            // The adapter's videos field is replaced and notifyDataSetChanged redraws every item;
            // no per-item diffing is done.
            recentVideosAdapter2.videos = CollectionUtils.toArrayList((Collection) list);
            recentVideosAdapter2.notifyDataSetChanged();
            return;
        }

        FragmentHomeBinding fragmentHomeBinding3 = this.binding;
        if (fragmentHomeBinding3 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentHomeBinding3.sectionRecent.setVisibility(View.GONE);
    }

    @Override
    public void getVideoDetailsById(VideoDetailsCallback videoDetailsCallback, String classId, String id, String subjectId, String pos) {
        // Forwards the request to the video record view model with the caller's callback. pos is
        // not passed on, and the last argument is always false.
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            KotlinIntrinsics.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        }
        videoRecordViewModel.getVideoDetailsById(videoDetailsCallback, classId, id, subjectId, false);
    }

    /**
     * Closes the host's please-wait dialog through MainActivity, so this requires MainActivity as
     * the host because of the cast.
     */
    @Override public void hideDialog() {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).dismissPleaseWaitDialog();
        } else {
            KotlinIntrinsics.throwUninitializedProperty("activity");
            throw null;
        }
    }

    @Override
    public void onItemsLoaded(List videoRecordsModels) {
    }

    /**
     * Maps a tile code to a destination. Codes with no case, such as 29, 38, 47 and 55, and any
     * value outside the list fall to default and do nothing. Several codes share a destination: 9
     * and 31 both open TimeTableVideoActivity, and 5 and 12 both open StudyMaterialActivity
     * without extras.
     */
    @Override public void openTile(int pos) {
        switch (pos) {
            case 1:
                // The choice is fixed by the useExampurStyle flag read at construction.
                if (useExampurStyle) {
                    startActivity(new Intent(getContext(), ExampurStyleCourseActivity.class));
                    return;
                } else {
                    startActivity(new Intent(getContext(), CourseActivity.class));
                    return;
                }
            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                return;
            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                return;
            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                return;
            case 5:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                return;
            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                return;
            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                return;
            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                return;
            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                return;
            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                return;
            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                return;
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                return;
            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                return;
            case 14:
                // Code 14 opens DoubtActivity with isMyDoubt set explicitly to false.
                Intent intent = new Intent(getContext(), DoubtActivity.class);
                intent.putExtra("isMyDoubt", false);
                startActivity(intent);
                return;
            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                return;
            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                return;
            case 17:
                // Codes 17, 19 and 37 all open StudyMaterialActivity and differ only in their
                // extras. 17 sets isEBook. 19 sets isBook with onlyBook true and categorizedBook
                // false. 37 sets isBook with those two values swapped.
                Intent intent2 = new Intent(getContext(), StudyMaterialActivity.class);
                intent2.putExtra("isEBook", true);
                startActivity(intent2);
                return;
            case 18:
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                return;
            case 19:
                Intent intent3 = new Intent(getContext(), StudyMaterialActivity.class);
                intent3.putExtra("isBook", true);
                intent3.putExtra("categorizedBook", false);
                intent3.putExtra("onlyBook", true);
                startActivity(intent3);
                return;
            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                return;
            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                return;
            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                return;
            case 23:
                AppUtils.openUrl(context, "");
                return;
            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                return;
            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                return;
            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                return;
            case 27:
                // Code 27 opens TestSeriesActivity with CTET set to true, while code 4 opens the
                // same activity without that extra.
                Intent intent4 = new Intent(getContext(), TestSeriesActivity.class);
                intent4.putExtra("CTET", true);
                startActivity(intent4);
                return;
            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                return;

            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                return;
            case 32:
                // Code 32 opens CourseActivity with is_paid_free_course set to true, unlike code
                // 1, which passes no extras.
                Intent intent5 = new Intent(getContext(), CourseActivity.class);
                intent5.putExtra("is_paid_free_course", true);
                startActivity(intent5);
                return;
            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                return;
            case 34:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                return;
            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                return;
            case 36:
                // Codes 36, 41, 49 and 50 differ only in which paid-course filter key goes into
                // the filter extra; see the filter field comment for the mapping.
                Intent intent6 = new Intent(getContext(), CourseActivity.class);
                intent6.putExtra("filter", newCourseFilterB);
                startActivity(intent6);
                return;
            case 37:
                Intent intent7 = new Intent(getContext(), StudyMaterialActivity.class);
                intent7.putExtra("isBook", true);
                intent7.putExtra("categorizedBook", true);
                intent7.putExtra("onlyBook", false);
                startActivity(intent7);
                return;
            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                return;
            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                return;
            case 41:
                Intent intent8 = new Intent(getContext(), CourseActivity.class);
                intent8.putExtra("filter", newCourseFilterZ);
                startActivity(intent8);
                return;
            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                return;
            case 43:
                startActivity(new Intent(getContext(), FeedActivity.class));
                return;
            case 44:
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                return;
            case 45:
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                return;
            case 46:
                Intent intent9 = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent9.putExtra("url", "");
                startActivity(intent9);
                return;
            case 48:
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                return;
            case 49:
                Intent intent10 = new Intent(getContext(), CourseActivity.class);
                intent10.putExtra("filter", newCourseFilterA);
                startActivity(intent10);
                return;
            case 50:
                Intent intent11 = new Intent(getContext(), CourseActivity.class);
                intent11.putExtra("filter", newCourseFilterY);
                startActivity(intent11);
                return;
            case 51:
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                return;
            case 52:
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 53:
                // The filter key is stored before startActivity. Because apply updates the
                // in-memory preferences at once, a NEW_COURSE_FILTER value read as
                // FolderCoursesActivity starts matches this key even if the disk write is still
                // pending. The value remains afterwards, and code 52 opens the same activity
                // without changing it.
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", newCourseFilterT).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 54:
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", newCourseFilterW).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 56:
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", newCourseFilterU).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 57:
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", newCourseFilterS).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 58:
                // Code 58 opens FolderLevelCoursesActivity without touching NEW_COURSE_FILTER.
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                return;
            case 59:
                sharedPrefs.edit().putString("NEW_COURSE_FILTER", newCourseFilterR).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                return;
            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                return;
            default:
                return;
        }
    }

    @Override
    public void noData() {
    }

    /**
     * A non-empty list makes the course section visible and is handed to whichever adapter
     * newUiEnabled selected in onViewCreated. An empty list hides the section. A call before
     * onViewCreated has created the adapter ends in the uninitialised-property throw for that
     * adapter.
     */
    @Override public void setFeaturedCourses(List list) {
        if (!AppUtils.isEmptyList(list)) {
            FragmentHomeBinding fragmentHomeBinding = this.binding;
            if (fragmentHomeBinding == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding.courseSection.setVisibility(View.VISIBLE);

            if (newUiEnabled) {
                FolderNewCourseAdapter adapter = this.newUICourseAdapter;
                if (adapter != null) {
                    KotlinIntrinsics.checkNotNull(list);
                    adapter.setItems(list);
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("newUICourseAdapter");
                    throw null;
                }
            } else {
                CourseAdapter adapter = this.courseAdapter;
                if (adapter != null) {
                    KotlinIntrinsics.checkNotNull(list);
                    adapter.setItems(list);
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("courseAdapter");
                    throw null;
                }
            }
            return;
        }
        FragmentHomeBinding fragmentHomeBinding2 = this.binding;
        if (fragmentHomeBinding2 != null) {
            fragmentHomeBinding2.courseSection.setVisibility(View.GONE);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public void paymentOptions(CourseModel docCoursesModel) {
    }

    @Override
    public void paymentSuccessful() {
    }

    /**
     * Opens CounsellingActivity only when the list has entries; the list itself is not passed
     * along. An empty list shows the "No sessions" toast through showNoDataToast.
     */
    @Override
    public void setCounsellingData(List list) {
        KotlinIntrinsics.checkNotNullParameter(list, "list");
        if (AppUtils.isEmptyList(list)) {
            showNoDataToast("Sessions");
        } else {
            startActivity(new Intent(getContext(), CounsellingActivity.class));
        }
    }

    /**
     * Stores the chosen recording in the video record view model. A call before onViewCreated ends
     * in the uninitialised-property throw.
     */
    public final void setSelectedRecordVideo(AllRecordModel allRecordModel) {
        KotlinIntrinsics.checkNotNullParameter(allRecordModel, "allRecordModel");
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * A non-empty list shows the testimonial slider, attaches a new TestimonialAdapter to its
     * pager, and only then sets the items, so each result replaces the previous adapter entirely.
     * An empty list hides the slider.
     */
    @Override
    public void setTestimonials(List testimonialModelArrayList) {
        if (!AppUtils.isEmptyList(testimonialModelArrayList)) {
            FragmentHomeBinding fragmentHomeBinding2 = this.binding;
            if (fragmentHomeBinding2 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding2.testimonialSlider.getRoot().setVisibility(View.VISIBLE);
            TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
            FragmentHomeBinding fragmentHomeBinding3 = this.binding;
            if (fragmentHomeBinding3 == null) {
                KotlinIntrinsics.throwUninitializedProperty("binding");
                throw null;
            }
            fragmentHomeBinding3.testimonialSlider.cardPager.setAdapter(testimonialAdapter);
            KotlinIntrinsics.checkNotNull(testimonialModelArrayList);
            testimonialAdapter.setItems(testimonialModelArrayList);
            return;
        }
        FragmentHomeBinding fragmentHomeBinding4 = this.binding;
        if (fragmentHomeBinding4 == null) {
            KotlinIntrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        fragmentHomeBinding4.testimonialSlider.getRoot().setVisibility(View.GONE);
    }

    /**
     * An empty list shows the "No posts" toast. Otherwise FeedActivity is started from
     * this.context, and the list itself is not passed along.
     */
    @Override
    public void setView(List list) {
        if (AppUtils.isEmptyList(list)) {
            showNoDataToast("Posts");
        } else {
            startActivity(new Intent(this.context, FeedActivity.class));
        }
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        dismissPleaseWaitDialog();
        KotlinIntrinsics.throwUninitializedProperty("paymentsBinding");
        throw null;
    }

    @Override
    public void startPayment(CustomOrderModel customOrderModel) {
        // Passes the order to MainActivity's checkout method together with the host activity, so
        // this requires MainActivity as the host because of the cast.
        KotlinIntrinsics.checkNotNullParameter(customOrderModel, "orderModel");
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            ((MainActivity) fragmentActivity).razorPayCheckout(requireActivity(), customOrderModel);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("activity");
            throw null;
        }
    }

    @Override
    public void successfullyPostedTestimonial() {
    }

    /**
     * Forwards the class ID and position to the video record view model, with this fragment as the
     * receiver.
     */
    @Override
    public void updateVideoView(String classId, int pos) {
        VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
        if (videoRecordViewModel != null) {
            videoRecordViewModel.updateVideoViews(this, classId, pos);
        } else {
            KotlinIntrinsics.throwUninitializedProperty("videoRecordViewModel");
            throw null;
        }
    }

    /**
     * Stores the course in the fragment-scoped folderCourseViewModel and then starts
     * FolderCourseTabContentsActivity from the stored host activity. A null model is rejected by
     * the parameter check before anything is stored.
     */
    @Override public void viewCourse(CourseModel docCoursesModel) {
        KotlinIntrinsics.checkNotNullParameter(docCoursesModel, "model");
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(docCoursesModel);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, FolderCourseTabContentsActivity.class));
                return;
            } else {
                KotlinIntrinsics.throwUninitializedProperty("activity");
                throw null;
            }
        }
        KotlinIntrinsics.throwUninitializedProperty("folderCourseViewModel");
        throw null;
    }

    /**
     * Takes the same path as viewCourse and opens the same activity, but without the parameter
     * null check, so the argument goes to setSelectedCourse as given.
     */
    @Override public void viewDemo(CourseModel docCoursesModel) {
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(docCoursesModel);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity != null) {
                startActivity(new Intent(fragmentActivity, FolderCourseTabContentsActivity.class));
                return;
            } else {
                KotlinIntrinsics.throwUninitializedProperty("activity");
                throw null;
            }
        }
        KotlinIntrinsics.throwUninitializedProperty("folderCourseViewModel");
        throw null;
    }

    /**
     * Stores the course, then opens FolderCourseExploreActivity when newUiEnabled is true and
     * FolderCourseDetailActivity otherwise. This matches the adapter that onViewCreated attached
     * for the same flag.
     */
    @Override
    public void viewDetails(CourseModel docCoursesModel) {
        KotlinIntrinsics.checkNotNullParameter(docCoursesModel, "model");
        FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
        if (folderCourseViewModel != null) {
            folderCourseViewModel.setSelectedCourse(docCoursesModel);
            if (newUiEnabled) {
                FragmentActivity fragmentActivity = this.activity;
                if (fragmentActivity != null) {
                    startActivity(new Intent(fragmentActivity, FolderCourseExploreActivity.class));
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("activity");
                    throw null;
                }
            } else {
                FragmentActivity fragmentActivity2 = this.activity;
                if (fragmentActivity2 != null) {
                    startActivity(new Intent(fragmentActivity2, FolderCourseDetailActivity.class));
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("activity");
                    throw null;
                }
            }
        } else {
            KotlinIntrinsics.throwUninitializedProperty("folderCourseViewModel");
            throw null;
        }
    }

    /**
     * Builds the message as "No " plus the word lower-cased in the default locale; for example,
     * "Sessions" becomes "No sessions" and "Posts" becomes "No posts". It is shown for a short
     * duration and needs the activity field to have been set in onViewCreated.
     */
    public void showNoDataToast(String str) {
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null) {
            Toast.makeText(fragmentActivity, "No " + str.toLowerCase(Locale.getDefault()), Toast.LENGTH_SHORT).show();
        } else {
            KotlinIntrinsics.throwUninitializedProperty("activity");
            throw null;
        }
    }
}
