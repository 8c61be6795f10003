/*
 * Routes download-engine callbacks to one of two download screens, picked by the kind given at
 * construction: 0 sends events to a PdfDownloadFragment, any other value to a
 * DownloadListFragment. Each callback switches on kind, casts the stored owner and calls into that
 * fragment's manager, adapter or updateProgress, so a kind that does not match the owner's real
 * type fails with a ClassCastException on the first event that casts. Start, progress and
 * completion events act only when the fragment's findDownload finds the item's downloadKey.
 * Queued, waiting, update, pause, resume, state and error events are forwarded without that
 * lookup, while added and block events only null-check their arguments.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import app.download.block.DownloadBlock;
import content.ContentItem;
import app.download.core.DownloadError;
import app.download.core.DownloadListener;
import app.download.model.DownloadItem;
import app.logger.AppLogger;
import app.notify.PricingPlansBinding;
import app.util.DateUtil;

import com.appx.core.R;

import com.appx.core.model.NewDownloadModel;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadEventRouter implements DownloadListener {
    /**
     * Selects the target screen for every callback; it is final, so one router serves one screen
     * for its whole life.
     */
    public final int kind;
    public final BaseFragment owner;

    public DownloadEventRouter(BaseFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    @Override
    public void onAdded(ContentItem contentItem) {
        // Neither screen shows anything for a newly added download; both kinds only reject a null
        // item.
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(contentItem, "download");
                return;
        }
    }

    @Override
    public void onQueued(ContentItem contentItem) {
        switch (this.kind) {
            // Queued, updated, errored, paused and state-changed events all end in the owner's
            // updateProgress with the item, so the fragment decides what to show for each state.
            case 0:
                ((PdfDownloadFragment) this.owner).updateProgress(contentItem);
                return;
            default:
                AppLogger.log();
                ((DownloadListFragment) this.owner).updateProgress(contentItem);
                return;
        }
    }

    @Override
    public void onStarted(ContentItem contentItem) {
        BaseFragment fragment = this.owner;
        boolean z = false;
        switch (this.kind) {
            case 0:
                // The cast assumes the engine passes a DownloadItem; any other ContentItem throws
                // ClassCastException here.
                DownloadItem extenral = (DownloadItem) contentItem;
                AppLogger.log(extenral.id);
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) fragment;
                // An item whose downloadKey the fragment does not know is ignored, so no toast or
                // row update happens for it.
                NewDownloadModel findDownload = pdfDownloadFragment.findDownload(extenral.downloadKey);
                if (findDownload != null) {
                    contentItem.toString();
                    AppLogger.log();
                    // The PDF screen's manager is given -1 and 0 in place of the two progress
                    // values that onProgress passes along.
                    pdfDownloadFragment.downloadManager.startDownload(contentItem, -1, 0);

                    // A size below 1024 marks the item as small: size 800 sets z, shows the
                    // download_info_message toast and makes the item current, while size 2048
                    // skips both.
                    if (extenral.size < 1024) {
                        z = true;
                    }
                    if (z) {
                        Context context = pdfDownloadFragment.context;
                        Toast.makeText(context, context.getResources().getString(R.string.download_info_message), Toast.LENGTH_SHORT).show();
                        pdfDownloadFragment.setCurrentItem(contentItem);
                    }
                    return;
                }
                return;
            default:
                DownloadItem extenral2 = (DownloadItem) contentItem;
                AppLogger.log(extenral2.id);
                DownloadListFragment downloadListFragment = (DownloadListFragment) fragment;
                NewDownloadModel findDownload2 = downloadListFragment.findDownload(extenral2.downloadKey);
                if (findDownload2 != null) {
                    contentItem.toString();
                    AppLogger.log();

                    // Same size test as the PDF branch, but here the toast and setCurrentItem run
                    // before the adapter row is updated at the end.
                    if (extenral2.size < 1024) {
                        z = true;
                    }
                    if (z) {
                        Context context2 = downloadListFragment.activity;
                        Toast.makeText(context2, context2.getResources().getString(R.string.download_info_message), Toast.LENGTH_SHORT).show();
                        downloadListFragment.setCurrentItem(contentItem);
                    }
                    downloadListFragment.downloadAdapter.updateDownload(contentItem, -1, 0);
                    return;
                }
                return;
        }
    }

    @Override
    public void onWaiting(ContentItem contentItem) {
        switch (this.kind) {
            case 0:
                ((PdfDownloadFragment) this.owner).downloadManager.startDownload(contentItem, -1, 0);
                return;
            default:
                AppLogger.log();
                ((DownloadListFragment) this.owner).downloadAdapter.updateDownload(contentItem, -1, 0);
                return;
        }
    }

    @Override
    public void onDownloadBlocksChanged(DownloadItem downloadItem, List<? extends DownloadBlock> list, int i) {
        // Per-block changes are not shown by either screen; only a null download is rejected.
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(downloadItem, "download");
        }
    }

    @Override
    public void onUpdated(ContentItem contentItem) {
        switch (this.kind) {
            case 0:
                ((PdfDownloadFragment) this.owner).updateProgress(contentItem);
                return;
            default:
                AppLogger.log();
                ((DownloadListFragment) this.owner).updateProgress(contentItem);
                return;
        }
    }

    @Override
    public void onCompleted(ContentItem contentItem) {
        switch (this.kind) {
            case 0:
                // Completion first checks that the fragment still tracks the key, then that the
                // file at the item's path exists on disk.
                DownloadItem extenral = (DownloadItem) contentItem;
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.owner;
                if (pdfDownloadFragment.findDownload(extenral.downloadKey) != null) {
                    contentItem.toString();
                    AppLogger.log();
                    if (new File(((DownloadItem) contentItem).path).exists()) {
                        pdfDownloadFragment.downloadManager.completeDownload(contentItem);
                        return;
                    }
                    // Completion was reported but no file is there, so the record is deleted by id
                    // and the key is removed from the PDF_DOWNLOAD_LIST store instead of marking
                    // it complete.
                    pdfDownloadFragment.downloadDao.deleteById(extenral.id);
                    pdfDownloadFragment.downloadViewModel.deleteFileFromDownloadList(extenral.downloadKey, "PDF_DOWNLOAD_LIST");
                    return;
                }
                return;
            default:
                AppLogger.log();
                DownloadItem extenral2 = (DownloadItem) contentItem;
                DownloadListFragment downloadListFragment = (DownloadListFragment) this.owner;
                NewDownloadModel findDownload2 = downloadListFragment.findDownload(extenral2.downloadKey);
                if (findDownload2 != null) {
                    // For the list screen, an existing file is marked complete on the adapter,
                    // after the unzip call if the download link contains .zip.
                    if (new File(extenral2.path).exists()) {
                        // a zip (a lesson's playlist and segments) is unpacked once it is all there
                        if (findDownload2.getDownloadLink().contains(".zip")) {
                            // The unzip target is a folder beside the saved file, named by the
                            // model's id: a saved path /data/videos/a.mp4 with id 42 gives
                            // /data/videos/42; the fragment, the item and its unzipCallback are
                            // handed over too.
                            new PricingPlansBinding(23).unzip(new File(DateUtil.toFile(extenral2.path).getPath()), new File(new File(findDownload2.getSavedPath()).getParent() + "/" + findDownload2.getId()), downloadListFragment, contentItem, downloadListFragment.unzipCallback);
                        }
                        downloadListFragment.downloadAdapter.completeDownload(contentItem);
                        return;
                    }
                    // With no file present, the record is removed through the download manager by
                    // id and the key is dropped from VIDEO_DOWNLOAD_LIST.
                    downloadListFragment.downloadManager.deleteById(extenral2.id);
                    downloadListFragment.downloadViewModel.deleteFileFromDownloadList(extenral2.downloadKey, "VIDEO_DOWNLOAD_LIST");
                    return;
                }
                return;
        }
    }

    @Override
    public void onDownloadBlockUpdated(DownloadItem downloadItem, DownloadBlock downloadBlock, int i) {
        switch (this.kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(downloadItem, "download");
                Intrinsics.checkNotNullParameter(downloadBlock, "downloadBlock");
        }
    }

    @Override
    public void onError(ContentItem contentItem, DownloadError downloadError, Exception exception) {
        // Errors get no separate display; after null checks on the item and error, the row is
        // refreshed like any other state change, and the exception argument is not read.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(contentItem, "download");
                Intrinsics.checkNotNullParameter(downloadError, "error");
                ((PdfDownloadFragment) this.owner).updateProgress(contentItem);
                return;
            default:
                AppLogger.log();
                Intrinsics.checkNotNullParameter(contentItem, "download");
                Intrinsics.checkNotNullParameter(downloadError, "error");
                ((DownloadListFragment) this.owner).updateProgress(contentItem);
                return;
        }
    }

    @Override
    public void onProgress(DownloadItem downloadItem, long j, long j2) {
        // The two progress values are passed on unchanged, but only for downloads the fragment
        // finds by key; updates for unknown keys are dropped.
        switch (this.kind) {
            case 0:
                PdfDownloadFragment pdfDownloadFragment = (PdfDownloadFragment) this.owner;
                if (pdfDownloadFragment.findDownload(downloadItem.downloadKey) != null) {
                    pdfDownloadFragment.downloadManager.startDownload(downloadItem, j, j2);
                    return;
                }
                return;
            default:
                AppLogger.log();
                DownloadListFragment downloadListFragment = (DownloadListFragment) this.owner;
                if (downloadListFragment.findDownload(downloadItem.downloadKey) != null) {
                    downloadListFragment.downloadAdapter.updateDownload(downloadItem, j, j2);
                    return;
                }
                return;
        }
    }

    @Override
    public void onPaused(ContentItem contentItem) {
        switch (this.kind) {
            case 0:
                ((PdfDownloadFragment) this.owner).updateProgress(contentItem);
                return;
            default:
                AppLogger.log();
                ((DownloadListFragment) this.owner).updateProgress(contentItem);
                return;
        }
    }

    @Override
    public void onResumed(ContentItem contentItem) {
        switch (this.kind) {
            case 0:
                ((PdfDownloadFragment) this.owner).downloadManager.startDownload(contentItem, -1, 0);
                return;
            default:
                AppLogger.log();
                ((DownloadListFragment) this.owner).downloadAdapter.updateDownload(contentItem, -1, 0);
                return;
        }
    }

    @Override
    public void onStateChanged(boolean z, ContentItem contentItem) {
        // The boolean argument is not read; both kinds just refresh the item's progress.
        switch (this.kind) {
            case 0:
                ((PdfDownloadFragment) this.owner).updateProgress(contentItem);
                return;
            default:
                AppLogger.log();
                ((DownloadListFragment) this.owner).updateProgress(contentItem);
                return;
        }
    }
}
