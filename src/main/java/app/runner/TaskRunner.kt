/*
 * Defers one of ten unrelated actions until a thread or handler runs it. The constructor captures
 * four untyped arguments and a selector, and run switches on the selector to a private method that
 * casts the arguments to the types that case expects. Each case forwards to another class: stream
 * loading, doubt responses, playlist rewriting, TWA launching, media and download events,
 * transport scheduling or click-event prediction. Callers must pass arguments in the order and
 * types the chosen case casts to, because a mismatch fails with ClassCastException only when run
 * executes, not at construction.
 */
package app.runner

import android.net.Uri
import api.ApiResponse
import androidx.browser.trusted.TrustedWebActivityIntentBuilder as TwaIntentBuilder
import com.appx.core.activity.NewStreamingActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.activity.VideoJsPlayer
import com.appx.core.utils.AppUtils
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.appx.core.viewmodel.InstantDoubtsViewModel
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.util.Log
import com.google.androidbrowserhelper.trusted.TwaLauncher
import com.google.androidbrowserhelper.trusted.splashscreens.SplashScreenStrategy
import com.google.gson.JsonObject
import app.download.core.DownloadListener as ContentContainer
import content.ContentItem
import app.download.core.DownloadError as ContentOutcome
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as FacebookErrorLogger
import app.callbacks.DoubtViewContract
import app.callbacks.InstantDoubtsView
import java.io.File
import java.io.FileWriter
import java.io.IOException
import com.facebook.appevents.ml.ModelManager as ModelRunner
import com.facebook.appevents.ml.ModelManager.Task as ModelTask
import org.json.JSONObject
import com.facebook.FacebookSdk as FacebookSdkContext
import suggest.ClickPredictor
import suggest.PredictionHistory
import suggest.ViewFeatures
import com.facebook.internal.Utility as AppInfo

/**
 * Runnable that performs one of several deferred actions, selected by [argA],
 * on the four captured arguments.
 */
