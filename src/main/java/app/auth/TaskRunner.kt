/*
 * Bundles a target, two arguments and an integer kind so that one Runnable class can carry many
 * unrelated deferred actions, which are posted to a Handler or executor and executed later through
 * run(). run() switches on kind, casts target, arg1 and arg2 to the types that branch expects, and
 * then calls Facebook login handlers, HTTP callbacks, fragment transition code, video activities,
 * ExoPlayer listeners, Firebase performance and config code, a WebView or emoji font loading.
 * Kinds 14 and 15 work as a pair. Kind 14 downloads a file on the calling thread and then posts a
 * kind-15 TaskRunner through the downloader's handler to report completion.
 */
package app.auth

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import androidx.datastore.preferences.protobuf.W
import androidx.fragment.app.e_2
import androidx.fragment.app.i
import androidx.fragment.app.j0_2
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import app.callbacks.FileCallback
import app.dispatch.CallbackWrapper
import app.emoji.EmojiFontProvider
import app.fonts.DrawableUtils
import app.metadata.FontCallbackHolder
import app.metadata.FontLoadCallback
import app.metadata.FontRequestWorker
import app.network.HttpCall
import app.startup.EmojiLoadCallback
import app.topics.IncludeBinding4
import com.appx.core.activity.CoreYoutubePlayer2Activity
import com.appx.core.activity.DynamicLinksActivity
import com.appx.core.activity.NewStreamingActivity
import com.appx.core.activity.PlayerRecordYoutube2Activity
import com.appx.core.activity.StreamingActivity
import com.appx.core.activity.VideoDownloadActivity
import com.appx.core.activity.WebViewPlayerActivity
import com.appx.core.activity.WebViewPlayerActivityNew
import com.appx.core.model.VideoDownloadQuality
import com.appx.core.utils.ProgressUpdateTask
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.login.LoginClient.Request as FacebookRequest
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.firebase.crashlytics.internal.common.d_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import retrofit2.Callback
import retrofit2.Response

