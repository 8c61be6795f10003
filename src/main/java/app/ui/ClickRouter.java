/*
 * Routes swipe-to-refresh, image-load, subscription-choice and result callbacks to many fragment
 * types, with the kind fixed at construction choosing both the fragment class and the action. The
 * target is held as a BaseFragment and cast back inside each branch, so a kind paired with the
 * wrong fragment throws ClassCastException. onRefresh resets state where needed and asks the
 * fragment's view model to reload, and onSubscriptionSelected saves the chosen plan and continues.
 * onResult and loadImage ignore kind and each assume one fragment type.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.prinovex.ConfigAccessor;

import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.adapter.SubscriptionSelectListener;
import com.appx.core.adapter.TestSeriesAdapter;
import com.appx.core.adapter.ToastHelper;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseSubscriptionModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import images.ImageLoadListener;
import result.ResultCallback;

import java.util.ArrayList;

public final class ClickRouter implements SwipeRefreshLayout.OnRefreshListener, ImageLoadListener, SubscriptionSelectListener, ResultCallback {
   /**
    * Read only by onRefresh and onSubscriptionSelected; FreeCoursesFragment, for one, passes 19.
    */
   public final int kind;
   public final BaseFragment target;

   public ClickRouter(BaseFragment target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onRefresh() {
      // Any kind without a case, such as 3, 6, 11, 12 or 18, reaches the default branch and is
      // treated as a LiveClassFragment.
      switch (this.kind) {
         case 0: {
            TestSeriesFragment7 fragment = (TestSeriesFragment7)this.target;
            TestSeriesAdapter adapter = fragment.adapter;
            // Clearing and notifying first removes the old rows at once, so stale results are not
            // shown while the reload runs.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            // The search field and clear icon below are reset only when AppUtils reports search as
            // enabled.
            fragment.searchQuery = "";
            if (AppUtils.isSearchEnabled()) {
               ((EditText)fragment.binding.searchEditText).setText("");
               ((ImageView)fragment.binding.clearSearchIcon).setVisibility(View.GONE);
            }

            // 0 and an empty string match the cleared query, so the reload is unfiltered.
            fragment.viewModel.fetchAllTestSeries(fragment, 0, "");
            return;
         }
         case 1: {
            TeacherCoursesFragment fragment = (TeacherCoursesFragment)this.target;
            String courseParam = fragment.courseParam;
            String teacherId = fragment.teacherId;
            // Example: teacherId "7" with courseParam null fetches by teacher, with "x" fetches by
            // param, and with "" fetches nothing; a null teacherId fetches nothing either.
            if (teacherId != null && courseParam == null) {
               fragment.courseViewModel.fetchAllCoursesByTeacherId(fragment, teacherId);
            } else if (teacherId != null && courseParam != null && !courseParam.isEmpty()) {
               fragment.courseViewModel.fetchAllCoursesByParam(fragment, courseParam);
            }
            return;
         }
         case 2:
            ((DailyClassFragment)this.target).refreshData();
            return;
         case 4: {
            CourseFragment2 fragment = (CourseFragment2)this.target;
            fragment.courseViewModel.fetchAllCourses(fragment);
            return;
         }
         case 5:
            ((StudyMaterialListFragment)this.target).loadMaterials();
            return;
         case 7: {
            FreeCourseListFragment fragment = (FreeCourseListFragment)this.target;
            fragment.viewModel.fetchFreeCourseList(fragment.listener);
            return;
         }
         case 8: {
            TestSeriesFragment3 fragment = (TestSeriesFragment3)this.target;
            TestSeriesViewModel viewModel = fragment.viewModel;
            viewModel.fetchTestSeriesByCourseID(fragment, fragment.courseId, fragment.folderCourse);
            return;
         }
         case 9: {
            TestSeriesFragment4 fragment = (TestSeriesFragment4)this.target;
            fragment.viewModel.fetchAllTestSeries(fragment, 0, "");
            return;
         }
         case 10:
            ((CourseListFragment4)this.target).loadCourses();
            return;
         case 13:
            ((ContentListFragment)this.target).refreshData();
            return;
         case 14: {
            DanceClassFragment fragment = (DanceClassFragment)this.target;
            fragment.navigationLiveClassViewModel.fetchDanceLiveClasses(fragment, 0, fragment.className);
            return;
         }
         case 15: {
            FreeContentFragment fragment = (FreeContentFragment)this.target;
            fragment.recordedViewModel.getFreeContent(fragment.courseId, fragment, fragment.isFolderCourse);
            return;
         }
         case 16:
            ((StudyMaterialFragment)this.target).loadMaterials();
            return;
         case 17: {
            FeedFragment fragment = (FeedFragment)this.target;
            PricingPlansAdapter adapter = fragment.adapter;
            ((ArrayList)adapter.items).clear();
            adapter.notifyDataSetChanged();
            boolean prefUpdated = fragment.prefUpdated;
            String defaultId = "-1";
            // When prefUpdated is set, the stored "prefernce_updated" flag is written back to
            // false and the preference-change feed is requested instead of the plain one.
            if (prefUpdated) {
               fragment.sharedPreferences.edit().putBoolean("prefernce_updated", false).apply();
               // A blank courseId sends "-1" and true: courseId "" gives ("-1", true) and courseId
               // "42" gives ("42", false); both paths then pass 0 and isFolderCourse.
               fragment.feedViewModel.getFeedOnPrefernceChanges(!AppUtils.isBlank(fragment.courseId) ? fragment.courseId : defaultId, fragment,
                       AppUtils.isBlank(fragment.courseId), 0, fragment.isFolderCourse);
            } else {
               fragment.feedViewModel.getFeed(!AppUtils.isBlank(fragment.courseId) ? fragment.courseId : defaultId, fragment, AppUtils.isBlank(fragment.courseId),
                       0, fragment.isFolderCourse);
            }
            return;
         }
         case 19: {
            FreeCoursesFragment fragment = (FreeCoursesFragment)this.target;
            // The fragment dismisses this dialog in showCourses or noData.
            fragment.showPleaseWaitDialog();
            fragment.freeCoursesViewModel.getLiveAndUpcomingVideos(fragment.examId, fragment);
            return;
         }
         case 20: {
            TestSeriesFragment8 fragment = (TestSeriesFragment8)this.target;
            fragment.viewModel.fetchFreeTestSeries(fragment);
            return;
         }
         case 21:
            ((CourseDetailFragment4)this.target).refreshData();
            return;
         case 22:
            ((CourseFragment)this.target).viewModel.getAllGDCourses(true);
            return;
         case 23:
            ((CourseContentFragment)this.target).refreshData();
            return;
         case 24: {
            TestSeriesFragment2 fragment = (TestSeriesFragment2)this.target;
            fragment.viewModel.fetchLiveTestSeries(fragment.fragmentRef);
            return;
         }
         case 25: {
            LiveCourseFragment fragment = (LiveCourseFragment)this.target;
            if (fragment.isFolderCourse) {
               fragment.liveUpcomingViewModel.getNewCourseLive(fragment.courseId, fragment);
            } else {
               fragment.liveUpcomingViewModel.getLiveUpcomingClass(fragment.courseId, fragment);
            }

            // Previous live videos reload as well, with "0" as the last argument, unless
            // ConfigAccessor hides them.
            if (!ConfigAccessor.isHidePreviousLive()) {
               fragment.liveUpcomingViewModel.getPreviousLiveVideos(fragment.courseId, fragment.isFolderCourse, fragment, "0");
            }
            return;
         }
         case 26:
            ((StudyMaterialFragment4)this.target).loadMaterials();
            return;
         case 27:
            ((CurrentAffairsFragment)this.target).loadCurrentAffairs();
            return;
         case 28: {
            BlankFragment fragment = (BlankFragment)this.target;
            fragment.testSeriesViewModel.fetchMyTestSeries(fragment.self);
            return;
         }
         default: {
            LiveClassFragment fragment = (LiveClassFragment)this.target;
            // isLoading is raised before the fetch, which is given the fragment's host and 0.
            fragment.isLoading = true;
            fragment.liveClassViewModel.fetchNavigationLiveClasses(fragment.host, 0);
            return;
         }
      }
   }

   @Override
   public void onResult(Object result) {
      // result must be a non-null Boolean, since the cast fails on other types and the unboxing in
      // the if throws on null; the target is always cast to CheckoutFragment.
      Boolean granted = (Boolean)result;
      CheckoutFragment fragment = (CheckoutFragment)this.target;
      if (granted) {
         DynamicLinkModel dynamicLinkModel = fragment.pendingDynamicLink;
         // A grant with no pending link does nothing; a denial shows a toast from a fixed string
         // resource.
         if (dynamicLinkModel != null) {
            fragment.dynamicLinksViewModel.generateDynamicLink(fragment.context, dynamicLinkModel);
         }
      } else {
         ToastHelper.showToast(2132018570, 0, fragment.getContext());
      }

   }

   @Override
   public void loadImage(ImageView imageView, String url) {
      // Blank URLs leave the view untouched; otherwise Glide loads into it with the request bound
      // to the target fragment's lifecycle.
      if (!AppUtils.isBlank(url)) {
         Glide.with((BroadcastFragment)this.target).load(url).into(imageView);
      }

   }

   @Override
   public void onSubscriptionSelected(CourseSubscriptionModel model) {
      switch (this.kind) {
         // Kind 6 expects a CourseDetailFragment; every other kind is handled as a
         // CourseSubscriptionFragment.
         case 6: {
            CourseDetailFragment fragment = (CourseDetailFragment)this.target;
            fragment.subscriptionDialog.dismiss();
            // The plan is stored as Gson JSON; apply updates the in-memory preferences at once and
            // writes to disk later, so the value is readable when the continue call runs.
            fragment.preferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(model)).apply();
            fragment.continueWithSubscription();
            return;
         }
         default: {
            CourseSubscriptionFragment fragment = (CourseSubscriptionFragment)this.target;
            fragment.subscriptionDialog.dismiss();
            fragment.sharedPreferences.edit().putString("COURSE_SELECTED_SUBSCRIPTION_MODEL", new Gson().toJson(model)).apply();
            CourseModel courseModel = fragment.courseModel;
            fragment.continueWithSubscription(courseModel);
            return;
         }
      }
   }
}
