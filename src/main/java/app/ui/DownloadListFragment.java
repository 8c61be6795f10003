/*
 * Shows the local video download list and drives the shared DownloadClient for it. onCreateView
 * builds the binding, onViewCreated gets the view model and client, wires the adapter and search
 * controls, and enqueues any pending video held by the view model. onResume queries the video
 * download group and registers downloadListener, which onStop removes again. The adapter and
 * listener call back into the interface methods here to pause, resume, retry, delete, open,
 * refresh and encrypt items, each found by URL in the "VIDEO_DOWNLOAD_LIST" store.
 * updateEmptyState switches between the list and the empty message from that store's size.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DownloadListBinding;
import app.callbacks.DownloadManagerView;
import app.callbacks.VideoPlayerView;
import content.ContentItem;
import app.download.DownloadRequest;
import app.download.data.DownloadData;
import app.downloader.DownloadClient;
import app.listeners.DownloadItemListener;
import app.logging.AppLogger;

import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.adapter.DownloadListAdapter;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.utils.ActionClickListener;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.FileEncryptor;
import com.appx.core.utils.SearchTextWatcher;
import com.appx.core.viewmodel.NewDownloadViewModel;

import java.io.File;

public class DownloadListFragment extends CheckoutFragment implements VideoPlayerView, DownloadManagerView, DownloadItemListener {
    /**
     * Current search text for the list; starts empty and is cleared again by setFileName.
     */
    public String searchQuery;

    public DownloadListAdapter downloadAdapter;
    public DownloadListBinding binding;
    public DownloadListFragment self;
    public FragmentActivity activity;

    public NewDownloadViewModel downloadViewModel;
    public DownloadClient downloadManager;

    /**
     * Built once in the constructor so that onStop removes the very instance that onResume added.
     */
    public final DownloadEventRouter downloadListener;
    public final app.prinovex.ConfigAccessor settings = app.prinovex.ConfigAccessor.INSTANCE;
    /** Called when a downloaded zip has been unpacked next to it. */
    public final Runnable unzipCallback = this::updateEmptyState;

    public DownloadListFragment() {
        searchQuery = "";
        downloadListener = new DownloadEventRouter(this, 1);
    }

    @Override
    public void showStatus(String str, boolean z) {
        dashboardViewModel.setCheckedIds(z, str);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Each required child is looked up in turn while i holds the id being checked, so a null
        // lookup makes the exception name the first missing view; binding is assigned only when
        // all seven views are found.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.fragment_download_list, null, false);
        int i = R.id.ll_offlineMode;
        SwitchCompat switchCompat = (SwitchCompat) com.bumptech.glide.d_2.j(R.id.ll_offlineMode, root);
        if (switchCompat != null) {
            i = R.id.noDataLayout;
            TextView textView = (TextView) com.bumptech.glide.d_2.j(R.id.noDataLayout, root);
            if (textView != null) {
                i = R.id.recycler;
                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.j(R.id.recycler, root);
                if (linearLayout != null) {
                    i = R.id.rvDownloadList;
                    RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(R.id.rvDownloadList, root);
                    if (recyclerView != null) {
                        i = R.id.search_layout;
                        FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.j(R.id.search_layout, root);
                        if (frameLayout != null) {
                            i = R.id.search_toggle;
                            ImageView imageView = (ImageView) com.bumptech.glide.d_2.j(R.id.search_toggle, root);
                            if (imageView != null) {
                                i = R.id.search_view;
                                EditText editText = (EditText) com.bumptech.glide.d_2.j(R.id.search_view, root);
                                if (editText != null) {
                                    binding = new DownloadListBinding(root, switchCompat, textView, linearLayout, recyclerView, frameLayout, imageView, editText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with addListener in onResume, so download events stop reaching this fragment while
        // it is not visible.
        this.downloadManager.removeListener(this.downloadListener);
    }

    @Override
    public void setFileName(String filename) {
        // Clears the search by emptying both the stored query and the adapter filter, then, only
        // if the fragment is attached, blanks the search box and loads the search icon into the
        // toggle.
        this.searchQuery = "";
        this.downloadAdapter.filter("");
        if (isAdded()) {
            if (this.searchQuery.isEmpty()) {
                this.binding.searchView.setText("");
                com.bumptech.glide.Glide.with(this.activity).load(Integer.valueOf(R.drawable.ic_search)).into(this.binding.searchToggle);
            } else {
                com.bumptech.glide.Glide.with(this.activity).load(Integer.valueOf(R.drawable.ic_close)).into(this.binding.searchToggle);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 200 with its first result equal to 0
        // (PackageManager.PERMISSION_GRANTED) starts the pending download; any other code, a
        // denial, or an empty result array from a cancelled request shows the permission-denied
        // toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == 0) {
            startNextDownload();
        } else {
            Context context = this.activity;
            Toast.makeText(context, context.getResources().getString(R.string.error_permission_denied), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AppLogger.log();
        DownloadClient holder = downloadManager;
        // -864271238 is the group id given to every video download request
        holder.getDownloadsInGroup(-864271238, new ActionListener(this, 2));
        holder.addListener(this.downloadListener);
        // The empty-state check reads the local VIDEO_DOWNLOAD_LIST store, so the list/empty
        // toggle does not wait for the group query's answer, which goes to ActionListener.
        updateEmptyState();
    }

    @Override
    public NewDownloadModel findDownload(String downloadId) {
        // Callers pass DownloadData.url, and the lookup is limited to the VIDEO_DOWNLOAD_LIST
        // list; callers null-check the result because an unknown URL can yield no record.
        return downloadViewModel.getNewDownloadModelByUrl(downloadId, "VIDEO_DOWNLOAD_LIST");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // activity, the view model and downloadManager are assigned here; onResume and onStop use
        // downloadManager and run after this, and startNextDownload below needs activity and
        // binding for its toast and empty-state update.
        this.activity = requireActivity();
        this.self = this;
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloadManager = Appx.downloadClient;

        androidx.datastore.preferences.protobuf.W.v(binding.downloadRecycler);
        binding.offlineModeSwitch.setOnCheckedChangeListener(new DownloadNetworkToggleListener(this, 1));
        // The disabled-id lists come from dashboardViewModel at this moment, so the adapter sees
        // the values present when the view was created.
        downloadAdapter = new DownloadListAdapter(this, self,
                dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(),
                dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses(), this);
        binding.downloadRecycler.setAdapter(downloadAdapter);
        // Runs once the adapter is attached, so a video queued elsewhere is added to the store and
        // enqueued as soon as this screen opens.
        startNextDownload();

        AppLogger.log(-864271238);
        AppLogger.log();
        binding.searchLayout.setOnClickListener(new ActionClickListener(9, this, view));
        binding.searchView.addTextChangedListener(new SearchTextWatcher(this, 5));
        binding.searchView.setOnEditorActionListener(new EditorActionListener(this, 3));
    }

    @Override
    public void setPosition(int downloadId) {
        // The int is used as a download id and passed to DownloadClient.pause.
        AppLogger.log(downloadId);
        downloadManager.pause(downloadId);
    }

    @Override
    public void removeDownload(int position) {
        // A positive count shows the list; zero or a negative value shows the empty view with the
        // empty_download_list text, unlike updateEmptyState, which uses no_info.
        if (position > 0) {
            binding.downloadRecycler.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.downloadRecycler.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.noDataText.setText(activity.getResources().getText(R.string.empty_download_list));
        }
    }

    @Override
    public void onComplete(boolean success, ContentItem currentItem) {
        // On success only the adapter row is refreshed; on failure a toast is shown and the item
        // goes through the same removal as setCurrentItem.
        if (success) {
            downloadAdapter.updateDownload(currentItem, -1L, 0L);
        } else {
            Toast.makeText(this.context, "error in downloading", Toast.LENGTH_SHORT).show();

            // The ContentItem must be a DownloadData, or this cast throws ClassCastException.
            NewDownloadModel latestCurrent = findDownload(((DownloadData) currentItem).url);
            if (latestCurrent != null) {
                currentItem.toString();
                AppLogger.log();
                DownloadClient holder = this.downloadManager;
                holder.remove(((DownloadData) currentItem).id);
                File file = new File(((DownloadData) currentItem).file);
                // The unpacked zip folder is removed only inside this file-exists branch; its path
                // is the saved file's parent plus the record id, e.g. /files/v.zip with id 42
                // gives /files/42.
                if (file.exists()) {
                    file.delete();
                    if (latestCurrent.getDownloadLink().contains(".zip")) {
                        AppUtils.deleteDirectory(new File(new File(latestCurrent.getSavedPath()).getParent() + "/" + latestCurrent.getId()));
                    }
                }
                this.downloadViewModel.deleteFileFromDownloadList(((DownloadData) currentItem).url, "VIDEO_DOWNLOAD_LIST");
            }
            // Runs whether or not a record matched, so the empty view reflects the store after any
            // removal.
            updateEmptyState();
        }
    }

    /** A finished download plays offline: its unpacked folder (beside the file, named by its id) in VideoJsPlayer. */
    @Override
    public void openDownload(ContentItem item) {
        // The record id is stored as {"id": ...} under SELECTED_RECORD_VIDEO before the player
        // starts, and folder_path uses the same parent-plus-id rule as deletion, e.g. /files/v.zip
        // with id 7 gives /files/7.
        NewDownloadModel download = findDownload(((DownloadData) item).url);
        com.google.gson.JsonObject record = new com.google.gson.JsonObject();
        record.addProperty("id", download.getId());
        AppUtils.getPreferences(activity).edit().putString("SELECTED_RECORD_VIDEO", record.toString()).apply();
        startActivity(new android.content.Intent(activity, com.appx.core.activity.VideoJsPlayer.class)
                .putExtra("folder_path", new File(download.getSavedPath()).getParent() + "/" + download.getId()));
    }

    @Override
    public void setCurrentItem(ContentItem current) {
        // Removes the download from the client, deletes its file and, for .zip links, the unpacked
        // folder, then drops the record from VIDEO_DOWNLOAD_LIST; an item with no matching record
        // only triggers the empty-state refresh.
        NewDownloadModel latestCurrent = findDownload(((DownloadData) current).url);
        if (latestCurrent != null) {
            current.toString();
            AppLogger.log();
            DownloadClient holder = this.downloadManager;
            holder.remove(((DownloadData) current).id);
            File file = new File(((DownloadData) current).file);
            if (file.exists()) {
                file.delete();
                if (latestCurrent.getDownloadLink().contains(".zip")) {
                    AppUtils.deleteDirectory(new File(new File(latestCurrent.getSavedPath()).getParent() + "/" + latestCurrent.getId()));
                }
            }
            this.downloadViewModel.deleteFileFromDownloadList(((DownloadData) current).url, "VIDEO_DOWNLOAD_LIST");
        }
        updateEmptyState();
    }

    @Override
    public void setProgress(int progress) {
        // The int is used as a download id and passed to DownloadClient.resume.
        AppLogger.log(progress);
        downloadManager.resume(progress);
    }

    @Override
    public void setSpeed(int speed) {
        // The int is used as a download id and passed to DownloadClient.retry.
        AppLogger.log(speed);
        downloadManager.retry(speed);
    }

    public void updateProgress(ContentItem currentItem) {
        // Refreshes the adapter row only while the item still has a record, so progress for a
        // deleted entry does not touch the list.
        NewDownloadModel latestCurrent = findDownload(((DownloadData) currentItem).url);
        if (latestCurrent != null) {
            currentItem.toString();
            AppLogger.log();
            downloadAdapter.updateDownload(currentItem, -1L, 0L);
        }
    }

    @Override
    public void startDownload(ContentItem currentItem) {
        AppLogger.log();
        NewDownloadModel latestCurrent = findDownload(((DownloadData) currentItem).url);
        // Encryption runs only when it is not disabled globally, the record exists and its
        // encryption field is "0"; the record is marked encrypted only after encrypt returns, so
        // an exception leaves the flag unchanged.
        if (!settings.isEncryptionDisabled() && latestCurrent != null && "0".equals(latestCurrent.getEncryption())) {
            FileEncryptor encryptor = FileEncryptor.getInstance();
            String str = ((DownloadData) currentItem).file;
            encryptor.getClass();

            try {
                FileEncryptor.encrypt(str, "ENCRYPTION_KEY_PLACEHOLDER");
                downloadViewModel.setEncryptFile(((DownloadData) currentItem).url, "VIDEO_DOWNLOAD_LIST");
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppLogger.log(((DownloadData) currentItem).file);
        }

    }

    public void startNextDownload() {
        // Handles at most one pending video, the one held by the view model: a duplicate by id and
        // link gets a toast, otherwise it is stored, shown and enqueued.
        NewDownloadModel latestVideoDownloadModel = downloadViewModel.getLatestVideoDownloadModel();
        if (latestVideoDownloadModel != null) {
            latestVideoDownloadModel.toString();
            AppLogger.log();
            if (downloadViewModel.isDownloadAlreadyPresent(latestVideoDownloadModel.getId(), latestVideoDownloadModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST")) {
                Context context = activity;
                Toast.makeText(context, context.getResources().getString(R.string.error_video_already_downloaded), Toast.LENGTH_SHORT).show();
            } else {
                downloadViewModel.addToDownloadList(latestVideoDownloadModel, "VIDEO_DOWNLOAD_LIST");

                updateEmptyState();
                DownloadRequest request = new DownloadRequest(latestVideoDownloadModel.getDownloadLink(), latestVideoDownloadModel.getSavedPath());
                // Tagged with the same group id that onResume queries, so the new download appears
                // in that query.
                request.groupId = -864271238;

                downloadManager.enqueue(request, new com.google.firebase.sessions.a_2(22), new com.google.firebase.sessions.a_2(24));
            }
            // Cleared on both paths so the same pending video is not enqueued again on a later
            // call, such as the one after a permission result.
            downloadViewModel.setLatestVideoDownloadModel(null);
        }
    }

    public void updateEmptyState() {
        // The store size decides: e.g. one saved record shows the list, none shows the no_info
        // message.
        if (downloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size() > 0) {
            binding.downloadRecycler.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        } else {
            binding.downloadRecycler.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.noDataText.setText(activity.getResources().getText(R.string.no_info));
        }
    }
}