// Runs one of several deferred actions; kind selects which one.
class TaskRunner(val `target`: Any?, val arg1: Any?, val arg2: Any?, val `kind`: Int) : Runnable {
    /**
     * Nothing checks that the arguments suit the kind, so a mismatched combination fails with
     * ClassCastException at its first cast. Kinds above 27 and negative kinds all fall to the
     * emoji-loading else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (this.kind) {
            0 -> {
                val handler = this.target as FacebookRequestHandler
                val request = this.arg1 as FacebookRequest
                val bundle = this.arg2 as Bundle

                // On success finishRequest gets the original bundle and a null exception. On
                // failure it gets a null bundle and the exception, so it always sees exactly one
                // of the two.
                try {
                    handler.processRequest(request, bundle)
                    handler.finishRequest(request, bundle, null as FacebookException?)
                } catch (e: FacebookException) {
                    handler.finishRequest(request, null as Bundle?, e)
                }
            }
            1 -> {
                val handler = this.target as FacebookServiceHandler
                val request = this.arg1 as FacebookRequest
                val extras = this.arg2 as Bundle

                // The FacebookServiceException catch must stay ahead of the FacebookException one
                // because it is a subclass. That branch passes the type, message and numeric code
                // (turned into a string) read from e.requestError. Any other FacebookException supplies only
                // its message, with type and code null.
                try {
                    handler.processRequest(request, extras)
                    handler.finishRequest(request, extras)
                } catch (e: FacebookServiceException) {
                    val error = e.requestError
                    handler.failRequest(request, error.errorType, error.errorMessage, error.errorCode.toString())
                } catch (e: FacebookException) {
                    handler.failRequest(request, null as String?, e.message, null as String?)
                }
            }
            2 -> {
                val call = (this.target as CallbackWrapper).call as HttpCall
                // A canceled delegate turns even a received response into onFailure with an
                // IOException reading Canceled, so a caller that canceled never gets onResponse
                // here.
                if (call.delegate.isCanceled()) {
                    (this.arg1 as Callback<Any?>).onFailure(call, IOException("Canceled"))
                } else {
                    (this.arg1 as Callback<Any?>).onResponse(call, this.arg2 as Response<Any?>)
                }
            }
            // Delivers a failure Throwable to the callback, unwrapping the HttpCall the same way
            // as kind 2 but without a cancellation check.
            3 -> {
                (this.arg1 as Callback<Any?>).onFailure((this.target as CallbackWrapper).call as HttpCall, this.arg2 as Throwable)
            }
            4 -> {
                val awaitingChanges = this.target as MutableList<j0_2>
                val operation = this.arg1 as j0_2
                // The operation is removed and applied only if it is still in the list. A second
                // run with the same operation, or one no longer in the list, does nothing.
                if (awaitingChanges.contains(operation)) {
                    awaitingChanges.remove(operation)
                    val view = operation.c.view
                    val state = operation.a
                    W.a(state, view)
                }
            }
            5 -> {
                val controller = this.target as i
                val animationInfo = this.arg2 as e_2
                controller.a.endViewTransition(this.arg1 as View)
                animationInfo.e()
            }
            // Kinds 6 to 13 forward to static helpers of the player and download activities. Kinds
            // 9, 12 and 13 expect the string in target and the activity in arg1, the reverse of
            // the others.
            6 -> CoreYoutubePlayer2Activity.playVideo(this.target as CoreYoutubePlayer2Activity, this.arg1 as String, this.arg2 as VideoDownloadQuality)
            7 -> DynamicLinksActivity.handleLink(this.target as DynamicLinksActivity, this.arg1 as String, this.arg2 as String)
            8 -> NewStreamingActivity.playStream(this.target as NewStreamingActivity, this.arg1 as String, this.arg2 as VideoDownloadQuality)
            9 -> PlayerRecordYoutube2Activity.playRecord(this.target as String, this.arg1 as PlayerRecordYoutube2Activity, this.arg2 as VideoDownloadQuality)
            10 -> StreamingActivity.playStreaming(this.target as StreamingActivity, this.arg1 as String, this.arg2 as VideoDownloadQuality)
            11 -> VideoDownloadActivity.downloadVideo(this.target as VideoDownloadActivity, this.arg1 as String, this.arg2 as VideoDownloadQuality)
            12 -> WebViewPlayerActivity.playWebView(this.target as String, this.arg1 as WebViewPlayerActivity, this.arg2 as VideoDownloadQuality)
            13 -> WebViewPlayerActivityNew.playWebViewNew(this.target as String, this.arg1 as WebViewPlayerActivityNew, this.arg2 as VideoDownloadQuality)
            14 -> {
                val downloader = this.target as IncludeBinding4
                val fileName = this.arg1 as String
                var stream: FileOutputStream? = null
                var connection: HttpURLConnection? = null
                var input: InputStream? = null
                var partial: File? = null

                // Only MalformedURLException and IOException are caught, and both are posted
                // through the handler as CallbackRunnable kind 11 with the exception. Any other
                // exception propagates out of run.
                try {
                    // The file is placed in the app's private files directory under the given
                    // name. If it already exists, the download is skipped and kind 15 is posted at
                    // once with the existing file.
                    val file = File((downloader.preferences as Context).filesDir, fileName)
                    // A null handler is tolerated: the download still runs, but no progress,
                    // completion or error is reported.
                    val handler = downloader.handler as Handler?
                    val url = this.arg2 as String

                    if (file.exists()) {
                        handler?.post(TaskRunner(downloader, url, file, 15))
                        return
                    }

                    file.delete()
                    stream = FileOutputStream(file)
                    partial = file
                    // The connection is wrapped by Firebase Performance so the request is
                    // recorded. contentLength is -1 when the server sends no length, and that
                    // value is passed unchanged to every progress update.
                    connection = FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
                    val contentLength = connection.contentLength
                    val buffer = ByteArray(1024)
                    input = BufferedInputStream(connection.inputStream)
                    var downloaded = 0
                    var sinceLastUpdate = 0
                    while (true) {
                        val read = input.read(buffer)
                        // read returns -1 at the end of the stream, which ends the loop.
                        if (read <= 0) {
                            break
                        }
                        stream.write(buffer, 0, read)
                        // downloaded is cumulative, while sinceLastUpdate restarts after each
                        // report. With full 1024-byte reads, the counter first exceeds 153600
                        // after 151 reads (154624 bytes), so the first report carries 154624 as
                        // the downloaded count.
                        downloaded += read
                        sinceLastUpdate += read
                        // report progress roughly every 150 KB
                        if (sinceLastUpdate > 153600) {
                            handler?.post(ProgressUpdateTask(downloader, downloaded, contentLength, 0))
                            sinceLastUpdate = 0
                        }
                    }
                    partial = null
                    // Completion is posted before the connection and stream are closed, carrying
                    // url as arg1 and the file as arg2 for kind 15.
                    handler?.post(TaskRunner(downloader, url, file, 15))
                    connection.disconnect()
                    stream.close()
                } catch (e: MalformedURLException) {
                    (downloader.handler as Handler?)?.post(CallbackRunnable(11, downloader, e))
                } catch (e: IOException) {
                    (downloader.handler as Handler?)?.post(CallbackRunnable(11, downloader, e))
                } finally {
                    // This close covers the error paths and the early return for an existing file.
                    // On success the stream has already been closed once above.
                    if (stream != null) {
                        try {
                            stream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        input?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    connection?.disconnect()
                    partial?.delete()
                }
            }
            15 -> {
                val callback = (this.target as IncludeBinding4).gson as FileCallback
                // The arguments are swapped on the way out, so the callback receives the file
                // first and the URL second.
                callback.onComplete(this.arg2 as File, this.arg1 as String)
            }
            16 -> {
                // Kinds 16 to 19 relay ExoPlayer audio, DRM, media source and video events. Kinds
                // 17 and 18 pass the dispatcher's window index and media period id ahead of the event payload.
                val dispatcher = this.target as AudioRendererEventListener.EventDispatcher
                dispatcher.inputFormatChanged(
                    this.arg1 as Format,
                    this.arg2 as DecoderReuseEvaluation
                )
            }
            17 -> {
                val dispatcher = this.target as DrmSessionEventListener.EventDispatcher
                val windowIndex = dispatcher.windowIndex
                val mediaPeriodId = dispatcher.mediaPeriodId
                (this.arg1 as DrmSessionEventListener).onDrmSessionManagerError(
                    windowIndex,
                    mediaPeriodId,
                    this.arg2 as Exception
                )
            }
            18 -> {
                val dispatcher = this.target as MediaSourceEventListener.EventDispatcher
                val windowIndex = dispatcher.windowIndex
                val mediaPeriodId = dispatcher.mediaPeriodId
                (this.arg1 as MediaSourceEventListener).onDownstreamFormatChanged(
                    windowIndex,
                    mediaPeriodId,
                    this.arg2 as MediaLoadData
                )
            }
            19 -> {
                val dispatcher = this.target as VideoRendererEventListener.EventDispatcher
                dispatcher.inputFormatChanged(
                    this.arg1 as Format,
                    this.arg2 as DecoderReuseEvaluation
                )
            }
            20 -> (this.target as TwaLauncher).launch(this.arg1 as TrustedWebActivityIntentBuilder, null, this.arg2 as Runnable)
            21 -> {
                val callable = this.target as Callable<*>
                val executor = this.arg1 as Executor
                val source = this.arg2 as TaskCompletionSource<Any?>

                // Any exception from call() reaches the completion source instead of escaping run,
                // and that includes a ClassCastException when the result is not a Task. Otherwise
                // a continuation built from d_2(1, source) is attached to the returned Task on the
                // given executor.
                try {
                    (callable.call() as Task<Any?>).continueWith(executor, d_2(1, source))
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            22 -> SessionManager.b(
                this.target as SessionManager, this.arg1 as Context, this.arg2 as PerfSession
            )
            23 -> {
                val manager = this.target as TransportManager
                // Kinds 23, 24 and 25 build a PerfMetric the same way. They differ only in whether
                // a gauge, trace or network request metric is attached before the builder and the
                // application process state go to manager.d.
                val builder = PerfMetric.U()
                builder.r()
                PerfMetric.P(builder.b as PerfMetric, this.arg1 as GaugeMetric)
                manager.d(builder, this.arg2 as ApplicationProcessState)
            }
            24 -> {
                val manager = this.target as TransportManager
                val builder = PerfMetric.U()
                builder.r()
                PerfMetric.Q(builder.b as PerfMetric, this.arg1 as TraceMetric)
                manager.d(builder, this.arg2 as ApplicationProcessState)
            }
            25 -> {
                val manager = this.target as TransportManager
                val builder = PerfMetric.U()
                builder.r()
                PerfMetric.R(builder.b as PerfMetric, this.arg1 as NetworkRequestMetric)
                manager.d(builder, this.arg2 as ApplicationProcessState)
            }
            26 -> {
                val consumer = this.target as BiConsumer<String, ConfigContainer>
                consumer.accept(this.arg1 as String, this.arg2 as ConfigContainer)
            }
            // Arguments are joined with commas and no quoting, so function name f with listOf(1,
            // 2) loads javascript:f(1,2). String arguments must therefore already be valid
            // JavaScript literals.
            27 -> (this.target as WebView).loadUrl(
                "javascript:${this.arg1 as String}(${(this.arg2 as List<*>).joinToString(",")})"
            )
            else -> {
                // These casts sit outside the try, so a wrong target or argument type throws
                // instead of reaching callback.fail.
                val provider = this.target as EmojiFontProvider
                val callback = this.arg1 as EmojiLoadCallback
                val executor = this.arg2 as ThreadPoolExecutor

                try {
                    val config = DrawableUtils.createConfig(provider.context)
                    if (config != null) {
                        val worker = config.b as FontRequestWorker
                        // The executor is assigned while holding the worker's lock, before load is
                        // started.
                        synchronized(worker.lock) {
                            worker.executor = executor
                        }

                        (config.b as FontCallbackHolder).load(FontLoadCallback(callback, executor))
                    } else {
                        // A missing config is turned into an exception so that it takes the same
                        // failure path below.
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                } catch (e: Throwable) {
                    // Every Throwable, including the one thrown above, fails the callback and
                    // shuts down the executor that was passed in, so that executor cannot run
                    // later tasks.
                    callback.fail(e)
                    executor.shutdown()
                }
            }
        }
    }
}
