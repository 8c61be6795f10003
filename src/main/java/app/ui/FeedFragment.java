/*
 * Shows a feed list with pull-to-refresh and an empty-state panel, and opens the matching screen
 * when a feed item is tapped. onCreateView builds the binding. onViewCreated reads the course
 * arguments, attaches the adapter and asks FeedViewModel for page 0, passing itself as the
 * FeedResultView. setView and setLayoutForNoResult then update the list or the panel. setView
 * clears isLoading when it appends to a list that already has rows.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.FeedResultView;
import app.binding.EmptyStateBinding;

import com.appx.core.R;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class FeedFragment extends CheckoutFragment implements FeedResultView
{
    /**
     * A self-reference set in onViewCreated and handed to the adapter.
     */
    public FeedFragment feedFragment;
    public String courseId;

    /**
     * setView resets this to false only when it appends to a non-empty list.
     */
    public boolean isLoading = false;
    public boolean isFolderCourse = false;
    public boolean prefUpdated = false;

    public PricingPlansAdapter adapter;
    public EmptyStateBinding binding;
    public FeedViewModel feedViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FragmentActivity activity;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        View root = layoutInflater.inflate(2131558830, viewGroup, false);

        // i is set to each id before its lookup. When a lookup returns null, the exception names
        // that first missing view. For example, a missing RecyclerView leaves i at R.id.rv.
        int i = R.id.empty;
        TextView emptyStateTextView = (TextView) com.bumptech.glide.d_2.j(R.id.empty, root);
        if (emptyStateTextView != null)
        {
            i = R.id.emptyLayout;
            LinearLayout emptyStateLayout = (LinearLayout) com.bumptech.glide.d_2.j(R.id.emptyLayout, root);
            if (emptyStateLayout != null)
            {
                i = R.id.rv;
                RecyclerView rv = (RecyclerView) com.bumptech.glide.d_2.j(R.id.rv, root);
                if (rv != null)
                {
                    i = R.id.swipeLayout;
                    SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(R.id.swipeLayout, root);
                    if (swipeLayout != null)
                    {
                        // The root is cast to RelativeLayout, and the four views are passed in
                        // lookup order.
                        binding = new EmptyStateBinding(
                                (RelativeLayout) root,
                                emptyStateTextView,
                                emptyStateLayout,
                                rv,
                                swipeLayout);
                        return root;
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void openFeedItem(FeedDataModel feedItem)
    {
        Intent intent1 = null;

        // The type string is parsed again in every test, and a non-numeric type throws
        // NumberFormatException. Types with no branch, such as 4, leave intent1 null, so nothing
        // opens.
        if (Integer.parseInt(feedItem.getItemType()) == 1)
        {
            intent1 = new Intent(activity, SliderCourseActivity.class);
        }
        else if (Integer.parseInt(feedItem.getItemType()) == 3)
        {
            intent1 = new Intent(activity, SliderTestSeriesActivity.class);
        }
        else if (Integer.parseInt(feedItem.getItemType()) == 2)
        {
            intent1 = new Intent(activity, StudyMaterialActivity.class);
        }
        else if (Integer.parseInt(feedItem.getItemType()) == 5)
        {
            if (!AppUtils.isEmpty(feedItem.getUrl()))
            {
                // An app link whose target package, named by a string resource, has a launch
                // intent opens directly through ACTION_VIEW, and intent1 stays null.
                if (AppUtils.isAppLink(feedItem.getUrl()) && context.getPackageManager().getLaunchIntentForPackage(AppUtils.getString(2132018815)) != null)
                {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feedItem.getUrl())));
                }
                else if (AppUtils.isAppLink(feedItem.getUrl()) || (!feedItem.getUrl().contains("wa.me") && !feedItem.getUrl().contains("whatsapp.com")))
                {
                    // Any other app link, or a URL without the two listed hosts, opens in the web
                    // view. URLs with those hosts go to the external opener.
                    intent1 = new Intent(activity, WebViewActivity.class);
                }
                else
                {
                    AppUtils.openExternalLink(getContext(), feedItem.getUrl());
                }
            }
            else
            {
                Toast.makeText(getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
            }
        }
        else if (Integer.parseInt(feedItem.getItemType()) == 6)
        {
            // The view model gets the feed entry's own id. The "id" extra added below uses
            // getItemId instead.
            videoRecordViewModel.setSelectedRecordVideo(new AllRecordModel(feedItem.getId(), feedItem.getTitle(), feedItem.getVideoUrl()));
            intent1 = new Intent(activity, StreamingActivity.class);
            intent1.putExtra("hide_download_buttons", true);
        }
        else if (Integer.parseInt(feedItem.getItemType()) == 7)
        {
            intent1 = new Intent(activity, StoreActivity.class);
        }
        else if (Integer.parseInt(feedItem.getItemType()) == 10)
        {
            intent1 = new Intent(activity, FolderNewCourseDetailActivity.class);
        }
        else if (Integer.parseInt(feedItem.getItemType()) == 0)
        {
            if (!AppUtils.isEmpty(feedItem.getImageUrl()))
            {
                intent1 = new Intent(activity, FullImageViewActivity.class);
                intent1.putExtra("image", feedItem.getImageUrl());
            }
        }

        // Only intents built above get these extras. The ACTION_VIEW and external-link paths skip
        // this block.
        if (intent1 != null)
        {
            intent1.putExtra("type", feedItem.getItemType());
            intent1.putExtra("id", feedItem.getItemId());
            intent1.putExtra("url", feedItem.getUrl());
            intent1.putExtra("is_notification", false);
            activity.startActivity(intent1);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        feedFragment = this;
        activity = getActivity();
        // If getArguments returns null, the NullPointerException is caught. courseId then stays
        // null and isFolderCourse stays false.
        try
        {
            courseId = getArguments().getString("courseid");
            isFolderCourse = getArguments().getBoolean("isFolderCourse");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        prefUpdated = userPrefs.getBoolean("prefernce_updated", false);
        this.adapter = new PricingPlansAdapter(feedFragment);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        // The flag is cleared before the fetch, so only this creation uses the preference-change
        // request, and later ones call getFeed.
        if (prefUpdated)
        {
            userPrefs.edit().putBoolean("prefernce_updated", false).apply();
            // An empty courseId is sent as "-1", with the third argument true.
            feedViewModel.getFeedOnPrefernceChanges(AppUtils.isEmpty(courseId) ? "-1" : courseId, this, AppUtils.isEmpty(courseId), 0, isFolderCourse);
        }
        else
        {
            feedViewModel.getFeed(AppUtils.isEmpty(courseId) ? "-1" : courseId, this, AppUtils.isEmpty(courseId), 0, isFolderCourse);
        }
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setOnRefreshListener(new ClickRouter(this, 17));
        ((RecyclerView) binding.recyclerView).addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 6));
    }

    @Override
    public final void setLayoutForNoResult(String layoutText)
    {
        ((LinearLayout) binding.noResultLayout).setVisibility(View.VISIBLE);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((TextView) binding.noResultText).setText(layoutText);
    }

    @Override
    public final void setView(List<FeedDataModel> allData)
    {
        ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
        // The panel shows only when both the new page and the adapter are empty. An empty later
        // page keeps the current rows visible.
        if (AppUtils.isListEmpty(allData) && ((ArrayList) adapter.items).size() == 0)
        {
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((LinearLayout) binding.noResultLayout).setVisibility(View.VISIBLE);
        }
        else
        {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.noResultLayout).setVisibility(View.GONE);
            if (((ArrayList) adapter.items).size() != 0)
            {
                // drop the trailing loading row before appending the next page
                ArrayList items = (ArrayList) adapter.items;
                items.remove(items.size() - 1);
                // After the removal, the new size equals the removed row's old position. With 11
                // rows, index 10 is removed, the size becomes 10, and notifyItemRemoved(10)
                // reports it.
                adapter.notifyItemRemoved(((ArrayList) adapter.items).size());
                isLoading = false;
            }
            ((ArrayList) adapter.items).addAll(allData);
            // The whole list is redrawn after the page is appended.
            adapter.notifyDataSetChanged();
        }
    }
}
