/*
 * Lists the PDF downloads of one download group. onViewCreated sets up the view model, the shared
 * Appx.downloadClient, the offline switch and the adapter, passing this fragment as every
 * listener. onResume requests the group's downloads through ActionListener kind 1, registers the
 * event router and updates the empty state, and onStop unregisters the router. The adapter's row
 * actions come back as setPosition (pause), setProgress (resume), setSpeed (retry) and
 * setCurrentItem (delete).
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.adapter.DownloadListAdapter;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;

import java.io.File;

import app.callbacks.DownloadManagerView;
import app.callbacks.VideoPlayerView;
import app.downloader.DownloadClient;
import app.listeners.DownloadItemListener;
import content.ContentItem;

/**
 * The downloaded PDFs tab of the downloads screen: lists the PDF downloads (group -864271237) with
 * their progress, lets the user pause, resume, retry or delete them.
 */
public class PdfDownloadFragment extends CheckoutFragment implements VideoPlayerView, DownloadManagerView, DownloadItemListener {
    /**
     * The id passed to getDownloadsInGroup when the list is loaded.
     */
    public static final int GROUP = -864271237;
    public DownloadListAdapter adapter;
    public NewDownloadViewModel viewModel;
    /**
     * Set to the same object as viewModel in onViewCreated.
     */
    public NewDownloadViewModel downloadViewModel;
    public DownloadClient downloader;
    /**
     * Set to the same client as downloader in onViewCreated.
     */
    public DownloadClient downloadDao;
    /** Row updates for the router, removals for the list observer. */
    public Rows downloadManager;
    public RecyclerView recyclerView;
    /**
     * Created once, so the very instance registered in onResume is the one removed in onStop.
     */
    public final DownloadEventRouter downloadListener = new DownloadEventRouter(this, 0);

    public final class Rows {
        /**
         * Forwards the ETA and speed to the adapter's row for this item.
         */
        public void startDownload(ContentItem item, long etaMillis, long bytesPerSecond) {
            adapter.updateDownload(item, etaMillis, bytesPerSecond);
        }

        public void completeDownload(ContentItem item) {
            adapter.completeDownload(item);
        }

        /**
         * Removes the download from the client by its id.
         */
        public void remove(int id) {
            downloader.remove(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return inflater.inflate(R.layout.fragment_download_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // viewModel and downloader are only set here, so every callback expects the view to have
        // been created.
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloadViewModel = viewModel;
        downloader = Appx.downloadClient;
        downloadDao = downloader;
        downloadManager = new Rows();
        view.findViewById(R.id.search_layout).setVisibility(View.GONE);
        ((androidx.appcompat.widget.SwitchCompat) view.findViewById(R.id.ll_offlineMode))
                .setOnCheckedChangeListener(new DownloadNetworkToggleListener(this, 0));
        recyclerView = view.findViewById(R.id.rvDownloadList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DownloadListAdapter(this, this, null, null, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the group's list first, then listens for live updates to it.
        downloader.getDownloadsInGroup(GROUP, new ActionListener(this, 1));
        downloader.addListener(downloadListener);
        // Updates the empty state from the adapter's current row count, before the new listing
        // arrives.
        removeDownload(adapter.getItemCount());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with addListener in onResume, so no download events reach a stopped fragment.
        downloader.removeListener(downloadListener);
    }

    public void updateProgress(ContentItem item) {
        // -1 and 0 stand for an update without ETA or speed.
        adapter.updateDownload(item, -1L, 0L);
    }

    @Override
    public NewDownloadModel findDownload(String url) {
        // Lookups are limited to the "PDF_DOWNLOAD_LIST" entries.
        return viewModel.getNewDownloadModelByUrl(url, "PDF_DOWNLOAD_LIST");
    }

    @Override
    public void removeDownload(int count) {
        View view = getView();
        // Without a view there is nothing to update.
        if (view == null) {
            return;
        }
        // The view with id recycler is hidden for any count above 0 and shown at 0.
        view.findViewById(R.id.recycler).setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        ((android.widget.TextView) view.findViewById(R.id.noDataLayout)).setText(R.string.no_info);
    }

    @Override
    public void setFileName(String name) {
        // Clears the adapter's filter. The name passed in is not used.
        adapter.filter("");
    }

    @Override
    public void startDownload(ContentItem item) {
        updateProgress(item);
    }

    @Override
    public void showStatus(String title, boolean isLive) {
    }

    @Override
    public void setPosition(int id) {
        downloader.pause(id);
    }

    @Override
    public void setCurrentItem(ContentItem item) {
        // The item must be a DownloadData, since its id, file path and url are needed.
        app.download.data.DownloadData data = (app.download.data.DownloadData) item;
        // Removes the client's record first, then the file on disk, then the list entry, and last
        // updates the empty state from the remaining rows.
        downloader.deleteById(data.id);
        new File(data.file).delete();
        viewModel.deleteFileFromDownloadList(data.url, "PDF_DOWNLOAD_LIST");
        removeDownload(adapter.getItemCount());
    }

    @Override
    public void setProgress(int id) {
        downloader.resume(id);
    }

    @Override
    public void setSpeed(int id) {
        downloader.retry(id);
    }

    @Override
    public void onComplete(boolean success, ContentItem item) {
        // Success and failure refresh the row the same way.
        updateProgress(item);
    }
}
