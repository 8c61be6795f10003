/*
 * Packs many unrelated roles into one class: the int kind chosen at construction decides what
 * object value holds, and each interface method casts value to the type its role expects.
 * Constructors either build the state from kind alone, take a caller's object together with a
 * kind, or fix their own kind and state (5, 18, 22, 23, 28). Only build and toString look at kind,
 * so every other method must be called on an instance built for its role, or the cast of value
 * throws ClassCastException. The roles include Glide loaders and fetchers, a stream-to-file
 * encoder, content provider queries, ContentInfo building, bridging callbacks into a continuation
 * and an async main-thread handler.
 */
package app.holder;

import loader.UriFetcherFactory;
import loader.UriModelLoader;

import http.ConnectionRoute;

import api.ApiCallWrapper;
import api.ApiCallback;
import api.ApiResponse;

import app.core.support.AppActionHandler;
import app.events.OutputWriter;
import app.notify.BundleWrapper;
import app.notify.NotificationScheduler;

import intrinsics.KotlinIntrinsics;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.accessibility.AccessibilityNodeInfo;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.LogFactory;

public final class BundleBuilder implements base.Component, factory.InstanceFactory, loader.LoaderFactory, loader.AssetStreamFactory, encoding.DataEncoder, UriFetcherFactory, pdf.PdfSource, ApiCallback, provider.ProviderQueryWrapper, content.ContentInfoBuilder, manager.ManagerTreeNode {
    // Selects which role this instance plays; value holds the matching state.
    public final int kind;
    /**
     * Shared by every method and set only by constructors; its runtime type follows kind, for
     * example a LinkedHashSet of routes for kind 19 or a Bundle for kind 8.
     */
    public Object value;

    /**
     * The boolean is ignored and value stays null, so on such an instance close does nothing and
     * query returns null.
     */
    public BundleBuilder(int kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * Expects the LinkedHashSet made for kind 19; a null route throws before the set is touched,
     * and removing a route that is not present leaves the set unchanged.
     */
    public synchronized void removeRoute(ConnectionRoute route) {
        KotlinIntrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.value).remove(route);
    }

    /**
     * Scaling is allowed while the current scale is below maxScale, or at any scale when the
     * factor shrinks; with maxScale 3.0 and scale 3.0, a factor of 1.2 is refused and 0.9 is
     * applied, but from scale 2.9 a factor of 1.2 is applied and reaches 3.48.
     */
    public void scaleAt(float scaleFactor, float focusX, float focusY) {
        zoom.ZoomAttacher viewWrapper = (zoom.ZoomAttacher) this.value;
        if (viewWrapper.getScale() < viewWrapper.maxScale || scaleFactor < 1.0f) {
            viewWrapper.scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            viewWrapper.applyMatrix();
        }
    }

    /**
     * Both callbacks resume the continuation held in value; a failure is wrapped by createFailure
     * so the resumed side sees a failure result rather than a value.
     */
    @Override
    public void onFailure(ApiCallWrapper call, Throwable t) {
        // A null call throws here, before the continuation is resumed.
        KotlinIntrinsics.checkParameterIsNotNull(call, "call");
        kotlin.Result.Failure createFailure = OutputWriter.createFailure(t);
        ((coroutines.SuspendContinuation) this.value).resumeWith(createFailure);
    }

    @Override
    public void onResponse(ApiCallWrapper call, ApiResponse response) {
        KotlinIntrinsics.checkParameterIsNotNull(call, "call");
        ((coroutines.SuspendContinuation) this.value).resumeWith(response);
    }

