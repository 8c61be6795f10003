/*
 * Runs one of many small deferred actions, chosen by the integer kind and applied to the untyped
 * target and payload captured at construction. run() casts both to the types that kind expects, so
 * a mismatched pairing fails with ClassCastException only when the action runs. Most branches hand
 * a value to a listener or callback. Others pass cancellation between futures, release an audio
 * track, return a barcode scan result to its activity, or (in the default branch) send a one-time
 * install ping. Any throwable escaping a branch is rethrown unchanged through sneakyThrow, so
 * checked exceptions leave run() without being wrapped.
 */
package app.auth;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.YuvImage;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.motion.widget.F_2;
import androidx.lifecycle.DispatchQueue;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.w_2;
import worker.ConstraintTrackingWorker;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.DefaultAudioSink;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.InternalTokenResult;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.B_2;
import com.journeyapps.barcodescanner.b_2;
import com.journeyapps.barcodescanner.m_2;
import com.wdullaer.materialdatetimepicker.c_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import appevents.EventJsonBuilder;
import appevents.EventKind;
import app.topics.IncludeBinding4;
import app.callbacks.FileCallback;
import controllers.StateController;
import androidx.core.content.res.ResourcesCompat.FontCallback;
import futures.FutureCancellation;
import futures.SettableResultFuture;
import graph.ReferrerPreferenceHolder;
import imaging.YuvFrame;
import intrinsics.KotlinIntrinsics;
import safety.FacebookErrorLogger;
import app.notify.BundleWrapper;
import app.callbacks2.FacebookSdkContext;
import sdk.GraphCall;
import shared.AppEventsHelper;
import shared.RetryResult;
import support.AttributionLookup;
import support.FacebookRequest;
import trackers.StateTracker;
import worker.WorkerRunner;
import workers.WorkerLogging;
import workutil.ForegroundWorkRunnable;
import workutil.SerialTaskExecutor;

