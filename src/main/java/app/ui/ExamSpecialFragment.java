/*
 * Lists exam-special videos for a subject and opens a chosen one in YoutubePlayer2Activity. The
 * layout is inflated by hand, and each required child is looked up in turn before the binding is
 * built. onViewCreated builds the adapter, which starts with an empty list, then starts the API
 * request and installs the click listeners. The response is handled by DispatchCallback, and
 * showEmptyState switches the empty message on or off.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.AdminUserChatBinding;
import app.core.DispatchCallback;
import app.network.api.ApiClient;

import com.appx.core.R;
import com.appx.core.activity.LoadMoreScrollListener;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.adapter.OnWatchClickListener;
import com.appx.core.adapter.VideoListAdapter;
import com.appx.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

public class ExamSpecialFragment extends BaseFragment implements OnWatchClickListener {
    public AdminUserChatBinding binding;
    public VideoListAdapter adapter;
    public List items = new ArrayList();
    /**
     * Defaults to 0. onViewCreated passes this value to loadVideos.
     */
    public int subjectId = 0;
    public int pageCount = 0;

    /**
     * Static, so one list is shared by every instance and outlives any single fragment.
     */
    public static final ArrayList sharedItems = new ArrayList<>();

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Inflated without a parent view, so no layout params from a container are applied.
        View view = layoutInflater.inflate(R.layout.fragment_admin_user_chat, null, false);
        // Tracks the id of the view being looked up, so the exception below names the first one
        // that is missing.
        int i = R.id.addTag;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.j(R.id.addTag, view);
        if (imageView != null) {
            i = R.id.emptyLayout;
            RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.d_2.j(R.id.emptyLayout, view);
            if (relativeLayout != null) {
                i = R.id.empty_text;
                TextView textView = (TextView) com.bumptech.glide.d_2.j(R.id.empty_text, view);
                if (textView != null) {
                    i = R.id.papterProgress;
                    ProgressBar progressBar = (ProgressBar) com.bumptech.glide.d_2.j(R.id.papterProgress, view);
                    if (progressBar != null) {
                        i = R.id.pdfRecycler;
                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(R.id.pdfRecycler, view);
                        if (recyclerView != null) {
                            FrameLayout frameLayout = (FrameLayout) view;
                            binding = new AdminUserChatBinding(frameLayout, imageView, relativeLayout, textView, progressBar, recyclerView, 13);
                            return frameLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = binding.recyclerView;
        VideoListAdapter videoListAdapter = new VideoListAdapter();
        videoListAdapter.layoutType = 2;
        videoListAdapter.items = new ArrayList<>();
        // The load-more listener is added only if the layout manager is already a
        // LinearLayoutManager. With none, or another type, no further pages are requested on
        // scroll.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager)
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(videoListAdapter, (LinearLayoutManager) recyclerView.getLayoutManager()));
        adapter = videoListAdapter;
        binding.recyclerView.setAdapter(videoListAdapter);
        // The request starts before the click listeners are set. Both are set within this same
        // call.
        loadVideos(subjectId);
        VideoListAdapter videoListAdapter2 = adapter;
        videoListAdapter2.itemClickListener = new ClickRouter(this, 11);
        videoListAdapter2.watchClickListener = this;
    }

    @Override
    public final void onWatchClick(ExamSpecialModel examSpecialModel) {
        // Integer.parseInt throws NumberFormatException if the model's id is not numeric, and then
        // no player is opened.
        trackActivity(Integer.parseInt(examSpecialModel.getId()), 6, "Viewed");
        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", examSpecialModel.getLink());
        intent.putExtra("title", examSpecialModel.getTitle());
        intent.putExtra("is_notification", false);
        intent.putExtra("is_current_affair", true);
        startActivity(intent);
    }

    public final void loadVideos(int subjectId) {
        ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
        getContext();
        // The subject id is sent as text. Hiding the progress bar and filling the list are left to
        // DispatchCallback.
        ApiClient.getInstance().getService().getExamSpecialVideos(String.valueOf(subjectId)).enqueue(new DispatchCallback(this, 21));
    }

    public final void showEmptyState(boolean show) {
        // When true, the empty message is set to the no-videos string and the empty layout is
        // shown. When false, the layout is only hidden.
        if (show) {
            ((TextView) binding.emptyText).setText(requireContext().getResources().getString(R.string.no_videos_available));
            ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.emptyLayout).setVisibility(View.GONE);
        }
    }
}
