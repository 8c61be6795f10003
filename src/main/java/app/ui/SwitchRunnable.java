/*
 * Runs one of seven fragment UI tasks, picked by caseId, against the fragment given to the
 * constructor, which run() casts to the type that case needs. Case 0 clears a doubt search, cases
 * 1 and 5 reload featured courses on two home screens, case 2 requests market data, and case 3,
 * case 4 and every other caseId page more rows into an adapter. The paging cases share one shape:
 * drop the adapter's last entry, clear a flag, then append the next fixed-size slice of the
 * fragment's full list. Each fragment field is re-read and null-checked before every use.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import app.binding.DoubtBinding;
import app.prinovex.ConfigAccessor;
import logging.AppLogger;
import androidx.datastore.preferences.protobuf.ProtoUtil;
import intrinsics.KotlinIntrinsics;

import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.adapter.SolutionAdapter;
import com.appx.core.model.CourseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.appx.core.viewmodel.SensexDataViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SwitchRunnable implements Runnable {
    // selects which fragment task run() performs
    public final int caseId;
    /**
     * Must be an instance of the fragment class that caseId's branch casts to, or run() throws
     * ClassCastException before doing any work; for example caseId 3 needs a SolutionFragment.
     */
    public final BaseFragment target;

    /**
     * Only stores the two values; nothing runs until run() is called.
     */
    public SwitchRunnable(BaseFragment baseFragment, int caseId) {
        this.caseId = caseId;
        this.target = baseFragment;
    }

    /**
     * Every case ends in a return or a throw, so no branch falls through to the next; the casts
     * sit outside the try blocks, so a mismatched target is not caught.
     */
    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // Empties the search text, then hides the clear button and the results view, in
                // that order.
                DoubtsFragment doubtsFragment = (DoubtsFragment) this.target;
                DoubtBinding doubtBinding = doubtsFragment.binding;
                // A null binding means the fragment's view is not set up; the helper call followed
                // by throw null ends this branch in an exception.
                if (doubtBinding == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                doubtBinding.searchInput.getText().clear();
                DoubtBinding doubtBinding2 = doubtsFragment.binding;
                if (doubtBinding2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                doubtBinding2.clearButton.setVisibility(View.GONE);
                DoubtBinding doubtBinding3 = doubtsFragment.binding;
                if (doubtBinding3 != null) {
                    doubtBinding3.resultsView.setVisibility(View.GONE);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                // Folder courses load only when both isEnabled and isCounsellingEnabled are true,
                // and normal featured courses only when isPostsEnabled is true; the two blocks run
                // independently.
                HomeFragment5 homeFragment5 = (HomeFragment5) this.target;
                if (homeFragment5.isEnabled && homeFragment5.isCounsellingEnabled) {
                    FolderCourseViewModel folderCourseViewModel = homeFragment5.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // Any cached results are shown first so the screen fills at once; the request
                    // below runs whether or not the cache was empty.
                    if (!AppUtils.isNullOrEmpty(folderCourseViewModel.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel2 = homeFragment5.folderCourseViewModel;
                        if (folderCourseViewModel2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        homeFragment5.updateFolderCourses(folderCourseViewModel2.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel3 = homeFragment5.folderCourseViewModel;
                    if (folderCourseViewModel3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // The request is issued every time this block is entered, with the fragment
                    // passed in to receive the results.
                    folderCourseViewModel3.getFeaturedFolderCourses(homeFragment5);
                }
                if (homeFragment5.isPostsEnabled) {
                    CourseViewModel courseViewModel = homeFragment5.courseViewModel;
                    if (courseViewModel == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isNullOrEmpty(courseViewModel.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel2 = homeFragment5.courseViewModel;
                        if (courseViewModel2 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses = courseViewModel2.getFeaturedNormalCourses();
                        // The list was just found non-empty; this second read is asserted non-null
                        // before it is handed to setFeaturedCourses.
                        KotlinIntrinsics.checkNotNullExpressionValue(featuredNormalCourses, "getFeaturedNormalCourses(...)");
                        homeFragment5.setFeaturedCourses(featuredNormalCourses);
                    }
                    CourseViewModel courseViewModel3 = homeFragment5.courseViewModel;
                    if (courseViewModel3 != null) {
                        courseViewModel3.getFeaturedNormalCourses(homeFragment5);
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                }
                return;
            case 2:
                // Issues four requests in a fixed order, getSenNiftyData, getTopGainers,
                // getTopLoosers, getTrendingNews, each with the fragment passed in; a null view
                // model stops the remaining ones with an exception.
                FinanceMainHomeFragment scrollableFragment = (FinanceMainHomeFragment) this.target;
                SensexDataViewModel sensexDataViewModel = scrollableFragment.sensexDataViewModel;
                if (sensexDataViewModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                sensexDataViewModel.getSenNiftyData(scrollableFragment);
                SensexDataViewModel sensexDataViewModel2 = scrollableFragment.sensexDataViewModel;
                if (sensexDataViewModel2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                sensexDataViewModel2.getTopGainers(scrollableFragment);
                SensexDataViewModel sensexDataViewModel3 = scrollableFragment.sensexDataViewModel;
                if (sensexDataViewModel3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
                sensexDataViewModel3.getTopLoosers(scrollableFragment);
                SensexDataViewModel sensexDataViewModel4 = scrollableFragment.sensexDataViewModel;
                if (sensexDataViewModel4 != null) {
                    sensexDataViewModel4.getTrendingNews(scrollableFragment);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("sensexDataViewModel");
                    throw null;
                }
            case 3:
                // Pages up to 10 more rows into the solution adapter from two parallel lists,
                // attempts and secondaryAttempts, which appendItems receives as a pair.
                SolutionFragment solutionFragment = (SolutionFragment) this.target;
                try {
                    SolutionAdapter solutionAdapter = solutionFragment.adapter;
                    if (solutionAdapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    List adapterItems = solutionAdapter.list;
                    // Removes the adapter's last entry; the notified position is the new size,
                    // which is the index the removed entry had. An empty list makes remove(-1)
                    // throw, and the catch below logs it.
                    adapterItems.remove(adapterItems.size() - 1);
                    solutionAdapter.notifyItemRemoved(solutionAdapter.list.size());
                    solutionFragment.loaded = false;
                    SolutionAdapter solutionAdapter2 = solutionFragment.adapter;
                    if (solutionAdapter2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // size marks the end of the next window: current row count plus 10, e.g. 20
                    // rows gives a window ending at 30.
                    int size = solutionAdapter2.list.size() + 10;
                    // The outer else runs only when both lists are longer than size and takes rows
                    // count..size from each; e.g. 20 rows with 45 attempts and 45 secondary
                    // attempts appends rows 20..30 of both.
                    if (solutionFragment.attempts.size() <= size || solutionFragment.secondaryAttempts.size() <= size) {
                        // Here only attempts extends past size, so a 10-row window of attempts
                        // goes in with an empty secondary list.
                        if (solutionFragment.attempts.size() > size) {
                            SolutionAdapter solutionAdapter3 = solutionFragment.adapter;
                            if (solutionAdapter3 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            solutionAdapter3.appendItems(solutionFragment.attempts.subList(solutionAdapter3.list.size(), size), new ArrayList());
                            return;
                        } else if (!AppUtils.isNullOrEmpty(solutionFragment.secondaryAttempts)) {
                            SolutionAdapter solutionAdapter4 = solutionFragment.adapter;
                            if (solutionAdapter4 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            List subList = solutionFragment.attempts.subList(solutionAdapter4.list.size(), solutionFragment.attempts.size());
                            List list = solutionFragment.secondaryAttempts;
                            SolutionAdapter solutionAdapter5 = solutionFragment.adapter;
                            if (solutionAdapter5 != null) {
                                solutionAdapter4.appendItems(subList, list.subList(solutionAdapter5.list.size(), solutionFragment.secondaryAttempts.size()));
                                return;
                            } else {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            // With no secondary attempts, the rest of attempts goes in alone, e.g.
                            // 20 rows with 25 attempts appends 20..25.
                            SolutionAdapter solutionAdapter6 = solutionFragment.adapter;
                            if (solutionAdapter6 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            List subList2 = solutionFragment.attempts.subList(solutionAdapter6.list.size(), solutionFragment.attempts.size());
                            solutionAdapter6.appendItems(subList2, new ArrayList());
                            return;
                        }
                    } else {
                        SolutionAdapter solutionAdapter8 = solutionFragment.adapter;
                        if (solutionAdapter8 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        List subList3 = solutionFragment.attempts.subList(solutionAdapter8.list.size(), size);
                        List list2 = solutionFragment.secondaryAttempts;
                        SolutionAdapter solutionAdapter9 = solutionFragment.adapter;
                        if (solutionAdapter9 != null) {
                            solutionAdapter8.appendItems(subList3, list2.subList(solutionAdapter9.list.size(), size));
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    }
                } catch (Exception unused) {
                    // Any exception in this case, such as an out-of-range subList when a list is
                    // shorter than the current row count, is logged and run() returns without
                    // rethrowing.
                    AppLogger.logError();
                    return;
                }
            case 4:
                // Pages up to 15 more rows from recyclerList into the adapter's items list; unlike
                // case 3 and the default case it has no try block, so an exception here reaches
                // the caller of run().
                TestSeriesFragment5 testSeriesFragment5 = (TestSeriesFragment5) this.target;
                DanceClassAdapter danceClassAdapter = testSeriesFragment5.recyclerAdapter;
                if (danceClassAdapter == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                ProtoUtil.removeLastItem(1, danceClassAdapter.items);
                // The removal notice uses items.size() read after the ProtoUtil call, and
                // dataLoaded is cleared before the new rows are added.
                danceClassAdapter.notifyItemRemoved(danceClassAdapter.items.size());
                testSeriesFragment5.dataLoaded = false;
                DanceClassAdapter danceClassAdapter2 = testSeriesFragment5.recyclerAdapter;
                if (danceClassAdapter2 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
                // size2 is the current count plus 15, e.g. 30 items gives 45.
                int size2 = danceClassAdapter2.items.size() + 15;
                List list3 = testSeriesFragment5.recyclerList;
                if (list3 == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerList");
                    throw null;
                } else if (list3.size() <= size2) {
                    DanceClassAdapter danceClassAdapter3 = testSeriesFragment5.recyclerAdapter;
                    if (danceClassAdapter3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list4 = testSeriesFragment5.recyclerList;
                    if (list4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    int size3 = danceClassAdapter3.items.size();
                    List list5 = testSeriesFragment5.recyclerList;
                    if (list5 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                    List subList4 = list4.subList(size3, list5.size());
                    danceClassAdapter3.items.addAll(subList4);
                    // notifyDataSetChanged redraws the whole list rather than announcing only the
                    // inserted range.
                    danceClassAdapter3.notifyDataSetChanged();
                    return;
                } else {
                    DanceClassAdapter danceClassAdapter4 = testSeriesFragment5.recyclerAdapter;
                    if (danceClassAdapter4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }
                    List list6 = testSeriesFragment5.recyclerList;
                    if (list6 != null) {
                        List subList5 = list6.subList(danceClassAdapter4.items.size(), size2);
                        danceClassAdapter4.items.addAll(subList5);
                        danceClassAdapter4.notifyDataSetChanged();
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }
                }
            case 5:
                // Same cached-then-fetch pattern as case 1 for HomeFragment, but ConfigAccessor
                // flags gate the two sections instead of fragment fields, and cached folder
                // courses go to setFolderNewCourses.
                HomeFragment homeFragment = (HomeFragment) this.target;
                if (ConfigAccessor.isFeaturedFolderCoursesInHome()) {
                    FolderCourseViewModel folderCourseViewModel4 = homeFragment.folderCourseViewModel;
                    if (folderCourseViewModel4 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    if (!AppUtils.isNullOrEmpty(folderCourseViewModel4.getFeaturedFolderCourses())) {
                        FolderCourseViewModel folderCourseViewModel5 = homeFragment.folderCourseViewModel;
                        if (folderCourseViewModel5 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                            throw null;
                        }
                        homeFragment.setFolderNewCourses(folderCourseViewModel5.getFeaturedFolderCourses());
                    }
                    FolderCourseViewModel folderCourseViewModel6 = homeFragment.folderCourseViewModel;
                    if (folderCourseViewModel6 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    // This request runs whenever featured folder courses are enabled, even when
                    // the cache above was empty.
                    folderCourseViewModel6.getFeaturedFolderCourses(homeFragment);
                }
                if (ConfigAccessor.isFeaturedNormalCoursesInHome()) {
                    CourseViewModel courseViewModel5 = homeFragment.courseViewModel;
                    if (courseViewModel5 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    } else if (!AppUtils.isNullOrEmpty(courseViewModel5.getFeaturedNormalCourses())) {
                        CourseViewModel courseViewModel6 = homeFragment.courseViewModel;
                        if (courseViewModel6 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                            throw null;
                        }
                        List<CourseModel> featuredNormalCourses2 = courseViewModel6.getFeaturedNormalCourses();
                        KotlinIntrinsics.checkNotNullExpressionValue(featuredNormalCourses2, "getFeaturedNormalCourses(...)");
                        homeFragment.setFeaturedCourses(featuredNormalCourses2);
                    }
                    CourseViewModel courseViewModel7 = homeFragment.courseViewModel;
                    if (courseViewModel7 != null) {
                        courseViewModel7.getFeaturedNormalCourses(homeFragment);
                        return;
                    } else {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                // Any caseId outside 0 to 5, including negative values, lands here and pages up to
                // 10 more rows from the fragment's items into the pricing plans adapter.
                OmrResultFragment omrResultFragment = (OmrResultFragment) this.target;
                try {
                    PricingPlansAdapter pricingPlansAdapter = omrResultFragment.adapter;
                    if (pricingPlansAdapter == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    List planItems = (List) pricingPlansAdapter.items;
                    // Same trailing-entry removal as case 3, with ready cleared afterwards; an
                    // empty adapter list throws here and the catch logs it.
                    planItems.remove(planItems.size() - 1);
                    pricingPlansAdapter.notifyItemRemoved(((List) pricingPlansAdapter.items).size());
                    omrResultFragment.ready = false;
                    PricingPlansAdapter pricingPlansAdapter2 = omrResultFragment.adapter;
                    if (pricingPlansAdapter2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // size4 is the adapter count plus 10; with 20 rows and 35 items the first
                    // branch appends 20..30, while with 25 items the last branch appends 20..25.
                    int size4 = ((List) pricingPlansAdapter2.items).size() + 10;
                    if (omrResultFragment.items.size() > size4) {
                        PricingPlansAdapter pricingPlansAdapter3 = omrResultFragment.adapter;
                        if (pricingPlansAdapter3 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        pricingPlansAdapter3.addItems(omrResultFragment.items.subList(((List) pricingPlansAdapter3.items).size(), size4));
                    } else if (omrResultFragment.items.size() > size4) {
                        PricingPlansAdapter pricingPlansAdapter4 = omrResultFragment.adapter;
                        if (pricingPlansAdapter4 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        pricingPlansAdapter4.addItems(omrResultFragment.items.subList(((List) pricingPlansAdapter4.items).size(), size4));
                    } else {
                        PricingPlansAdapter pricingPlansAdapter5 = omrResultFragment.adapter;
                        if (pricingPlansAdapter5 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        // Takes every remaining item from the current adapter count to the end of
                        // the fragment's list.
                        pricingPlansAdapter5.addItems(omrResultFragment.items.subList(((List) pricingPlansAdapter5.items).size(), omrResultFragment.items.size()));
                    }
                } catch (Exception unused2) {
                    // The exception is logged and swallowed, and run() then returns normally.
                    AppLogger.logError();
                }
                return;
        }
    }
}