// Runnable whose action is selected by kind, acting on target and payload.
public final class DispatchRunnable implements Runnable {
    /**
     * kind picks the branch in run(). Values 0 to 29 have their own cases; every other value,
     * negative ones included, falls to the default install-ping branch.
     */
    public final int kind;
    /**
     * The meaning of target and payload changes with kind. A null is rejected only by the branches
     * that check it explicitly or dereference it.
     */
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Both arguments are null-checked before the lock is taken. While holding worker.f as the
     * lock, a true worker.g completes worker.h with a new RetryResult and drops innerFuture.
     * Otherwise worker.h is set to follow innerFuture. Doing both steps under one lock keeps the g
     * check and the completion of h from interleaving with other code that holds worker.f.
     */
    private final void completeWorkerFuture() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) target;
        ListenableFuture innerFuture = (ListenableFuture) payload;
        KotlinIntrinsics.checkParameterNotNull(worker, "this$0");
        KotlinIntrinsics.checkParameterNotNull(innerFuture, "$innerFuture");
        synchronized (worker.f) {
            if (worker.g) {
                SettableResultFuture future = worker.h;
                KotlinIntrinsics.checkValueNotNull(future, "future");
                int logLevel = WorkerLogging.level;
                future.set(new RetryResult());
            } else {
                worker.h.setFuture(innerFuture);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Wraps every branch so that any throwable, checked or not, leaves through sneakyThrow
        // unchanged rather than wrapped.
        try {
            // Only the barcode branch (kind 27) assigns this. It stays null when no image is
            // requested or writing the file fails, and then no image-path extra is added.
            String imagePath = null;
            switch (kind) {
                case 0:
                    LoginHeartbeatLogger logger = (LoginHeartbeatLogger) target;
                    Bundle bundle = (Bundle) payload;
                    // The heartbeat event is logged only while FacebookErrorLogger does not report
                    // LoginHeartbeatLogger disabled. Any throwable from logging goes to
                    // handleThrowable and is not rethrown.
                    if (!FacebookErrorLogger.isDisabled(LoginHeartbeatLogger.class)) {
                        try {
                            KotlinIntrinsics.checkParameterNotNull(logger, "this$0");
                            KotlinIntrinsics.checkParameterNotNull(bundle, "$bundle");
                            logger.eventsLogger.logEvent(bundle, "fb_mobile_login_heartbeat");
                            return;
                        } catch (Throwable error) {
                            FacebookErrorLogger.handleThrowable(LoginHeartbeatLogger.class, error);
                            return;
                        }
                    }
                    return;
                case 1:
                    ((FontCallback) target).onFontRetrieved((Typeface) payload);
                    return;
                case 2:
                    WorkerRunner runner = (WorkerRunner) target;
                    ListenableFuture listenableFuture = (ListenableFuture) payload;
                    // If the runner's result future already holds a FutureCancellation, the
                    // cancellation is passed on to payload with cancel(true), which may interrupt
                    // it. Any other state leaves payload untouched.
                    if (runner.resultFuture.value instanceof FutureCancellation) {
                        listenableFuture.cancel(true);
                        return;
                    } else {
                        return;
                    }
                case 3:
                    List listenersList = (List) target;
                    KotlinIntrinsics.checkParameterNotNull(listenersList, "$listenersList");
                    StateTracker tracker = (StateTracker) payload;
                    KotlinIntrinsics.checkParameterNotNull(tracker, "this$0");
                    // Each controller gets tracker.currentState copied into currentValue before
                    // updateCallback is called with that same value. This keeps the stored value
                    // and the callback in step for every listener in the list.
                    Iterator it = listenersList.iterator();
                    while (it.hasNext()) {
                        StateController controller = (StateController) it.next();
                        Object latestState = tracker.currentState;
                        controller.currentValue = latestState;
                        controller.updateCallback(controller.callback, latestState);
                    }
                    return;
                case 4:
                    ForegroundWorkRunnable foregroundRunnable = (ForegroundWorkRunnable) target;
                    SettableResultFuture foregroundFuture = (SettableResultFuture) payload;
                    // If the runnable's future is not cancelled, foregroundFuture is chained to
                    // the future from worker.b(). If it is cancelled, foregroundFuture is
                    // cancelled too, so it always ends up matching the source.
                    if (!(foregroundRunnable.future.value instanceof FutureCancellation)) {
                        foregroundFuture.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                        return;
                    } else {
                        foregroundFuture.cancel(true);
                        return;
                    }
                case 5:
                    Runnable command = (Runnable) payload;
                    SerialTaskExecutor executor = (SerialTaskExecutor) target;
                    // getClass() throws NullPointerException on a null executor before command
                    // runs.
                    executor.getClass();
                    // scheduleNext sits in finally, so the executor moves on to its next task even
                    // when command throws; the exception still propagates.
                    try {
                        command.run();
                        return;
                    } finally {
                        executor.scheduleNext();
                    }
                case 6:
                    F_2 transition = (F_2) target;
                    int setsTag = transition.p;
                    View[] views = (View[]) payload;
                    // A value of -1 in p or q skips that step. If p is set, every view's tag p
                    // gets the current System.nanoTime(). If q is set, every view's tag q is
                    // cleared to null.
                    if (setsTag != -1) {
                        for (View view : views) {
                            view.setTag(transition.p, Long.valueOf(System.nanoTime()));
                        }
                    }
                    if (transition.q != -1) {
                        int length = views.length;
                        int index = 0;
                        while (index < length) {
                            views[index].setTag(transition.q, null);
                            index++;
                        }
                        return;
                    }
                    return;
                case 7:
                    LibraryAccess.call(DispatchQueue.class, target, "enqueue", new Class<?>[]{Runnable.class}, payload);
                    return;
                case 8:
                    w_2 layoutCallback = (w_2) target;
                    // Both values are null-checked before the new layout info is passed to
                    // layoutCallback.c.accept.
                    KotlinIntrinsics.checkParameterNotNull(layoutCallback, "this$0");
                    WindowLayoutInfo newLayoutInfo = (WindowLayoutInfo) payload;
                    KotlinIntrinsics.checkParameterNotNull(newLayoutInfo, "$newLayoutInfo");
                    layoutCallback.c.accept(newLayoutInfo);
                    return;
                case 9:
                    MainActivity.onListLoaded((MainActivity) target, (List) payload);
                    return;
                case 10:
                    StudyMaterialActivity.onBundleReady((StudyMaterialActivity) target, (Bundle) payload);
                    return;
                // Reads the gson field of the binding as a FileCallback and reports payload as an
                // IOException. Any other payload type fails the cast.
                case 11:
                    ((FileCallback) ((IncludeBinding4) target).gson).onError(
                            (IOException) (Exception) payload);
                    return;
                case 12:
                    LibraryAccess.call(LoginButton.class, null, "checkToolTipSettings$lambda-3$lambda-2", new Class<?>[]{LoginButton.class, com.facebook.internal.FetchedAppSettings.class}, (LoginButton) target, ((FacebookRequest) payload).settings);
                    return;
                case 13:
                    LibraryAccess.call(LoginButton.class, null, "checkToolTipSettings$lambda-3", new Class<?>[]{String.class, LoginButton.class}, (String) target, (LoginButton) payload);
                    return;
                case 14:
                    // Passing false to jobFinished tells JobScheduler that this job needs no
                    // reschedule.
                    ((JobInfoSchedulerService) target).jobFinished(
                            (JobParameters) payload, false);
                    return;
                case 15:
                    AudioRendererEventListener.EventDispatcher audioDispatcher =
                            (AudioRendererEventListener.EventDispatcher) target;
                    // getClass() null-checks the dispatcher. The same pattern is used in branches
                    // 18 to 20 before payload is handed to dispatcher.b.
                    audioDispatcher.getClass();
                    int audioSdkInt = Util.SDK_INT;
                    ((com.google.android.exoplayer2.audio.AudioRendererEventListener) LibraryAccess.field(AudioRendererEventListener.EventDispatcher.class, audioDispatcher, "listener")).onAudioDecoderReleased((String) payload);
                    return;
                case 16:
                    AudioTrack releaseTrack = (AudioTrack) target;
                    ConditionVariable keepTrackAliveCondition = (ConditionVariable) payload;
                    // flush and release run first. Everything in finally runs even if either call
                    // throws, so the condition and the shared count are always updated once per
                    // release.
                    try {
                        releaseTrack.flush();
                        releaseTrack.release();
                        return;
                    } finally {
                        keepTrackAliveCondition.open();
                        // f0 is decremented under the d0 lock. When it reaches 0, for example when
                        // the last of two pending releases finishes, e0 is shut down and set to
                        // null. The lock keeps two releases from both seeing 0.
                        synchronized (LibraryAccess.field(DefaultAudioSink.class, null, "releaseExecutorLock")) {
                            int pendingReleaseCount = (Integer) LibraryAccess.field(DefaultAudioSink.class, null, "pendingReleaseCount") - 1;
                            LibraryAccess.setField(DefaultAudioSink.class, null, "pendingReleaseCount", pendingReleaseCount);
                            if (pendingReleaseCount == 0) {
                                ((java.util.concurrent.ExecutorService) LibraryAccess.field(DefaultAudioSink.class, null, "releaseExecutor")).shutdown();
                                LibraryAccess.setField(DefaultAudioSink.class, null, "releaseExecutor", null);
                            }
                        }
                    }
                case 17:
                    NetworkTypeObserver observer = (NetworkTypeObserver) target;
                    // The network type is read once, when the action runs, and that single value
                    // is given to the payload listener.
                    int networkType = observer.getNetworkType();
                    ((NetworkTypeObserver.Listener) payload).onNetworkTypeChanged(networkType);
                    return;
                case 18:
                    VideoRendererEventListener.EventDispatcher sizeDispatcher =
                            (VideoRendererEventListener.EventDispatcher) target;
                    sizeDispatcher.getClass();
                    int sizeSdkInt = Util.SDK_INT;
                    ((com.google.android.exoplayer2.video.VideoRendererEventListener) LibraryAccess.field(VideoRendererEventListener.EventDispatcher.class, sizeDispatcher, "listener")).onVideoSizeChanged((VideoSize) payload);
                    return;
                case 19:
                    VideoRendererEventListener.EventDispatcher nameDispatcher =
                            (VideoRendererEventListener.EventDispatcher) target;
                    nameDispatcher.getClass();
                    int nameSdkInt = Util.SDK_INT;
                    ((com.google.android.exoplayer2.video.VideoRendererEventListener) LibraryAccess.field(VideoRendererEventListener.EventDispatcher.class, nameDispatcher, "listener")).onVideoDecoderReleased((String) payload);
                    return;
                case 20:
                    VideoRendererEventListener.EventDispatcher errorDispatcher =
                            (VideoRendererEventListener.EventDispatcher) target;
                    errorDispatcher.getClass();
                    int errorSdkInt = Util.SDK_INT;
                    ((com.google.android.exoplayer2.video.VideoRendererEventListener) LibraryAccess.field(VideoRendererEventListener.EventDispatcher.class, errorDispatcher, "listener")).onVideoCodecError((Exception) payload);
                    return;
                case 21:
                    LibraryAccess.call(SphericalGLSurfaceView.class, (SphericalGLSurfaceView) target, "onSurfaceTextureAvailable", new Class<?>[]{SurfaceTexture.class},
                            (SurfaceTexture) payload);
                    return;
                case 22:
                    Runnable task = (Runnable) payload;
                    // The thread's current name is saved before Callables.a is called with the
                    // supplier's value. Its boolean result decides whether Callables.a is called
                    // again later with the saved name.
                    Thread currentThread = Thread.currentThread();
                    String name = currentThread.getName();
                    boolean renamed = LibraryAccess.trySetName(
                            (String) ((Supplier) target).get(), currentThread);
                    try {
                        task.run();
                    } catch (Throwable failure) {
                        if (renamed) {
                            LibraryAccess.trySetName(name, currentThread);
                        }
                        throw failure;
                    }
                    // On normal completion the same restoring call runs, so both exit paths end
                    // with the saved name passed back.
                    if (renamed) {
                        LibraryAccess.trySetName(name, currentThread);
                    }
                    return;
                case 23:
                    String token = ((AppCheckTokenResult) payload).b();
                    ((TokenProvider.TokenChangeListener) target).a(token);
                    return;
                case 24:
                    String token2 = ((InternalTokenResult) payload).a;
                    ((TokenProvider.TokenChangeListener) target).a(token2);
                    return;
                case 25:
                    DeviceCacheManager cacheManager = (DeviceCacheManager) target;
                    Context context = (Context) payload;
                    // The preferences are opened only once, and only when a context is supplied. A
                    // later call, or a call with a null context, does nothing.
                    if (cacheManager.a == null && context != null) {
                        cacheManager.a = context.getSharedPreferences(
                                "FirebasePerfSharedPrefs", 0);
                        return;
                    }
                    return;
                case 26:
                    Timer timer = AppStartTrace.K;
                    AppStartTrace trace = (AppStartTrace) target;
                    trace.getClass();
                    // The built TraceMetric is handed to trace.b.c together with the
                    // FOREGROUND_BACKGROUND process state.
                    TraceMetric metric = ((TraceMetric.Builder) payload).p();
                    ApplicationProcessState processState = ApplicationProcessState.FOREGROUND_BACKGROUND;
                    trace.b.c(metric, processState);
                    return;
                case 27:
                    BundleWrapper wrapper = (BundleWrapper) target;
                    m_2 captureManager = (m_2) wrapper.value;
                    boolean returnImagePath = captureManager.d;
                    b_2 barcodeResult = (b_2) payload;
                    Activity activity = captureManager.a;
                    // An image is saved only when captureManager.d is true. The YUV frame is first
                    // compressed to JPEG at quality 90 over the full frame rectangle, then decoded
                    // into a Bitmap.
                    if (returnImagePath) {
                        B_2 sourceData = barcodeResult.b;
                        YuvFrame frame = sourceData.a;
                        int width = frame.width;
                        int height = frame.height;
                        Rect rect = new Rect(0, 0, width, height);
                        YuvImage yuvImage = new YuvImage(frame.data, sourceData.b, frame.width,
                                frame.height, null);
                        ByteArrayOutputStream byteArrayOutputStream =
                                new ByteArrayOutputStream();
                        yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inSampleSize 2 halves each dimension, so a 1280x720 frame decodes to
                        // 640x360, a quarter of the pixels.
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(
                                byteArray, 0, byteArray.length, options);
                        int rotation = sourceData.c;
                        // postRotate takes degrees. A rotation of 90 turns a 640x360 bitmap into
                        // 360x640, while 0 keeps the decoded bitmap unchanged.
                        if (rotation != 0) {
                            Matrix matrix = new Matrix();
                            matrix.postRotate(rotation);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                                    bitmap.getWidth(),
                                    bitmap.getHeight(), matrix, false);
                        }
                        try {
                            // createTempFile puts a unique part between the prefix and the suffix,
                            // so each scan writes a new file in the activity's cache directory.
                            // The saved image is the rotated bitmap at JPEG quality 100.
                            File imageFile = File.createTempFile("barcodeimage",
                                    ".jpg", activity.getCacheDir());
                            FileOutputStream fileOutputStream =
                                    new FileOutputStream(imageFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                                    fileOutputStream);
                            fileOutputStream.close();
                            imagePath = imageFile.getAbsolutePath();
                        } catch (IOException e) {
                            e.toString();
                        }
                    }
                    Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                    intent.addFlags(524288);
                    intent.putExtra("SCAN_RESULT", barcodeResult.a.getText());
                    Result result = barcodeResult.a;
                    intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
                    byte[] rawBytes = result.getRawBytes();
                    // Raw bytes are added only when present and non-empty; a zero-length array
                    // gets no extra.
                    if (rawBytes != null && rawBytes.length > 0) {
                        intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                    }
                    Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
                    // Each metadata extra is optional. The extension, orientation and
                    // error-correction extras are added only for keys or values that are present,
                    // and a null map adds none of them.
                    if (metadata != null) {
                        ResultMetadataType resultMetadataType = ResultMetadataType.UPC_EAN_EXTENSION;
                        if (metadata.containsKey(resultMetadataType)) {
                            intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION",
                                    metadata.get(resultMetadataType).toString());
                        }
                        Number number = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                        if (number != null) {
                            intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                        }
                        String errorCorrectionLevel = (String) metadata.get(
                                ResultMetadataType.ERROR_CORRECTION_LEVEL);
                        if (errorCorrectionLevel != null) {
                            intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                        }
                        Iterable iterable = (Iterable) metadata.get(
                                ResultMetadataType.BYTE_SEGMENTS);
                        if (iterable != null) {
                            // Segments are numbered from 0 in iteration order, so two segments
                            // become SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                            int segmentIndex = 0;
                            for (byte[] segment : (Iterable<byte[]>) iterable) {
                                intent.putExtra(
                                        "SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                                segmentIndex++;
                            }
                        }
                    }
                    if (imagePath != null) {
                        intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                    }
                    // The result intent is set on the activity before captureManager.a() is
                    // called.
                    activity.setResult(-1, intent);
                    captureManager.a();
                    return;
                case 28:
                    completeWorkerFuture();
                    return;
                case 29:
                    // the help chat's uploaded image or voice message goes into the chat (AdminUserChatFragment)
                    ((app.ui.AdminUserChatFragment) target).adapter.w(payload);
                    return;
                default:
                    // Both arguments are null-checked first. Nothing else runs while
                    // FacebookErrorLogger reports the SDK context disabled.
                    String applicationId = (String) payload;
                    KotlinIntrinsics.checkParameterNotNull(applicationId, "$applicationId");
                    FacebookSdkContext sdkContext = FacebookSdkContext.INSTANCE;
                    Context applicationContext = (Context) target;
                    KotlinIntrinsics.checkValueNotNull(applicationContext, "applicationContext");
                    if (!FacebookErrorLogger.isDisabled(sdkContext)) {
                        try {
                            c_2 identifiers = AttributionLookup.fetch(applicationContext);
                            SharedPreferences sharedPreferences =
                                    applicationContext.getSharedPreferences(
                                            "com.facebook.sdk.attributionTracking", 0);
                            // The key pairs "ping" with the application id, so id 123 reads and
                            // writes "ping123". A missing key reads as 0.
                            String pingKey = KotlinIntrinsics.concat("ping", applicationId);
                            long lastPing = sharedPreferences.getLong(pingKey, 0L);
                            JSONObject installEvent;
                            try {
                                HashMap eventMap = EventJsonBuilder.eventMap;
                                installEvent = EventJsonBuilder.build(EventKind.MOBILE_INSTALL_EVENT, identifiers,
                                        AppEventsHelper.getAnonymousDeviceId(applicationContext),
                                        FacebookSdkContext.isEventUsageLimited(applicationContext),
                                        applicationContext);
                            } catch (JSONException jsonError) {
                                throw new FacebookException(
                                        "An error occurred while publishing install.",
                                        jsonError);
                            }
                            // For application id 123 the graph path is "123/activities".
                            String format = String.format(
                                    "%s/activities", Arrays.copyOf(
                                            new Object[]{applicationId}, 1));
                            FacebookSdkContext.companion.getClass();
                            String tag = GraphCall.TAG;
                            GraphCall request = ReferrerPreferenceHolder.createPostRequest(null, format,
                                    installEvent, null);
                            // The request is always built but is executed only when lastPing is 0,
                            // because && short-circuits. After a success the current time is
                            // stored, so later runs skip the call. A failed request stores
                            // nothing, so the next run tries again.
                            if (lastPing == 0 && request.execute().error == null) {
                                SharedPreferences.Editor edit =
                                        sharedPreferences.edit();
                                edit.putLong(pingKey, System.currentTimeMillis());
                                edit.apply();
                                return;
                            }
                            return;
                        } catch (Exception ignored) {
                            return;
                        } catch (Throwable throwable) {
                            FacebookErrorLogger.handleThrowable(sdkContext, throwable);
                            return;
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw here only ends this path of run().
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable object is thrown as it
        // is.
        throw (T) thrown;
    }
}