    /**
     * Builds the default state for a kind; any kind not listed falls to a Commons Logging Log, so
     * new BundleBuilder(9) holds a Log rather than an AssetManager.
     */
    public BundleBuilder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.value = new state.StateHolder();
                return;
            case 8:
                this.value = new Bundle();
                return;
            case 10:
                this.value = new loader.ModelSource(7);
                return;
            case 11:
                this.value = new loader.LoaderCache(500L);
                return;
            case 14:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                KotlinIntrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                connection.IdleConnectionPool pool = new connection.IdleConnectionPool(tasks.TaskQueueRunner.SHARED, timeUnit);
                this.value = pool;
                return;
            case 16:
                http.HttpPolicy policy = http.HttpPolicy.DEFAULT;
                this.value = policy;
                return;
            case 19:
                this.value = new LinkedHashSet();
                return;
            case 27:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 an async handler comes from HandlerFactory.createAsync; earlier
                // releases reach the hidden three-argument constructor (Looper, Callback, async
                // flag) by reflection.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = handlers.HandlerFactory.createAsync(mainLooper);
                } else {
                    // Creates an async handler through the hidden constructor on older releases.
                    try {
                        handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        } else if (cause instanceof Error) {
                            throw ((Error) cause);
                        } else {
                            throw new RuntimeException(cause);
                        }
                    }
                }
                this.value = handler;
                return;
            case 29:
                this.value = new ArrayList();
                return;
            default:
                this.value = LogFactory.getLog(BundleBuilder.class);
                return;
        }
    }

    /**
     * Stores the caller's object as is; nothing checks that its type matches what the methods for
     * this kind cast to.
     */
    public BundleBuilder(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public Object create() {
        // Builds a new DecodeTask on every call from the provider and handler of the JobFactory in
        // value, so no task is shared between calls.
        job.JobFactory providerHolder = (job.JobFactory) this.value;
        job.DecodeTask repositoryWrapper = new job.DecodeTask((job.CacheProvider) providerHolder.provider, (AppActionHandler) providerHolder.handler);
        return repositoryWrapper;
    }

    @Override
    public loader.Loader build(loader.LoaderFactoryRegistry context) {
        // Kind 9 yields an asset loader that uses this instance as its fetcher factory, kind 10 a
        // loader over the ModelSource made by the kind-10 constructor, and any other kind a
        // UriModelLoader backed by this instance; the registry argument is not used.
        switch (this.kind) {
            case 9:
                return new loader.AssetLoader(0, (AssetManager) this.value, this);
            case 10:
                return new loader.SourceLoader((loader.ModelSource) this.value, 1);
            default:
                return new UriModelLoader(this);
        }
    }

    @Override
    public Set getDescendants() {
        Set<manager.ManagerFragment> fragmentList = (Set) ((manager.ManagerFragment) this.value).getDescendantFragments();
        // Sized to the fragment count; being a set, it keeps one entry when several fragments
        // share a request manager, and fragments without one are skipped.
        HashSet requestManagerSet = new HashSet(fragmentList.size());
        for (manager.ManagerFragment fragment : fragmentList) {
            com.bumptech.glide.RequestManager requestManager = fragment.requestManager;
            if (requestManager != null) {
                requestManagerSet.add(requestManager);
            }
        }
        return requestManagerSet;
    }

    @Override
    public String toString() {
        // Only kind 25 appends the wrapped fragment; every other kind prints the default identity
        // string.
        switch (this.kind) {
            case 25:
                Object obj = this.value;
                return super.toString() + "{fragment=" + ((manager.ManagerFragment) obj) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        // The client from the kind-22 constructor is null when no provider matched the uri, in
        // which case there is nothing to release.
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] args) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        // Callers must handle null here as well as on RemoteException, not only an empty cursor.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed to a single placeholder, so args supplies its value.
            Cursor cursor = contentProviderClient.query(uri, projection, "query = ?", args, null, null);
            return cursor;
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public content.ContentPayload buildContentInfo() {
        // Anything set through setLinkUri, setFlags or setExtras must happen before this call to
        // be included in the built ContentInfo.
        BundleWrapper bundleWrapper = new BundleWrapper(((ContentInfo.Builder) this.value).build());
        return new content.ContentPayload(bundleWrapper);
    }

    @Override
    public void setLinkUri(Uri uri) {
        content.ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.value, uri);
    }

    @Override
    public void setFlags(int flags) {
        content.ContentInfoHelper.setFlags((ContentInfo.Builder) this.value, flags);
    }

    @Override
    public void setExtras(Bundle bundle) {
        content.ContentInfoHelper.setExtras((ContentInfo.Builder) this.value, bundle);
    }

    public static BundleBuilder obtainCollectionItem(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
        // Wraps a freshly obtained CollectionItemInfo as kind 26.
        return new BundleBuilder(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected), 26);
    }

    public BundleBuilder(Context value) {
        this.kind = 5;
        // Fixes kind 5 and passes the context with the argument 3 to NotificationScheduler.
        NotificationScheduler applicationSettingsDatastore = new NotificationScheduler(value, 3);
        this.value = applicationSettingsDatastore;
    }

    public BundleBuilder(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 28;
        // From API 25 the platform input content type is used; older releases keep the three
        // values in a basic holder.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new input.PlatformInputContent(contentUri, description, linkUri);
        } else {
            this.value = new legacyinput.BasicInputContent(contentUri, description, linkUri);
        }
    }

    public BundleBuilder(threads.WorkerThreadFactory threadFactory) {
        this.kind = 18;
        // Core size 0, no real maximum and a SynchronousQueue mean each task goes straight to an
        // idle thread or a new one and is never queued; idle threads end after 60 seconds.
        this.value = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public BundleBuilder(Context context, Uri uri) {
        this.kind = 22;
        // Returns null when no provider serves the uri, which both close and query allow for.
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public BundleBuilder(ClipData clip, int source) {
        this.kind = 23;
        this.value = content.ContentInfoHelper.createBuilder(clip, source);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri model) {
        // Reads from the ContentResolver held in value for each new fetcher.
        return new com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher((ContentResolver) this.value, model);
    }

    @Override
    public com.bumptech.glide.load.data.DataFetcher buildAssetFetcher(AssetManager assetManager, String path) {
        // Ignores value and builds the fetcher from the given manager and path alone.
        return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @Override
    public PdfDocument createDocument(Context context, PdfiumCore core, String cacheName) {
        // value holds the whole PDF as bytes, which are passed with cacheName to the core; context
        // is unused.
        byte[] fileBytes = (byte[]) this.value;
        PdfDocument document = core.h(cacheName, fileBytes);
        return document;
    }

    @Override
    public boolean encode(Object data, File file, encoding.EncodeOptions options) {
        // Copies the stream into file through a 64 KiB buffer borrowed from the array pool in
        // value, returning true only when end of stream was reached and the output closed without
        // error.
        InputStream is = (InputStream) data;
        arrays.ArrayBufferPool arrayPool = (arrays.ArrayBufferPool) this.value;
        byte[] buffer = arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try {
            try {
                os = new FileOutputStream(file);
                while (true) {
                    // A read may fill only part of the buffer, so just the first read bytes are
                    // written; -1 marks end of stream.
                    int read = is.read(buffer);
                    if (read != -1) {
                        os.write(buffer, 0, read);
                    } else {
                        // Closing inside the try makes an error on the final close count as
                        // failure, since success is set only after close returns.
                        os.close();
                        success = true;
                        break;
                    }
                }
            } catch (IOException e) {
                // Any IOException from opening, reading, writing or closing leaves success false;
                // the input stream is never closed here.
                Log.isLoggable("StreamEncoder", 3);
            }
            return success;
        } finally {
            // On success os is already closed; closing a FileOutputStream again does nothing, and
            // any error from it is ignored.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e2) {
                }
            }
            // The buffer goes back to the pool on every path, including exceptions, so nothing may
            // keep using it afterwards.
            arrayPool.put(buffer);
        }
    }
}
