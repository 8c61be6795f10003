/*
 * Combines many unrelated roles in one class, keeping each role's state in two untyped slots,
 * primary and secondary, which every method casts to what it needs. The marketing notification
 * methods share one Gson-encoded list stored under MARKETING_NOTIFICATIONS in SharedPreferences:
 * getMarketingNotifications decodes it, and the save, sync, remove and schedule methods rewrite
 * it, with alarms set through AlarmManager broadcasts to MarketingNotificationReceiver. A decoder
 * pool pairs a fair semaphore with a map of in-use flags, and acquireDecoder and releaseDecoder
 * must be used in pairs so that permits match free decoders. The other roles adapt callbacks for
 * image loading, action modes, Retrofit and OkHttp, Facebook login and install referrers, and also
 * cover graph labels, bound checks, byte logging, Room preference queries, gradient stops and view
 * bindings. Each method works only on an instance built by the constructor for its role; with any
 * other instance its casts throw ClassCastException.
 */
package app.notify

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.BitmapRegionDecoder
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.E_2
import androidx.appcompat.app.v_2
import androidx.appcompat.view.ActionMode
import androidx.core.app.NotificationCompat
import androidx.core.view.ViewCompat
import androidx.cardview.widget.CardView
import androidx.datastore.preferences.protobuf.W
import androidx.recyclerview.widget.I0_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.e0_2
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.WorkDatabase

import api.ApiCallWrapper
import api.ApiErrorLogger

import checks.ArgumentChecks

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.appx.core.model.CourseModel
import com.appx.core.model.MarketingNotification
import com.appx.core.model.PurchaseType
import com.appx.core.model.RandomNotificationModel
import com.appx.core.model.TestAnalysisModel
import com.appx.core.model.UpdateNameResponse
import com.appx.core.receiver.MarketingNotificationReceiver
import com.appx.core.utils.AppUtils
import com.appx.core.utils.UserSession
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.WebDialog
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.login.LoginClient
import com.facebook.login.WebViewLoginMethodHandler
import com.google.api.client.util.store.a_2
import com.google.gson.Gson
import com.jjoe64.graphview.Viewport
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener

import app.prinovex.ConfigAccessor
import app.prinovex.MarketingNotificationListType

import app.binding.AdBannerBinding

import app.ui.ProfileFragment
import app.ui.TestAnalysisFragment

import imageengine.ImageLoadRequest

import logging.DebugLog

import org.apache.commons.logging.Log

import solver.GoalRow
import solver.GoalVariable

import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.Random
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

