/*
 * enqueue gives each request an increasing id, keeps it in a map, creates its file, tells
 * listeners, and hands it to a single background thread. There run checks that the item is still
 * queued and known, parks it while only Wi-Fi is allowed and the device is off Wi-Fi, then streams
 * the url into the file while reporting progress. The volatile status field is the signal shared
 * between threads. pause, remove and deleteById change it from outside, and run stops at its next
 * chunk. Listener events go through post, so they run on the main thread.
 */
package app.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.download.DownloadRequest;
import app.download.NetworkType;
import app.download.core.DownloadError;
import app.download.core.DownloadListener;
import app.download.core.DownloadStatus;
import app.download.model.DownloadItem;
import app.observers.DataObserver;

/**
 * The app's downloader: fetches each enqueued url into its file on a background thread, one at a
 * time, keeps the downloads by id and tells its listeners (on the main thread) how each goes.
 */
public class DownloadClient {
    /** Given the outcome of an enqueue: the download, or the error. */
    public interface Callback<T> {
        void call(T result);
    }

    /**
     * Insertion-ordered and synchronized, because the worker thread reads it with containsKey
     * while other threads may put or remove entries.
     */
    private final Map<Integer, DownloadItem> downloads = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    /**
     * A plain list. Every notification iterates a copy, so a listener may add or remove listeners
     * from inside a callback without disturbing that pass.
     */
    private final List<DownloadListener> listeners = new ArrayList<>();
    /**
     * Holds items parked by the Wi-Fi rule. Its monitor also guards networkType changes, so an
     * item cannot be parked just after a switch to ALL and then be missed.
     */
    private final List<DownloadItem> waiting = java.util.Collections.synchronizedList(new ArrayList<>());
    /**
     * A single thread runs one download at a time, and a later start waits in the executor's queue
     * until the earlier run returns.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private NetworkType networkType = NetworkType.ALL;
    /**
     * Starts at 1 and grows by one per enqueue. Ids freed by remove or deleteById are not handed
     * out again.
     */
    private int nextId = 1;

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /** Sets the networks downloads may use; downloads waiting for Wi-Fi go on when any network is allowed. */
    public void setNetworkType(NetworkType type) {
        // Waiting items are copied out under the lock and started after it is released. Switching
        // to WIFI_ONLY parks nothing that is already running.
        List<DownloadItem> ready = new ArrayList<>();
        synchronized (waiting) {
            networkType = type;
            if (type == NetworkType.ALL) {
                ready.addAll(waiting);
                waiting.clear();
            }
        }
        for (DownloadItem item : ready) {
            // Only items still QUEUED restart, so one paused while it waited stays paused.
            if (item.status == DownloadStatus.QUEUED) {
                start(item, null);
            }
        }
    }

    public NetworkType getNetworkType() {
        return networkType;
    }

    /** Hands the downloads of the group to the observer. */
    public void getDownloadsInGroup(int group, DataObserver observer) {
        // Builds a snapshot list and calls the observer on the caller's thread before returning.
        // An unknown group gives an empty list.
        List<DownloadItem> list = new ArrayList<>();
        for (DownloadItem item : downloads.values()) {
            if (item.group == group) {
                list.add(item);
            }
        }
        observer.onChanged(list);
    }

    public DownloadItem get(int id) {
        return downloads.get(id);
    }

    /**
     * Order matters: the item enters the map before start, so run's containsKey check passes.
     * onEnqueued runs before any listener, and a failure to create the file is only logged.
     */
    public void enqueue(DownloadRequest request, Callback<Object> onEnqueued, Callback<Object> onError) {
        DownloadItem item = new DownloadItem(nextId++, request.url, request.file);
        item.group = request.groupId;
        downloads.put(item.id, item);
        // like fetch2 (createFileOnEnqueue), the download's file exists from the enqueue on
        try {
            files.FileHelper.resolveFile(request.file, true);
        } catch (java.io.IOException e) {
            app.logging.AppLogger.error("download file", e);
        }
        onEnqueued.call(item);
        for (DownloadListener l : new ArrayList<>(listeners)) {
            l.onAdded(item);
            l.onQueued(item);
        }
        // Only this path carries an onError callback. Starts from setNetworkType, resume and retry
        // pass null.
        start(item, onError);
    }

    private void start(DownloadItem item, Callback<Object> onError) {
        // Resetting to QUEUED is what lets run proceed. A pause landing between this line and run
        // turns the item into PAUSED, and run then skips it.
        item.status = DownloadStatus.QUEUED;
        executor.execute(() -> run(item, onError));
    }