class TaskRunner(
    @JvmField val argB: Any?,
    @JvmField val argC: Any?,
    @JvmField val argD: Any?,
    @JvmField val argE: Any?,
    @JvmField val argA: Int
) : Runnable {


    /**
     * Selector values 0 through 9 each map to their own case; any other value, including a
     * negative one, falls to runDefault.
     */
    override fun run() {
        when (argA) {
            0 -> run0()
            1 -> run1()
            2 -> run2()
            3 -> run3()
            4 -> run4()
            5 -> run5()
            6 -> run6()
            7 -> run7()
            8 -> run8()
            9 -> run9()
            else -> runDefault()
        }
    }

    // Launches the TWA through the fallback strategy.
    private fun run8() {
        val twaLauncher = argB as TwaLauncher
        val fallbackStrategy = argC as TwaLauncher.FallbackStrategy
        // The builder is nullable here but force-unwrapped at launch, so a null builder throws
        // NullPointerException, while a null completion is passed on unchanged.
        val builder = argD as TwaIntentBuilder?
        val completion = argE as Runnable?
        
        // the launcher's context is private: its public launch hands it to the fallback strategy
        twaLauncher.launch(builder!!, null, completion, fallbackStrategy)
    }

    /**
     * argB is cast to String and argD to Uri only at the call, and argE must be the activity
     * passed as the last argument.
     */
    private fun run1() {
        val clz = argB
        val md = argC as DataSource.Factory
        val url = argD
        val act = argE as NewStreamingActivity
        NewStreamingActivity.loadStream(clz as String, md, url as Uri, act)
    }

    /**
     * Passes the response, view model, file and view contract to the view model's static handler
     * in argument order.
     */
    private fun run4() {
        val apiResponse = argB as ApiResponse
        val vm = argC as CustomDoubtsViewModel
        val file = argD as File
        val view = argE as DoubtViewContract
        CustomDoubtsViewModel.handleResponse(apiResponse, vm, file, view)
    }

    /**
     * Differs from run4 only in the view model and view types that the arguments are cast to.
     */
    private fun run5() {
        val apiResponse = argB as ApiResponse
        val vm = argC as InstantDoubtsViewModel
        val file = argD as File
        val view = argE as InstantDoubtsView
        InstantDoubtsViewModel.handleResponse(apiResponse, vm, file, view)
    }

    // Launches the TWA once the session exists, letting the splash screen strategy run first if present.
    private fun run7() {
        val twaLauncher = argB as TwaLauncher
        // The builder and strategy both arrive nullable; only the builder is force-unwrapped, and
        // a null strategy is passed to launch as is.
        val item = argC as TwaIntentBuilder?
        val strategy = argD as SplashScreenStrategy?
        val completion = argE as Runnable?
        
        // the session is private to the launcher: its public launch waits for it and runs the strategy first
        twaLauncher.launch(item!!, strategy, completion)
    }

    // Writes the playlist with its key URIs replaced, then opens the download player.
    private fun run3() {
        // argC is read before argB because the file name uses the selected model's id: directory d
        // and id 42 give d/42.m3u8. A null argB leaves the path relative, and a null selected
        // model throws before anything is written.
        val vjp = argC as VideoJsPlayer
        val localM3u8File = File(argB as String?, "${vjp.selectedModel!!.id}.m3u8")
        val keyResponse = argD as JsonObject?
        
        val regex = "#EXT-X-KEY:METHOD=AES-128,URI=\"([^\"]+)\","
        // argE is the playlist text. The pattern matches AES-128 key tags whose quoted URI is
        // followed by a comma, and group 1 captures the text between the quotes.
        val encPlaylist = argE as String
        
        // A missing data field throws JSONException outside the try, so it propagates out of run.
        // In the replace, every occurrence of the URI text inside a matched tag is swapped, so
        // URI="k1", becomes URI="<data>",.
        val base64Enc = JSONObject(keyResponse.toString()).getString("data")
        // Put the fetched key data in place of the URI of every AES-128 key tag
        val patched = Regex(regex).replace(encPlaylist) { match ->
            match.value.replace(match.groups[1]!!.value, base64Enc!!)
        }
        
        // The WebView calls run inside use, so the writer is closed only after the player page has
        // been requested.
        try {
            FileWriter(localM3u8File).use { writer ->
                writer.write(patched)
                // Prepare headers for later WebView use
                val headers = mapOf("Referer" to vjp.configHelper.getPlayerReferralCode())
                // The checkChromeVersion result is compared with a fixed threshold: at or below it
                // the lower-version player is used, above it the higher-version one. Each branch
                // prefers the selected model's own URL, then the configured course URL if the
                // configuration is updated and that URL is non-empty, and otherwise a built-in
                // default.
                if (vjp.checkChromeVersion() <= 353806410) {
                    if (!AppUtils.isEmpty(vjp.selectedModel!!.getDownloadUrlLowerVersion())) {
                        vjp.getBinding().webView.loadUrl(vjp.selectedModel!!.getDownloadUrlLowerVersion(), headers)
                    } else {
                        vjp.getBinding().webView.loadUrl(
                            if ((vjp.configHelper.isConfigurationUpdated() && !AppUtils.isEmpty(vjp.configHelper.getConfiguration().getCourse().getLOWER_VERSION_DOWNLOAD_PLAYER_URL()))
                            ) {
                                vjp.configHelper.getConfiguration().getCourse().getLOWER_VERSION_DOWNLOAD_PLAYER_URL()
                            } else {
                                "https://hook.example/index.php/developer/dev/player2"
                            },
                            headers
                        )
                    }
                    // setupWebView follows loadUrl in both branches.
                    vjp.setupWebView()   
                } else {
                    // Higher version: use downloadUrlHigherversion if available, else fallback
                    if (!AppUtils.isEmpty(vjp.selectedModel!!.getDownloadUrlHigherversion())) {
                        vjp.getBinding().webView.loadUrl(vjp.selectedModel!!.getDownloadUrlHigherversion(), headers)
                    } else {
                        vjp.getBinding().webView.loadUrl(
                            if ((vjp.configHelper.isConfigurationUpdated() && !AppUtils.isEmpty(vjp.configHelper.getConfiguration().getCourse().getHIGHER_VERSION_DOWNLOAD_PLAYER_URL()))
                            ) {
                                vjp.configHelper.getConfiguration().getCourse().getHIGHER_VERSION_DOWNLOAD_PLAYER_URL()
                            }else {
                                "https://player.example/app-player?isMobile=true"
                            },
                            headers
                        )
                    }
                    vjp.setupWebView()
                }
            }
        } catch (e2: IOException) {
            // Only IOException is caught here. If closing the writer fails, the WebView calls have
            // already been made.
            Log.d("Error writing M3U8 file", e2.toString())
        }

    }

    /**
     * The argument order differs from run1: the activity is in argB and the Uri in argE.
     */
    private fun run2() {
        val activity = argB as StreamingActivity
        val clz = argC
        val md = argD as DataSource.Factory
        val url = argE
        StreamingActivity.prepareStream(activity, clz as String, md, url as Uri)
    }

    private fun run9() {
        val container = argB as ContentContainer
        val content = argC
        val outcome = argD
        val error = argE
        // All three payload casts are nullable, so null content, outcome or exception reaches
        // onError unchanged.
        container.onError(content as ContentItem?, outcome as ContentOutcome?, error as Exception?)
    }

    private fun run6() {
        val dispatcher = argB as MediaSourceEventListener.EventDispatcher
        val listener = argC as MediaSourceEventListener
        // The window index comes from the dispatcher. The period id and load data are cast as
        // non-null, so a null argD or argE throws.
        listener.onUpstreamDiscarded(dispatcher.windowIndex, argD as MediaSource.MediaPeriodId, argE as MediaLoadData)
    }

    // Decorates the event with its transport backend and persists it; reports the outcome to the callback.
    private fun run0() {
        // All four casts are non-null, so any null argument throws before schedule is called.
        val context = argC as TransportContext
        val listener = argD as TransportScheduleCallback
        val reporter = argE as EventInternal
        val dispatcher = argB as DefaultScheduler
        // the scheduler's backends, store and guard are private: its public schedule runs these same steps
        dispatcher.schedule(context, reporter, listener)
    }

    // Predicts the app event for a clicked view and records the prediction.
    private fun runDefault() {
        // argB holds the view's JSON, argC the button text, argD the predictor and argE the path
        // id under which the result is recorded.
        val viewData = argB as JSONObject
        val buttonText = argC as String
        val predictor = argD as ClickPredictor
        val pathId = argE as String
        // If the crash shield has already flagged ClickPredictor, prediction is skipped entirely.
        if (FacebookErrorLogger.isObjectCrashing(ClickPredictor::class.java)) {
            return
        }
        // The inner catch swallows every Exception, so only Errors and other non-Exception
        // throwables reach the crash shield handler.
        try {
            try {
                val appName = AppInfo.getAppName(FacebookSdkContext.getApplicationContext())
                // A null app name throws NullPointerException here, which the inner catch absorbs.
                // lowercase() does not depend on the locale.
                val appNameLower = appName!!.lowercase()
                val denseFeatures = ViewFeatures.getDenseFeatures(appNameLower, viewData)
                val textFeature = ViewFeatures.getTextFeature(buttonText, predictor.screenName, appNameLower)
                // Without dense features, nothing is predicted or recorded.
                if (denseFeatures != null) {
                    val predictions = ModelRunner.predict(
                        ModelTask.MTML_APP_EVENT_PREDICTION,
                        arrayOf(denseFeatures),
                        arrayOf(textFeature)
                    )
                    if (predictions != null) {
                        // Only the first result is read, matching the single feature row passed to
                        // predict.
                        val event = predictions[0]
                        PredictionHistory.addPrediction(pathId, event)
                        // Every result, including "other", is added to the history, but only other
                        // events go on to processPrediction.
                        if (event != "other") {
                            ViewFeatures.processPrediction(event, buttonText, denseFeatures)
                        }
                    }
                }
            } catch (e: Exception) {
                // Prediction failures are ignored.
            }
        } catch (e: Throwable) {
            // Reports the throwable against ClickPredictor, which is the class the crash check at
            // the top of this method tests.
            FacebookErrorLogger.handleThrowable(e, ClickPredictor::class.java)
        }
    }
}