// Shared implementation for several callbacks and helpers; [kind] selects which one an instance acts as.
class NotificationScheduler : WebDialog.OnCompleteListener,
    DataFetcher.DataCallback<Any?>,
    okhttp3.Callback,
    ActionMode.Callback,
    retrofit2.Callback<UpdateNameResponse>,
    RulerValuePickerListener,
    InstallReferrerStateListener {

    /**
     * Role number. The (Context, kind) and (kind) constructors branch on it, and toString checks
     * it for 28; every other method ignores it and simply casts the slots.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First role value, for example the Context for notification scheduling, the Semaphore for the
     * decoder pool, the RoomDatabase for preference queries, or the Log for byte logging.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role value, for example the SharedPreferences holding the stored notification lists,
     * the decoder-to-busy map for the pool, the InsertAdapter for Room, or the id string put
     * before each logged line.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * General form: the caller chooses the kind and both values, so the values must be of the
     * types that the methods for that role cast them to.
     */
    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Same as the three-argument constructor, but with the two values given in reverse order.
    constructor(kind: Int, secondary: Any?, primary: Any?, marker: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * The flag is not stored, and primary and secondary stay null, so any method that casts them
     * fails until the public fields are set.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * The root argument is not kept; only parent and view are stored.
     */
    constructor(root: ViewGroup, parent: ViewGroup, view: View, kind: Int) {
        this.kind = kind
        this.primary = parent
        this.secondary = view
    }

    /**
     * Kind 0 Room role: getLongValue queries through the database in primary, and insertPreference
     * writes through the InsertAdapter built here in secondary.
     */
    constructor(database: WorkDatabase) {
        this.kind = 0
        this.primary = database
        this.secondary = InsertAdapter(database, 1)
    }

    /**
     * Kind 25 stores the app preferences as secondary, which is what all the marketing and random
     * notification methods read and write. Any other kind stores a fixed cache directory name
     * there, so those notification methods would fail their SharedPreferences cast.
     */
    constructor(context: Context?, kind: Int) {
        this.kind = kind
        when (kind) {
            25 -> {
                this.primary = context
                val preferences = AppUtils.getAppPreferences(context)
                this.secondary = preferences
            }
            else -> {
                this.primary = context
                this.secondary = "image_manager_disk_cache"
            }
        }
    }

    /**
     * The row goes into secondary, while toString for kind 28 reads primary as a GoalVariable,
     * which this constructor does not set.
     */
    constructor(row: GoalRow) {
        this.kind = 28
        this.secondary = row
    }

    /**
     * Kind 27 sets up the decoder pool: a fair semaphore with no permits, so acquireDecoder blocks
     * until releaseDecoder adds one, plus a concurrent map from each decoder to its busy flag. Any
     * other kind gets two empty NumberFormat slots for formatLabel: index 0 for vertical labels
     * and 1 for horizontal labels.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                this.primary = Semaphore(0, true)
                this.secondary = ConcurrentHashMap<BitmapRegionDecoder, Boolean>()
            }
            else -> this.primary = arrayOfNulls<NumberFormat>(2)
        }
    }

    /**
     * Kind 29 byte logger with an empty id, so each logged line starts with a single space before
     * the prefix, for example ` >> "ok"`.
     */
    constructor(log: Log) : this(29, log, "")

    /**
     * Kind 11 role: the callback is primary, and a single I0_2, with a set to 0, is secondary.
     * findViewWithinBounds and isViewWithinBounds both reuse and overwrite that one I0_2.
     */
    constructor(callback: e0_2) {
        this.kind = 11
        this.primary = callback
        val boundFlags = I0_2()
        boundFlags.a = 0
        this.secondary = boundFlags
    }

    /**
     * Copies the colors into an IntArray and the positions into a FloatArray of the same length.
     * positions needs at least as many entries as colors, and its elements must be Float, while
     * those of colors must be Int, or the cast throws.
     */
    constructor(colors: ArrayList<*>, positions: ArrayList<*>) {
        this.kind = 4
        val size = colors.size
        this.primary = IntArray(size)
        this.secondary = FloatArray(size)
        for (i in 0 until size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = positions[i] as Float
        }
    }

    /**
     * Two stops: the start color at 0 and the end color at 1.
     */
    constructor(startColor: Int, endColor: Int) {
        this.kind = 4
        this.primary = intArrayOf(startColor, endColor)
        this.secondary = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three evenly spaced stops, with the centre color at 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        this.kind = 4
        this.primary = intArrayOf(startColor, centerColor, endColor)
        this.secondary = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    // Binding roles (kind 19 banner card, kind 15 list sheet): the root view.
    val root: View
        get() = primary as View

    // Kind 19: the marketing banner's card and its text.
    val bannerCard: CardView
        get() = primary as CardView

    val bannerTitle: TextView
        get() = secondary as TextView

    /**
     * Asks the fragment in secondary for the rank at the picked value, using the rank predictor of
     * the model in primary, and shows it after "Rank  " with two spaces. For example, a returned
     * rank of 7 shows "Rank  7".
     */
    override fun onValueChange(index: Int) {
        val fragment = secondary as TestAnalysisFragment
        (fragment.binding.chartHolder as AdBannerBinding).rankText.text =
            "Rank  " + fragment.getRankForMarks(index, (primary as TestAnalysisModel).rankPredictor).toString()
    }

    /**
     * The identity check drops results from any load that is no longer the request's current one,
     * so a late fetch cannot overwrite newer state. Non-null data from a cacheable source is
     * stored in cachedData and the request is rescheduled. Otherwise the data goes straight to
     * onFetchReady with both the source key and the original key.
     */
    override fun onDataReady(resource: Any?) {
        val target = secondary as ImageLoadRequest
        val view = primary as ModelLoader.LoadData<*>
        val currentLoad = target.currentLoad
        if (currentLoad != null && currentLoad === view) {
            val cacheStrategy = target.helper.cacheStrategy
            // A null resource is never cached; it is passed on to onFetchReady as it is.
            if (resource != null && cacheStrategy.isDataCacheable(view.fetcher.getDataSource())) {
                target.cachedData = resource
                target.callback.reschedule()
            } else {
                val sourceKey = view.sourceKey
                val fetcher = view.fetcher
                val dataSource = fetcher.getDataSource()
                val originalKey = target.originalKey
                target.callback.onFetchReady(sourceKey, resource, fetcher, dataSource, originalKey)
            }
        }
    }

    /**
     * Uses the same staleness check as onDataReady, so only the current load reports a failure,
     * and it reports it under the original key rather than the source key.
     */
    override fun onLoadFailed(exception: Exception) {
        val target = secondary as ImageLoadRequest
        val view = primary as ModelLoader.LoadData<*>
        val currentLoad = target.currentLoad
        if (currentLoad != null && currentLoad === view) {
            val originalKey = target.originalKey
            val fetcher = view.fetcher
            val dataSource = fetcher.getDataSource()
            target.callback.onFetchFailed(originalKey, exception, fetcher, dataSource)
        }
    }

    /**
     * Builds one NumberFormat per axis on the first call and keeps it, so the viewport range at
     * that moment fixes the number of fraction digits for good. For example, an X range of 0 to
     * 0.5 (diff 0.5) gives 4 digits, 0 to 50 gives 1, and 0 to 500 gives 0. Requires secondary to
     * hold the Viewport.
     */
    fun formatLabel(d: Double, isHorizontalLabels: Boolean): String {
        val formatArr = primary as Array<NumberFormat?>
        // Slot 1 caches the horizontal (X) format and slot 0 the vertical (Y) format.
        val index = if (isHorizontalLabels) 1 else 0
        
        if (formatArr[index] == null) {
            formatArr[index] = NumberFormat.getNumberInstance()
            
            val graphView = secondary as Viewport
            val maxValue = if (isHorizontalLabels) graphView.getMaxX(false) else graphView.getMaxY(false)
            val minValue = if (isHorizontalLabels) graphView.getMinX(false) else graphView.getMinY(false)
            val diff = maxValue - minValue
            
            // Narrower ranges get more digits. A negative diff, where max is below min, also takes
            // the first branch and gets 6 digits.
            when {
                diff < 0.1 -> formatArr[index]!!.maximumFractionDigits = 6
                diff < 1.0 -> formatArr[index]!!.maximumFractionDigits = 4
                diff < 20.0 -> formatArr[index]!!.maximumFractionDigits = 3
                diff < 100 -> formatArr[index]!!.maximumFractionDigits = 1
                else -> formatArr[index]!!.maximumFractionDigits = 0
            }
        }
        
        return formatArr[index]!!.format(d)
    }

    // Returns the first child whose bounds match [flags], else the last one matching [disallowedFlags].
    fun findViewWithinBounds(from: Int, to: Int, flags: Int, disallowedFlags: Int): View? {
        val layoutManager = primary as e0_2
        val fromLeft = layoutManager.e()
        val fromTop = layoutManager.d()
        val toLeft: Int
        val toTop: Int

        // Steps +1 forward and -1 backward, and stops before reaching to. For example, from 5 to 2
        // visits 5, 4 and 3; from 2 to 5 visits 2, 3 and 4.
        toLeft = if (to > from) 1 else -1
        toTop = from

        var acceptableView: View? = null

        // When from equals to, the loop body never runs and null is returned.
        var i = toTop
        while (i != to) {
            val child = layoutManager.a(i)
            val childLeft = layoutManager.c(child)
            val childTop = layoutManager.b(child)
            // The same I0_2 from secondary is refilled for every child, so its fields hold only
            // the latest child's values. Calls on one instance must therefore not overlap.
            val cvb = secondary as I0_2

            cvb.b = fromLeft
            cvb.c = fromTop
            cvb.d = childLeft
            cvb.e = childTop

            // A match on flags ends the search at once; a flags value of 0 skips this test.
            if (flags != 0) {
                cvb.a = flags
                if (cvb.a()) {
                    return child
                }
            }

            // A match on disallowedFlags is only remembered, and each later match replaces it, so
            // the last one scanned is returned when no flags match occurs.
            if (disallowedFlags != 0) {
                cvb.a = disallowedFlags
                if (cvb.a()) {
                    acceptableView = child
                }
            }
            i += toLeft
        }

        return acceptableView
    }

    /**
     * Runs the same I0_2 test as findViewWithinBounds for a single view, always with the fixed
     * value 24579 in a. Any values left by an earlier call are overwritten.
     */
    fun isViewWithinBounds(view: View?): Boolean {
        val layoutManager = primary as e0_2
        val parentStart = layoutManager.e()
        val parentEnd = layoutManager.d()
        val childStart = layoutManager.c(view)
        val childEnd = layoutManager.b(view)
        val boundFlags = secondary as I0_2
        boundFlags.b = parentStart
        boundFlags.c = parentEnd
        boundFlags.d = childStart
        boundFlags.e = childEnd
        boundFlags.a = 24579
        return boundFlags.a()
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        val callback = primary as ActionMode.Callback
        callback.onDestroyActionMode(mode)
        
        val host = secondary as E_2
        if (host.K != null) {
            host.l.decorView.removeCallbacks(host.L_2)
        }
        if (host.J != null) {
            host.M_3?.cancel()

            val alphaAnimation = ViewCompat.animate(host.J)
            alphaAnimation.alpha(0.0f)
            host.M_3 = alphaAnimation
            alphaAnimation.setListener(v_2(this, 2))
        }
        val appCompatCallback = host.B
        if (appCompatCallback != null) {
            appCompatCallback.onSupportActionModeFinished(host.I)
        }
        host.I = null
        ViewCompat.requestApplyInsets(host.O)
        host.I()
    }

    /**
     * Requests insets on O each time before delegating, and returns the wrapped callback's answer
     * unchanged.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        val context = secondary as E_2
        ViewCompat.requestApplyInsets(context.O)
        return (primary as ActionMode.Callback).onPrepareActionMode(mode, menu)
    }

    /**
     * Pure delegation to the callback in primary; onActionItemClicked below does the same.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        return (primary as ActionMode.Callback).onCreateActionMode(mode, menu)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return (primary as ActionMode.Callback).onActionItemClicked(mode, item)
    }

    // Blocks until a decoder is released, then marks a free one as in use.
    fun acquireDecoder(): BitmapRegionDecoder? {
        val semaphore = primary as Semaphore
        // The permit is taken outside the lock, so a waiting caller does not hold the monitor that
        // releaseDecoder needs in order to free a decoder.
        semaphore.acquireUninterruptibly()

        synchronized(this) {
            val mapSecondary = secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>
            val iterator = mapSecondary.entries.iterator()
            var entry: MutableMap.MutableEntry<BitmapRegionDecoder, Boolean>
            // Picks the first entry whose flag is false; if the map is empty or every entry is
            // busy, returns null.
            do {
                if (!iterator.hasNext()) {
                    return null
                }
                entry = iterator.next()
            } while (entry.value)
            // setValue writes through to the concurrent map, so every later caller sees this
            // decoder as busy until releaseDecoder clears the flag.
            entry.setValue(true)
            return entry.key
        }
    }

    /**
     * Response code 0 reads the referrer and stores it only when it contains "fb" or "facebook"
     * (case-sensitive), and marks is_referrer_updated in both cases. Code 2 only marks the flag,
     * and other codes change nothing. For example, "utm_source=facebook" is stored, but
     * "utm_source=Facebook" is not. Any throwable from this body goes to CrashShieldHandler.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Returns at once when the crash shield has flagged this object.
        if (CrashShieldHandler.isObjectCrashing(this)) return
        val referrerClient = primary as InstallReferrerClient
        try {
            if (responseCode != 0) {
                if (responseCode == 2) {
                    FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                val response: ReferrerDetails
                try {
                    response = referrerClient.installReferrer
                } catch (e: RemoteException) {
                    return
                }
                val referrerUrl = response.installReferrer
                if (referrerUrl != null && (referrerUrl.contains("fb", false) || referrerUrl.contains("facebook", false))) {
                    FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putString("install_referrer", referrerUrl).apply()
                }
                FacebookSdk.getApplicationContext()
                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            try {
                // Errors while ending the connection are ignored, so they never reach the outer
                // CrashShieldHandler catch.
                referrerClient.endConnection()
            } catch (e: Exception) {
            }
            return
        } catch (th: Throwable) {
            CrashShieldHandler.handleThrowable(th, this)
            return
        }
    }

    // Nothing to do when the referrer service disconnects.
    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Passes the dialog result, together with the login request from secondary, to the handler in
     * primary. Both response and error may be null and are passed on unchanged.
     */
    override fun onComplete(response: Bundle?, error: FacebookException?) {
        val handler = primary as WebViewLoginMethodHandler
        val request = secondary as LoginClient.Request
        handler.onWebDialogComplete(request, response, error)
    }

    /**
     * Encodes with the platform default charset, so the logged bytes depend on the device setting.
     * Lines logged by output start with ">> ", while input uses "<< ".
     */
    @Throws(IOException::class)
    fun output(text: String?) {
        ArgumentChecks.notNull(text, "Output")
        outputBytes(text!!.toByteArray(Charset.defaultCharset()))
    }

    @Throws(IOException::class)
    fun outputBytes(bytes: ByteArray?) {
        ArgumentChecks.notNull(bytes, "Output")
        logHexDump(">> ", ByteArrayInputStream(bytes))
    }

    /**
     * Mirrors output, but labels its lines with "<< ".
     */
    @Throws(IOException::class)
    fun input(text: String?) {
        ArgumentChecks.notNull(text, "Input")
        val bytes = text!!.toByteArray(Charset.defaultCharset())
        ArgumentChecks.notNull(bytes, "Input")
        logHexDump("<< ", ByteArrayInputStream(bytes))
    }

    // Logs the stream line by line, escaping line breaks and bytes outside printable ASCII.
    @Throws(IOException::class)
    fun logHexDump(prefix: String, stream: java.io.ByteArrayInputStream) {
        val hexLog = StringBuilder()
        val id = secondary as String
        val logger = primary as Log
        var b: Int
        // Example: with id "x" and prefix ">> ", the bytes h, i, 13, 10 produce one debug line, x
        // >> "hi[\r][\n]". The line feed closes the quote, adds the prefix, logs the line and
        // clears the buffer for the next line.
        while (stream.read().also { b = it } != -1) {
            if (b == 13) {
                hexLog.append("[\\r]")
            } else if (b == 10) {
                hexLog.append("[\\n]\"")
                hexLog.insert(0, "\"")
                hexLog.insert(0, prefix)
                logger.debug(id + " " + hexLog.toString())
                hexLog.setLength(0)
            } else if (b < 32 || b > 127) {
                hexLog.append("[0x")
                hexLog.append(Integer.toHexString(b))
                hexLog.append("]")
            } else {
                hexLog.append(b.toChar())
            }
        }
        // Logs a trailing part that has no line feed, quoted the same way but without the [\n]
        // marker.
        if (hexLog.length > 0) {
            hexLog.append('"')
            hexLog.insert(0, '"')
            hexLog.insert(0, prefix)
            logger.debug(id + " " + hexLog.toString())
        }
    }

    /**
     * Posts only on API 26 and later. With config loaded, it also needs SIGNUP_NOTIFICATIONS to be
     * "1"; while config is not loaded yet it posts anyway. The channel from a_2.A() is registered
     * before the builder uses channel id "2".
     */
    fun showSignupNotification() {
        if (Build.VERSION.SDK_INT >= 26
            && (if (ConfigAccessor.isConfigLoaded()) "1" == ConfigAccessor.getConfig().getBasic().getSIGNUP_NOTIFICATIONS() else true)
        ) {
            a_2.l()
            val channel: NotificationChannel = a_2.A()
            val context = primary as Context
            val manager = context.getSystemService("notification") as NotificationManager
            manager.createNotificationChannel(channel)
            val builder = NotificationCompat.Builder(context, "2")
            builder.setSmallIcon(2131231611)
            builder.setContentTitle(
                AppUtils.getStringResource(2132018414, UserSession.instance.getUserName())
            )
            builder.setContentText(
                AppUtils.getStringResource(2132018413, "Bright Path Tutors")
            )
            // The id is the current time truncated to Int, so each call normally adds a separate
            // notification rather than replacing the last one.
            manager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

    /**
     * Drops every stored entry with the given id. If the list is then empty, the key goes to W.s;
     * otherwise the remaining list goes to W.z. A stored list that is missing or empty leaves
     * preferences untouched.
     */
    fun removeMarketingNotification(itemId: String) {
        val notifications = getMarketingNotifications()
        if (!AppUtils.isEmptyList(notifications)) {
            notifications!!.removeIf { it.id == itemId }
            val empty = AppUtils.isEmptyList(notifications)
            val preferences = secondary as SharedPreferences
            if (empty) {
                W.s(preferences, "MARKETING_NOTIFICATIONS")
            } else {
                W.z(notifications, preferences.edit(), "MARKETING_NOTIFICATIONS")
            }
        }
    }

    // The home screens' names for removeMarketingNotification.
    fun removeNotification(itemId: String) = removeMarketingNotification(itemId)

    fun dismissNotification(itemId: String) = removeMarketingNotification(itemId)

    // Replaces any stored notification with the same id by the given one.
    fun saveMarketingNotification(notification: MarketingNotification?) {
        val notifications = getMarketingNotifications()
        val updated: MutableList<MarketingNotification?>
        if (!AppUtils.isEmptyList(notifications)) {
            val others = ArrayList<MarketingNotification?>()
            for (item in notifications!!) {
                // When a list is already stored, notification must be non-null, because its id is
                // read here. When no list is stored, even a null is saved as the only element.
                if (item.id != notification!!.id) {
                    others.add(item)
                }
            }
            updated = others.toMutableList()
            // The new entry goes last, so saving an existing id moves it to the end. For example,
            // ids [a, b, c] become [a, c, b] after saving b.
            updated.add(notification)
        } else {
            updated = ArrayList()
            updated.add(notification)
        }
        (secondary as SharedPreferences).edit().putString("MARKETING_NOTIFICATIONS", Gson().toJson(updated)).apply()
    }

    /**
     * Saves the model under RANDOM_NOTIFICATION before any version check, so it is stored even
     * below API 26, where no alarm is set. On API 26 and later it registers the a_2.w() channel
     * and sets an alarm at notifyWhen that broadcasts the model to MarketingNotificationReceiver.
     */
    fun scheduleRandomNotification(model: RandomNotificationModel?) {
        (secondary as SharedPreferences).edit().putString("RANDOM_NOTIFICATION", Gson().toJson(model)).apply()
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 26) {
            a_2.l()
            val channel: NotificationChannel = a_2.w()
            val context = primary as Context
            (context.getSystemService("notification") as NotificationManager).createNotificationChannel(channel)
            val intent = Intent(context, MarketingNotificationReceiver::class.java)
            intent.putExtra("random_notification", model)
            // The request code is the current time truncated to Int, so each call gets its own
            // PendingIntent rather than updating an earlier one.
            val broadcast = PendingIntent.getBroadcast(
                context, System.currentTimeMillis().toInt(), intent, 201326592
            )
            val manager = context.getSystemService("alarm") as AlarmManager
            try {
                // From API 31 on, an exact alarm is used only when canScheduleExactAlarms allows
                // it; otherwise an inexact alarm that still fires while idle is set. Below API 31
                // the exact call is always used.
                if (sdkInt >= 31) {
                    if (manager.canScheduleExactAlarms()) {
                        // A null model throws here, inside the try, and is swallowed: no alarm is
                        // set, but the preference write above has already happened.
                        manager.setExactAndAllowWhileIdle(0, model!!.notifyWhen, broadcast)
                    } else {
                        manager.setAndAllowWhileIdle(0, model!!.notifyWhen, broadcast)
                    }
                } else {
                    manager.setExactAndAllowWhileIdle(0, model!!.notifyWhen, broadcast)
                }
                model!!.title
                Objects.toString(android.text.format.DateFormat.format("dd/MM/yyyy hh:mm:ss", model.notifyWhen))
                DebugLog.debug()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs only when a list is stored, config is loaded with MARKETING_NOTIFICATIONS set to "1",
     * and the API level is 26 or higher. Unlike showSignupNotification, an unloaded config means
     * nothing happens. Entries not yet notified whose count differs from the configured frequency
     * get an alarm and are marked notified, and the whole list is then written back.
     */
    fun scheduleMarketingNotifications() {
        val notifications = getMarketingNotifications()
        if (!AppUtils.isEmptyList(notifications)
            && (if (ConfigAccessor.isConfigLoaded()) "1" == ConfigAccessor.getConfig().getBasic().getMARKETING_NOTIFICATIONS() else false)
            && Build.VERSION.SDK_INT >= 26
        ) {
            a_2.l()
            val channel: NotificationChannel = a_2.w()
            val context = primary as Context
            (context.getSystemService("notification") as NotificationManager).createNotificationChannel(channel)
            notifications!!.size
            DebugLog.info()
            for (notification in notifications) {
                // "30" is used only when config is not loaded; it is parsed with toInt, so a
                // non-numeric config frequency throws.
                var frequency = "30"
                if (!notification.isNotified) {
                    val noOfNotifications = notification.noOfNotifications
                    if (ConfigAccessor.isConfigLoaded()) {
                        frequency = ConfigAccessor.getConfig().getBasic().getMARKETING_NOTIFICATIONS_FREQUENCY().toString()
                    }
                    // Example with frequency 30: an entry at noOfNotifications 30 is skipped here
                    // and removed by the second pass below, while one at 3 gets an alarm.
                    if (noOfNotifications != frequency.toInt()) {
                        val intent = Intent(context, MarketingNotificationReceiver::class.java)
                        intent.putExtra("notification", notification)
                        val broadcast = PendingIntent.getBroadcast(
                            context, System.currentTimeMillis().toInt(), intent, 201326592
                        )
                        val manager = context.getSystemService("alarm") as AlarmManager
                        try {
                            if (Build.VERSION.SDK_INT >= 31) {
                                if (manager.canScheduleExactAlarms()) {
                                    manager.setExactAndAllowWhileIdle(0, notification.notifyWhen, broadcast)
                                } else {
                                    manager.setAndAllowWhileIdle(0, notification.notifyWhen, broadcast)
                                }
                            } else {
                                manager.setExactAndAllowWhileIdle(0, notification.notifyWhen, broadcast)
                            }
                            // Set only after the alarm call returns, so an entry whose scheduling
                            // threw stays unnotified and is tried again on the next run.
                            notification.isNotified = true
                            notification.noOfNotifications
                            notification.title
                            Objects.toString(
                                android.text.format.DateFormat.format("dd/MM/yyyy hh:mm:ss", notification.notifyWhen)
                            )
                            DebugLog.debug()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            (secondary as SharedPreferences).edit()
                .putString("MARKETING_NOTIFICATIONS", Gson().toJson(notifications)).apply()
            // Second pass after the save: unnotified entries that have reached the frequency are
            // removed through removeMarketingNotification, which reads and rewrites preferences
            // once for each entry.
            for (notification in notifications) {
                if (!notification.isNotified && notification.noOfNotifications == (if (ConfigAccessor.isConfigLoaded())
                        ConfigAccessor.getConfig().getBasic().getMARKETING_NOTIFICATIONS_FREQUENCY().toString() else "30").toInt()
                ) {
                    removeMarketingNotification(notification.id)
                }
            }
        }
    }

    // Refreshes stored notifications from the latest courses and drops those whose course is now free or unavailable.
    fun syncMarketingNotifications(newCourses: List<CourseModel>) {
        val notifications = getMarketingNotifications()
        val removed = ArrayList<MarketingNotification>()
        val kept = ArrayList<MarketingNotification>()
        // When nothing is stored, both lists stay empty and an empty JSON array is still written
        // at the end.
        if (!AppUtils.isEmptyList(notifications)) {
            for (notification in notifications!!) {
                val type = notification.type
                var price: String? = null
                // Course entries match a course with the same id whose folderWiseCourse is null or
                // "0", and FolderCourse entries below need "1". Entries of any other type are kept
                // without changes.
                if (type == PurchaseType.Course) {
                    val course = newCourses.firstOrNull {
                        it.id == notification.id && (it.folderWiseCourse == null || it.folderWiseCourse == "0")
                    }
                    // With no matching course, course?.price is null, which is not "-1", so price
                    // stays null and the entry is kept with its old fields. A price of "-1"
                    // removes the entry, and so does a price of "0".
                    if (!(course?.price).equals("-1", false)) {
                        if (course != null) {
                            price = course.price
                        }
                        if (price.equals("0", false)) {
                            removed.add(notification)
                        }
                    } else {
                        removed.add(notification)
                    }
                    // Fields are refreshed even on entries marked for removal; those entries are
                    // only dropped by removeAll after the loop.
                    if (course != null) {
                        notification.mrp = course.mrp
                        notification.price = course.price
                        notification.image = course.courseThumbnail
                        notification.title = course.courseName
                    }
                } else if (notification.type == PurchaseType.FolderCourse) {
                    val course = newCourses.firstOrNull {
                        it.id == notification.id && it.folderWiseCourse == "1"
                    }
                    if (!(course?.price).equals("-1", false)) {
                        if (course != null) {
                            price = course.price
                        }
                        if (price.equals("0", false)) {
                            removed.add(notification)
                        }
                    } else {
                        removed.add(notification)
                    }
                    if (course != null) {
                        notification.mrp = course.mrp
                        notification.price = course.price
                        notification.image = course.courseThumbnail
                        notification.title = course.courseName
                    }
                }
                kept.add(notification)
            }
            if (!AppUtils.isEmptyList(removed)) {
                kept.removeAll(removed)
            }
        }
        (secondary as SharedPreferences).edit().putString("MARKETING_NOTIFICATIONS", Gson().toJson(kept)).apply()
    }

    /**
     * Returns null when nothing is stored, because Gson gives null for null input. Otherwise it
     * returns a newly decoded mutable list, which callers must write back themselves after
     * editing.
     */
    fun getMarketingNotifications(): MutableList<MarketingNotification>? {
        val type: Type = MarketingNotificationListType().type
        return Gson().fromJson<MutableList<MarketingNotification>?>(
            (secondary as SharedPreferences).getString("MARKETING_NOTIFICATIONS", null), type
        )
    }

    /**
     * A null key is bound as SQL NULL, which `key`=? never matches, so the result is null. A row
     * whose long_value is NULL also gives null. The cursor and the query are released in finally,
     * even when reading throws.
     */
    fun getLongValue(key: String?): Long? {
        val query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        if (key == null) query.bindNull(1) else query.bindString(1, key)
        val database = primary as RoomDatabase
        // Room's check: calling this on the main thread throws before the query runs.
        database.assertNotMainThread()
        val none: Long? = null
        val cursor: Cursor = database.query(query, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else none
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Wraps the single insert in a transaction. If insert throws, setTransactionSuccessful is
     * skipped, and endTransaction then rolls the change back.
     */
    fun insertPreference(preference: Preference2?) {
        val database = primary as RoomDatabase
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (secondary as InsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * On HTTP success, when data is non-null, it updates the view model with the text from the
     * name field and shows the message in a long toast. A 401 shows a short toast and logs out;
     * any other code shows the error body text. The dialog in primary is dismissed in every case.
     */
    override fun onResponse(call: retrofit2.Call<UpdateNameResponse>, response: retrofit2.Response<UpdateNameResponse>) {
        val raw = response.raw()
        val successful = raw.isSuccessful
        val fragment = secondary as ProfileFragment
        if (successful) {
            val updatedata = response.body() as UpdateNameResponse
            if (updatedata.data != null) {
                fragment.profileViewModel.updateName((fragment.binding.nameField as TextView).text.toString())
                Toast.makeText(fragment.context, updatedata.message, Toast.LENGTH_LONG).show()
            }
        } else if (401 == raw.code) {
            val context = fragment.context
            Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
            fragment.logout()
        } else {
            Toast.makeText(fragment.context, "error " + response.errorBody()?.string(), Toast.LENGTH_SHORT).show()
        }
        (primary as ProgressDialog).dismiss()
    }

    /**
     * Dismisses the progress dialog before showing the throwable's message.
     */
    override fun onFailure(call: retrofit2.Call<UpdateNameResponse>, error: Throwable) {
        (primary as ProgressDialog).dismiss()
        Toast.makeText((secondary as ProfileFragment).context, error.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Adapts a raw OkHttp result for the Retrofit callback in primary: parseResponse on the
     * wrapped call builds the Retrofit response. If parsing throws, the callback gets onFailure
     * instead, and onResponse is never called. Every throwable first goes to throwIfFatal; if that
     * returns, the throwable is only printed, so it does not escape into OkHttp's callback thread.
     */
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val callback = primary as retrofit2.Callback<Any?>
        val apiCall = secondary as ApiCallWrapper<Any?>

        val parsed: retrofit2.Response<Any?>
        try {
            parsed = apiCall.parseResponse(response)
        } catch (th: Throwable) {
            ApiErrorLogger.throwIfFatal(th)
            try {
                callback.onFailure(apiCall, th)
            } catch (th2: Throwable) {
                ApiErrorLogger.throwIfFatal(th2)
                th2.printStackTrace()
            }
            return
        }

        try {
            callback.onResponse(apiCall, parsed)
        } catch (th: Throwable) {
            ApiErrorLogger.throwIfFatal(th)
            th.printStackTrace()
        }
    }

    /**
     * IO failures reach the same callback's onFailure with the wrapped call, not with the raw
     * OkHttp call.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        try {
            (primary as retrofit2.Callback<Any?>).onFailure(secondary as ApiCallWrapper<Any?>, e)
        } catch (th: Throwable) {
            ApiErrorLogger.throwIfFatal(th)
            th.printStackTrace()
        }
    }

    /**
     * For kind 28, lists the first nine strength entries of the GoalVariable in primary, each
     * followed by a space, then appends the variable's own text. A null primary gives "[ ] null".
     * Other kinds fall back to Object.toString.
     */
    override fun toString(): String {
        when (kind) {
            28 -> {
                val variable = primary as GoalVariable?
                var text = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        text = text + (primary as GoalVariable).strengthVector[i] + " "
                    }
                }
                return text + "] " + (primary as GoalVariable?)
            }
            else -> return super.toString()
        }
    }

    companion object {
        /**
         * Holds the pool's lock while draining it: each round takes a free decoder through
         * acquireDecoder, recycles it and removes it from the map, until the map is empty.
         */
        @JvmStatic
        fun recycleAll(pool: NotificationScheduler) {
            synchronized(pool) {
                while (!(pool.secondary as ConcurrentHashMap<*, *>).isEmpty()) {
                    val decoder = pool.acquireDecoder()
                    decoder!!.recycle()
                    (pool.secondary as ConcurrentHashMap<*, *>).remove(decoder)
                }
            }
        }

        // Marks the decoder as free again and wakes one waiting caller.
        @JvmStatic
        fun releaseDecoder(pool: NotificationScheduler, decoder: BitmapRegionDecoder?) {
            synchronized(pool) {
                val iterator = (pool.secondary as ConcurrentHashMap<BitmapRegionDecoder, Boolean>).entries.iterator()
                var entry: MutableMap.MutableEntry<BitmapRegionDecoder, Boolean>
                do {
                    if (!iterator.hasNext()) {
                        return
                    }
                    entry = iterator.next()
                } while (decoder !== entry.key)
                // Releasing a decoder that is already free also returns early, so a double release
                // cannot add an extra permit.
                if (!entry.value) {
                    return
                }
                entry.setValue(false)
            }
            (pool.primary as Semaphore).release()
        }

        /**
         * Reads emptiness under the pool's lock, so it waits while recycleAll is draining.
         */
        @JvmStatic
        fun isPoolEmpty(pool: NotificationScheduler): Boolean {
            val empty = synchronized(pool) {
                (pool.secondary as ConcurrentHashMap<*, *>).isEmpty()
            }
            return empty
        }

        /**
         * If d_2.j returns null for the title id, throws a NullPointerException that names that
         * resource. The root must be a CardView, or the cast throws.
         */
        @JvmStatic
        fun bindCard(view: View): NotificationScheduler {
            val textView = com.bumptech.glide.d_2.j(2131362893, view) as TextView?
            if (textView == null) {
                val resourceName = view.resources.getResourceName(2131362893)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return NotificationScheduler(19, view as CardView, textView)
        }

        // The home screens' names for bindCard: the marketing banner (kind 19).
        @JvmStatic
        fun bind(view: View): NotificationScheduler = bindCard(view)

        @JvmStatic
        fun bindBanner(view: View): NotificationScheduler = bindCard(view)

        // Today's date at the given "HHmm" time, or at 18:00 when no time is set.
        @JvmStatic
        fun getNotificationTimeMillis(notificationTime: String): Long {
            // Formatting and parsing use the device's default time zone, so the result is today's
            // local time, even if that moment has already passed.
            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            val instance = Calendar.getInstance()
            instance.timeInMillis = System.currentTimeMillis()
            val now = format.format(instance.time)
            val today = now.split(" ")[0]
            val time: Long
            if (!AppUtils.isEmptyText(notificationTime)) {
                // The first two characters are the hours and the rest the minutes; for example,
                // "0930" gives today at 09:30. The format is lenient by default, so "2530" rolls
                // over to tomorrow at 01:30. Text shorter than two characters throws from
                // substring, and unparsable text throws ParseException.
                val hours = notificationTime.substring(0, 2)
                val minutes = notificationTime.substring(2)
                val date = format.parse(today + " " + hours + ":" + minutes) as Date
                time = date.time
            } else {
                val date = format.parse(today + " 18:00") as Date
                time = date.time
            }
            return time
        }

        /**
         * A from of 0 means starting from now; otherwise the delay is added to from. The delay is
         * MARKETING_NOTIFICATIONS_DELAY_IN_MINS minutes from config, or 300 minutes without it.
         * For example, from 1,000,000 with no config gives 1,000,000 + 18,000,000 = 19,000,000. A
         * non-numeric config value throws NumberFormatException.
         */
        @JvmStatic
        fun getNextNotifyTime(from: Long): Long {
            var start = from
            val defaultDelay = 300L
            val delayMillis: Long
            if (start == 0L) {
                start = System.currentTimeMillis()
                delayMillis = TimeUnit.MINUTES.toMillis(
                    if (ConfigAccessor.isConfigLoaded())
                        java.lang.Long.parseLong(ConfigAccessor.getConfig().getBasic().getMARKETING_NOTIFICATIONS_DELAY_IN_MINS())
                    else defaultDelay
                )
            } else {
                delayMillis = TimeUnit.MINUTES.toMillis(
                    if (ConfigAccessor.isConfigLoaded())
                        java.lang.Long.parseLong(ConfigAccessor.getConfig().getBasic().getMARKETING_NOTIFICATIONS_DELAY_IN_MINS())
                    else defaultDelay
                )
            }
            return delayMillis + start
        }

        /**
         * Only courses whose isPaid is exactly "0" qualify, and a new Random picks one of them
         * uniformly. The type is FolderCourse when folderWiseCourse is "1", else Course, and the
         * model gets 0L as its last argument. With no free course the result is null.
         */
        @JvmStatic
        fun pickRandomFreeCourse(courses: List<CourseModel>): RandomNotificationModel? {
            val freeCourses = ArrayList<CourseModel>()
            for (course in courses) {
                if (course.isPaid == "0") {
                    freeCourses.add(course)
                }
            }
            val model: RandomNotificationModel?
            if (!AppUtils.isEmptyList(freeCourses)) {
                val course = freeCourses[Random().nextInt(freeCourses.size)]
                val courseName = course.courseName
                val id = course.id
                val courseThumbnail = course.courseThumbnail
                val type = if (course.folderWiseCourse == "1") PurchaseType.FolderCourse else PurchaseType.Course
                model = RandomNotificationModel(courseName, id, courseThumbnail, type, 0L)
            } else {
                model = null
            }
            return model
        }

        // The pricing sheet's name for inflateList (kind 15).
        @JvmStatic
        fun inflate(inflater: LayoutInflater): NotificationScheduler = inflateList(inflater)

        /**
         * Inflates the layout without a parent, then requires d_2.j to find both the FrameLayout
         * id and the RecyclerView id. id tracks which lookup failed, so the exception names that
         * resource. The root must be a LinearLayout.
         */
        @JvmStatic
        fun inflateList(inflater: LayoutInflater): NotificationScheduler {
            val view = inflater.inflate(2131558695, null, false)
            var id = 2131362808
            if ((com.bumptech.glide.d_2.j(2131362808, view) as FrameLayout?) != null) {
                id = 2131364125
                val recyclerView = com.bumptech.glide.d_2.j(2131364125, view) as RecyclerView?
                if (recyclerView != null) {
                    return NotificationScheduler(15, view as LinearLayout, recyclerView)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}