    private void run(DownloadItem item, Callback<Object> onError) {
        // Example: an item removed while waiting in the executor queue is no longer in the map, so
        // run returns without any event.
        if (item.status != DownloadStatus.QUEUED || !downloads.containsKey(item.id)) {
            return;
        }
        if (networkType == NetworkType.WIFI_ONLY && !onWifi()) {
            synchronized (waiting) {
                // networkType is checked again under the lock, because setNetworkType may have
                // switched to ALL since the unlocked check above.
                if (networkType == NetworkType.WIFI_ONLY) {
                    // waits in the queue until Wi-Fi (or any network) is allowed
                    waiting.add(item);
                    post(l -> l.onWaiting(item));
                    return;
                }
            }
        }
        item.status = DownloadStatus.DOWNLOADING;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(item.url).openConnection();
            // Any status of 400 or more becomes an IOException, which the catch turns into FAILED
            // and an error event.
            int code = conn.getResponseCode();
            if (code >= 400) {
                conn.disconnect();
                throw new java.io.IOException("HTTP " + code);
            }
            // getContentLengthLong gives -1 when the server sends no length. getProgress and the
            // ETA below then report -1.
            item.size = conn.getContentLengthLong();
            post(l -> l.onStarted(item));
            File file = new File(item.file);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            // Each run rewrites the file from byte 0. FileOutputStream truncates it, so resume and
            // retry start over rather than continue.
            item.downloaded = 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                long started = System.currentTimeMillis();
                while ((n = in.read(buf)) > 0) {
                    // When pause or remove has changed the status, run returns here.
                    // try-with-resources closes both streams, the partial file is left in place
                    // and no event is sent.
                    if (item.status != DownloadStatus.DOWNLOADING) {
                        return;
                    }
                    out.write(buf, 0, n);
                    item.downloaded += n;
                    // Elapsed time is at least 1 ms, so the division never sees zero. Example:
                    // 500000 bytes after 2000 ms gives a speed of 250000 bytes per second. With a
                    // size of 1500000, the ETA is 1000000 * 1000 / 250000 = 4000 ms.
                    long elapsed = Math.max(1, System.currentTimeMillis() - started);
                    long speed = item.downloaded * 1000 / elapsed;
                    long eta = item.size > 0 && speed > 0 ? (item.size - item.downloaded) * 1000 / speed : -1;
                    post(l -> l.onProgress(item, eta, speed));
                }
            }
            // Checked again after the loop, because a pause during the final chunk would otherwise
            // still be marked COMPLETED.
            if (item.status != DownloadStatus.DOWNLOADING) {
                return;
            }
            item.status = DownloadStatus.COMPLETED;
            post(l -> l.onCompleted(item));
        } catch (Exception e) {
            // Any exception, including a file or URL error, is reported to both onError and the
            // listeners as REQUEST_NOT_SUCCESSFUL.
            item.status = DownloadStatus.FAILED;
            if (onError != null) {
                main.post(() -> onError.call(DownloadError.REQUEST_NOT_SUCCESSFUL));
            }
            post(l -> l.onError(item, DownloadError.REQUEST_NOT_SUCCESSFUL, e));
        }
    }

    /** Whether the device's active network is Wi-Fi. */
    private static boolean onWifi() {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager)
                com.appx.core.Appx.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network counts as not on Wi-Fi, so under WIFI_ONLY the item waits.
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The copy of listeners is taken when the event runs on the main thread, not when it is
     * posted.
     */
    private void post(java.util.function.Consumer<DownloadListener> event) {
        main.post(() -> {
            for (DownloadListener l : new ArrayList<>(listeners)) {
                event.accept(l);
            }
        });
    }

    public void pause(int id) {
        DownloadItem item = downloads.get(id);
        // A QUEUED item can be paused too. Its pending run sees PAUSED and returns at once.
        if (item != null && (item.status == DownloadStatus.DOWNLOADING || item.status == DownloadStatus.QUEUED)) {
            item.status = DownloadStatus.PAUSED;
            post(l -> l.onPaused(item));
        }
    }

    public void resume(int id) {
        DownloadItem item = downloads.get(id);
        if (item != null && item.status == DownloadStatus.PAUSED) {
            // onResumed is posted before the work restarts, and the download begins again from
            // zero.
            post(l -> l.onResumed(item));
            start(item, null);
        }
    }

    public void retry(int id) {
        DownloadItem item = downloads.get(id);
        // Only FAILED items restart. A removed item is also FAILED but has left the map, so get
        // returns null and nothing happens.
        if (item != null && item.status == DownloadStatus.FAILED) {
            start(item, null);
        }
    }

    /** Forgets the download, keeping its file. */
    public void remove(int id) {
        // Marking it FAILED stops a running loop at its next chunk. No listener is told of the
        // removal.
        DownloadItem item = downloads.remove(id);
        if (item != null) {
            item.status = DownloadStatus.FAILED;
        }
    }

    /** Forgets the download and deletes its file. */
    public void deleteById(int id) {
        DownloadItem item = downloads.remove(id);
        if (item != null) {
            item.status = DownloadStatus.FAILED;
            // Deletes the file through File.delete, whose boolean result is ignored.
            new File(item.file).delete();
        }
    }
}
