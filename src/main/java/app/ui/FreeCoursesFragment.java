/*
 * Shows live and upcoming videos for one exam. onViewCreated reads the exam id, obtains view
 * models, shows a wait dialog and requests the videos, passing itself as the callback whose
 * showCourses and noData update the screen. Pulling to refresh goes through ClickRouter kind 19,
 * which repeats that request with the stored examId. Both result paths dismiss the dialog and stop
 * the spinner, then switch between the list and the empty state.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentFreeCoursesBinding;
import app.callbacks.ChatSessionView;
import app.callbacks.FreeCourseView;

import com.appx.core.adapter.DanceClassAdapter;
import com.appx.core.viewmodel.FreeCoursesViewModel;
import com.appx.core.viewmodel.VimeoVideoViewModel;

import logger.AppLogger;

import java.util.List;

public class FreeCoursesFragment extends BaseFragment implements FreeCourseView, ChatSessionView {
   public FragmentFreeCoursesBinding binding;
   /**
    * Set in onAttach and cleared in onDetach, so it is null while the fragment is detached.
    */
   public Context context11;
   /**
    * Read from arguments before the refresh listener is attached, so every refresh reuses the same
    * id.
    */
   public String examId;
   public FreeCoursesViewModel freeCoursesViewModel;
   public VimeoVideoViewModel vimeoViewModel;

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.context11 = context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      View view = inflater.inflate(2131559389, (ViewGroup)null, false);
      // id follows the lookup in progress so the exception below can name the first view that came
      // back null; the binding is built only when every lookup succeeds.
      int id = 2131362495;
      RecyclerView recyclerView = (RecyclerView)com.bumptech.glide.d_2.j(2131362495, view);
      if (recyclerView != null) {
         id = 2131362500;
         // This view is checked for presence but not kept in the binding.
         if ((TextView)com.bumptech.glide.d_2.j(2131362500, view) != null) {
            id = 2131362501;
            TextView textView = (TextView)com.bumptech.glide.d_2.j(2131362501, view);
            if (textView != null) {
               id = 2131363326;
               ImageView imageView = (ImageView)com.bumptech.glide.d_2.j(2131363326, view);
               if (imageView != null) {
                  id = 2131363327;
                  RelativeLayout relativeLayout = (RelativeLayout)com.bumptech.glide.d_2.j(2131363327, view);
                  if (relativeLayout != null) {
                     id = 2131363328;
                     TextView textView2 = (TextView)com.bumptech.glide.d_2.j(2131363328, view);
                     if (textView2 != null) {
                        id = 2131364131;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)com.bumptech.glide.d_2.j(2131364131, view);
                        if (swipeRefreshLayout != null) {
                           ConstraintLayout root = (ConstraintLayout)view;
                           this.binding = new FragmentFreeCoursesBinding(root, recyclerView, textView, imageView, relativeLayout, textView2, swipeRefreshLayout);
                           return root;
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the failing id into its resource name for the message.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDetach() {
      this.context11 = null;
      super.onDetach();
   }

   @Override
   public final void onFreeCourseListLoaded(List list) {
   }

   @Override
   public final void onLiveVideosLoaded(List list) {
   }

   @Override
   public final void noData() {
      // The same visibility changes as the non-empty branch of showCourses, each flipped; it is
      // also reached from showCourses for an empty list.
      this.dismissPleaseWaitDialog();
      AppLogger.log();
      this.binding.swipeRefreshLayout.setRefreshing(false);
      this.binding.noDataLayout.setVisibility(View.VISIBLE);
      this.binding.noDataImage.setVisibility(View.VISIBLE);
      this.binding.titleView.setVisibility(View.GONE);
      this.binding.recyclerView.setVisibility(View.GONE);
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // getArguments() must be non-null here; a bundle without "examid" leaves examId null, and
      // that null is passed to the request.
      this.examId = getArguments().getString("examid");
      FragmentActivity activity = this.getActivity();
      // The video view model is scoped to the activity and so shared with its other fragments,
      // while the free-courses one lives with this fragment.
      this.vimeoViewModel = (new ViewModelProvider(activity)).get(VimeoVideoViewModel.class);
      this.freeCoursesViewModel = (new ViewModelProvider(this)).get(FreeCoursesViewModel.class);
      this.binding.recyclerView.setHasFixedSize(true);
      this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
      this.binding.swipeRefreshLayout.setOnRefreshListener(new ClickRouter(this, 19));
      this.showPleaseWaitDialog();
      this.freeCoursesViewModel.getLiveAndUpcomingVideos(this.examId, this);
   }

   @Override
   public final void showCourses(List courses) {
      // courses must be non-null, since isEmpty is called on it directly.
      if (courses.isEmpty()) {
         this.noData();
      } else {
         this.dismissPleaseWaitDialog();
         this.binding.swipeRefreshLayout.setRefreshing(false);
         this.binding.noDataLayout.setVisibility(View.GONE);
         this.binding.noDataImage.setVisibility(View.GONE);
         this.binding.titleView.setVisibility(View.VISIBLE);
         this.binding.recyclerView.setVisibility(View.VISIBLE);
         FragmentActivity activity = this.getActivity();
         // A new adapter is built for every result with the argument 4, its fields set directly,
         // and this fragment as listener.
         DanceClassAdapter adapter = new DanceClassAdapter(4);
         adapter.activity = activity;
         adapter.items = courses;
         adapter.listener = this;
         this.binding.recyclerView.setAdapter(adapter);
      }
   }
}
