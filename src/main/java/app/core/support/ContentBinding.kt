/*
 * Packs several unrelated roles into one class. The kind field names the role, and the four
 * untyped slots primary, secondary, tertiary and extra hold that role's state. Each method casts
 * the slots to the types its own constructor stored, so calling it on an instance built another
 * way fails with ClassCastException. The roles are a logging wrapper that copies bytes read from a
 * session buffer to a Wire, a fragment store with added, active and saved-state maps, a
 * lock-guarded cache of weakly held GroupInfo objects, a message actor that launches a consumer on
 * the first offer, and view bindings built by the companion factories.
 */
package app.core.support

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import checks.Args
import com.appx.core.adapter.DialogClickListener
import com.appx.core.adapter.PasswordDialogClickListener
import com.appx.core.model.InterestedPaymentModel
import com.appx.core.utils.ActionClickListener
import com.appx.core.utils.AppUtils
import com.appx.core.utils.UserSession
import database.DownloadDatabase
import app.binding.LoadingBinding
import downloads.Download
import groups.GroupInfo
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Matcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import org.apache.commons.logging.LogFactory
import org.apache.http.Consts
import org.apache.http.config.Lookup
import org.apache.http.conn.socket.ConnectionSocketFactory
import org.apache.http.impl.conn.DefaultSchemePortResolver
import org.apache.http.impl.conn.SystemDefaultDnsResolver
import org.apache.http.impl.conn.Wire
import org.apache.http.impl.io.SocketInputBuffer
import org.apache.http.io.EofSensor
import org.apache.http.io.HttpTransportMetrics
import org.apache.http.io.SessionInputBuffer
import org.apache.http.util.CharArrayBuffer
import provider.DownloadProvider
import reasons.Reason
import shared.InterestDialogBinding
import store.ActorCompletionHandler
import store.ActorLoop
import store.StoreMessage
import text.MatchGroups

/**
 * The SessionInputBuffer and EofSensor overrides only work when primary, secondary, tertiary and
 * extra hold what the socket-buffer constructor stores.
 */
class ContentBinding : SessionInputBuffer, EofSensor {
    // Selects which of the merged roles this instance plays.
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind: the wrapped buffer, the added-fragment list, the namespace string,
     * the coroutine scope, a Context or a root view.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val tertiary: Any?

    @JvmField
    var extra: Any?

    constructor(root: ViewGroup, first: Any?, second: Any?, third: View, kind: Int) {
        this.kind = kind
        // This form keeps root in primary, which is what getRoot reads, and moves the View passed
        // as third into extra.
        primary = root
        secondary = first
        tertiary = second
        extra = third
    }

    // The four child views of a binding made with the six-argument form, in argument order.
    @JvmField
    var firstView: Any? = null

    @JvmField
    var secondView: Any? = null

    @JvmField
    var thirdView: Any? = null

    @JvmField
    var fourthView: Any? = null

    constructor(root: ViewGroup, first: Any?, second: Any?, third: View, fourth: View, kind: Int) {
        // This form does not keep root, so getRoot on such an instance would cast first rather
        // than the root view.
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        extra = fourth
        firstView = first
        secondView = second
        thirdView = third
        fourthView = fourth
    }

    constructor(namespace: String, downloadProvider: DownloadProvider) {
        // In the cache role, tertiary is a plain lock object that every cache method synchronizes
        // on, and extra maps group id to a weak reference. Entries whose GroupInfo was collected
        // read back as null until removeClearedGroupInfos drops them.
        kind = 3
        primary = namespace
        secondary = downloadProvider
        tertiary = Any()
        extra = LinkedHashMap<Int, WeakReference<GroupInfo>>()
    }

    constructor(context: Context) {
        kind = 21
        primary = context
        // The session and preferences are built once here; showInterestDialog later uses primary
        // as its Context and secondary for the user info text.
        secondary = UserSession(context)
        val preferences: SharedPreferences = AppUtils.getAppPreferences(context)
        tertiary = preferences
        extra = AppUtils.getDefaultData()
    }

    constructor(scope: CoroutineScope, onComplete: (Throwable?) -> Unit, consumeMessage: suspend (StoreMessage) -> Unit) {
        kind = 1
        primary = scope
        secondary = consumeMessage
        // The channel and the counter in extra are shared with offer. offer increments the counter
        // and launches a consumer only when the old value was zero.
        tertiary = Channel<StoreMessage>(Channel.UNLIMITED)
        extra = AtomicInteger(0)
        // If the scope carries a job, its completion goes to ActorCompletionHandler together with
        // onComplete and this instance; a scope without a job registers nothing.
        val job = scope.coroutineContext.get(Job) as Job?
        job?.invokeOnCompletion(ActorCompletionHandler(onComplete, this))
    }

    constructor() {
        // In the fragment-store role, secondary maps keys to state managers, and a null value
        // marks a slot emptied by makeInactive. extra starts null and must hold a
        // FragmentManagerViewModel before makeActive or makeInactive reach it, or the cast throws.
        kind = 2
        primary = ArrayList<Fragment>()
        secondary = HashMap<String, FragmentStateManager?>()
        tertiary = HashMap<String, Bundle>()
        extra = null
    }

    constructor(inputBuffer: SocketInputBuffer, wire: Wire, charsetName: String?) {
        kind = 23
        primary = inputBuffer
        // The same buffer fills both slots: primary serves the read and metrics calls, and
        // secondary serves isEof.
        secondary = inputBuffer
        tertiary = wire
        // A null charset name falls back to ASCII; readLine uses this name to
        // re-encode lines for the wire log.
        extra = charsetName ?: Consts.ASCII.name()
    }

    constructor(registry: Lookup<ConnectionSocketFactory>?) {
        kind = 0
        primary = LogFactory.getLog(ContentBinding::class.java)
        Args.notNull(registry, "Socket factory registry")
        secondary = registry
        tertiary = DefaultSchemePortResolver.INSTANCE
        extra = SystemDefaultDnsResolver.INSTANCE
    }

    constructor(matcher: Matcher, input: CharSequence) {
        kind = 22
        primary = matcher
        secondary = input
        tertiary = MatchGroups(this)
        extra = null
    }

    override fun isEof(): Boolean {
        // Returns false only when secondary is null; otherwise the answer comes from the wrapped
        // EofSensor.
        return (this.secondary as EofSensor?)?.isEof() ?: false
    }

    override fun getMetrics(): HttpTransportMetrics? {
        return (this.primary as SessionInputBuffer).getMetrics()
    }

    @Throws(IOException::class)
    override fun readLine(lineBuffer: CharArrayBuffer): Int {
        // Logging assumes the line just read sits at the end of lineBuffer. With a buffer length
        // of 50 and a count of 12, chars 38 to 49 are logged. A negative count skips logging and
        // is returned unchanged.
        val count = (this.primary as SessionInputBuffer).readLine(lineBuffer)
        val wire = this.tertiary as Wire
        if (wire.enabled() && count >= 0) {
            val start = lineBuffer.length - count
            // The line terminator is not in lineBuffer, so CRLF is appended here before the text
            // is encoded with the charset name kept in extra.
            val line = String(lineBuffer.buffer(), start, count) + "\r\n"
            val bytes = line.toByteArray(charset(this.extra as String))
            Args.notNull(bytes, "Input")
            wire.input(ByteArrayInputStream(bytes))
        }
        return count
    }

    // Adds the fragment to the added list, rejecting duplicates.
    fun addFragment(fragment: Fragment) {
        val list = this.primary as ArrayList<Any>
        if (list.contains(fragment)) {
            throw IllegalStateException("Fragment already added: $fragment")
        }
        // The add is synchronized on the list itself, the same monitor getFragments uses for its
        // copy.
        synchronized(list) { list.add(fragment) }
        fragment.l = true
    }

    @Throws(IOException::class)
    override fun isDataAvailable(timeout: Int): Boolean {
        return (this.primary as SessionInputBuffer).isDataAvailable(timeout)
    }

    /**
     * Sweeps the cache under the lock in tertiary, dropping each entry whose referent was
     * collected; live entries keep their insertion order.
     */
    fun removeClearedGroupInfos() {
        synchronized(this.tertiary!!) {
            val cursor = (this.extra as LinkedHashMap<Int, WeakReference<GroupInfo>>).entries.iterator()
            while (cursor.hasNext()) {
                // Removing through the iterator keeps the walk from throwing
                // ConcurrentModificationException.
                when (cursor.next().value.get()) {
                    null -> cursor.remove()
                }
            }
        }
    }

    /**
     * Empties the whole cache, so later getGroupInfo calls rebuild their entries from the
     * database.
     */
    fun clearGroupInfos() {
        synchronized(this.tertiary!!) {
            (this.extra as LinkedHashMap<*, *>).clear()
        }
    }

    /**
     * Returns null both for an unknown key and for a key whose slot makeInactive set to null.
     */
    fun findActiveFragment(key: String): Fragment? {
        return (secondary as HashMap<String, FragmentStateManager?>)[key]?.c
    }

    // Looks up a fragment by its id among the active fragments and their children.
    fun findFragmentByWho(id: String): Fragment? {
        for (stateManager in (secondary as HashMap<String, FragmentStateManager?>).values) {
            // Calls t(id) on each active fragment and returns the first non-null result, skipping
            // null slots. Iteration follows HashMap order, so if several fragments match, which
            // one is returned is not fixed.
            val f = stateManager?.c?.t(id)
            if (f != null) {
                return f
            }
        }
        return null
    }

    /**
     * Copies only the non-null managers, so the result can be shorter than the map.
     */
    fun getActiveFragmentStateManagers(): ArrayList<FragmentStateManager?> {
        val result = ArrayList<FragmentStateManager?>()
        for (stateManager in (secondary as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                result.add(stateManager)
            }
        }
        return result
    }

    /**
     * Unlike getActiveFragmentStateManagers, adds a null for each emptied slot, so the result size
     * always equals the map size.
     */
    fun getActiveFragments(): ArrayList<Fragment?> {
        val fragments = ArrayList<Fragment?>()
        for (stateManager in (secondary as HashMap<String, FragmentStateManager?>).values) {
            if (stateManager != null) {
                fragments.add(stateManager.c)
            } else {
                fragments.add(null)
            }
        }
        return fragments
    }

    fun getFragments(): List<Any?> {
        val list = primary as ArrayList<*>
        // An empty list returns a shared empty list without locking. Otherwise a copy is taken
        // under the list's monitor, so callers cannot change the store through the result.
        if (list.isEmpty()) {
            return emptyList<Any?>()
        }
        synchronized(list) { return ArrayList<Any?>(list) }
    }

    /**
     * On a cache hit returns the live GroupInfo. On a miss, whether the id was never cached or its
     * entry was collected, builds one from every download of the group in the database and caches
     * only a weak reference, so the caller must keep the result reachable to keep it cached.
     */
    fun getGroupInfo(id: Int, reason: Reason): GroupInfo {
        val map = this.extra as LinkedHashMap<Int, WeakReference<GroupInfo>>
        synchronized(this.tertiary!!) {
            var a = map[id]?.get()
            if (a == null) {
                // primary holds the namespace string given to the cache constructor.
                a = GroupInfo(this.primary as String)
                val database = (this.secondary as DownloadProvider).database as DownloadDatabase
                val groupDownloads = database.getByGroup(id)
                // The first update passes null as the changed download, since the group is loaded
                // whole.
                a.update(groupDownloads, null, reason)
                map[id] = WeakReference<GroupInfo>(a)
            }
            return a
        }
    }

    /**
     * Unlike updateGroupInfoIfPresent, this creates a missing entry first. On a miss the group is
     * loaded from the database and then again through getByGroupReplace. The nested getGroupInfo
     * takes the same lock again, which Kotlin/JVM monitors allow because they are reentrant.
     */
    fun updateGroupInfo(id: Int, download: Download, reason: Reason) {
        synchronized(this.tertiary!!) {
            getGroupInfo(id, reason).update(
                (this.secondary as DownloadProvider).getByGroupReplace(id, download),
                download,
                reason
            )
        }
    }

    fun getRoot(): View {
        // The root that the binding factories store in primary (RelativeLayout or LinearLayout).
        return primary as View
    }

    @Throws(IOException::class)
    override fun read(bs: ByteArray, off: Int, len: Int): Int {
        // Only the bytesRead bytes starting at off are logged, not the whole array; reads of zero
        // bytes or -1 log nothing.
        val bytesRead = (primary as SessionInputBuffer).read(bs, off, len)
        val wire = tertiary as Wire
        if (wire.enabled() && bytesRead > 0) {
            val bytes = bs
            Args.notNull(bytes, "Input")
            wire.input(ByteArrayInputStream(bytes, off, bytesRead))
        }
        return bytesRead
    }

    @Throws(IOException::class)
    override fun read(): Int {
        val value = (primary as SessionInputBuffer).read()
        val wire = tertiary as Wire
        // -1 marks end of stream. Any other value is one byte widened to an int, so toByte
        // restores it; for example 255 becomes the byte -1.
        if (wire.enabled() && value != -1) {
            val bs = byteArrayOf(value.toByte())
            wire.input(ByteArrayInputStream(bs))
        }
        return value
    }

    // Reads into the whole array; the bytes read are logged like read(bs, off, len) logs them.
    @Throws(IOException::class)
    override fun read(bs: ByteArray): Int {
        val bytesRead = (primary as SessionInputBuffer).read(bs)
        val wire = tertiary as Wire
        if (wire.enabled() && bytesRead > 0) {
            wire.input(ByteArrayInputStream(bs, 0, bytesRead))
        }
        return bytesRead
    }

    // Reads one line; it is logged with CRLF appended, encoded with the charset name kept in extra.
    @Throws(IOException::class)
    override fun readLine(): String? {
        val line = (primary as SessionInputBuffer).readLine()
        val wire = tertiary as Wire
        if (wire.enabled() && line != null) {
            wire.input(ByteArrayInputStream((line + "\r\n").toByteArray(charset(this.extra as String))))
        }
        return line
    }

    /**
     * Registers the manager under its fragment's key unless that key already holds a non-null
     * entry, so a slot nulled by makeInactive can be filled again.
     */
    fun makeActive(stateManager: FragmentStateManager) {
        val c = stateManager.c
        val f = c.f
        if ((this.secondary as HashMap<String, FragmentStateManager?>)[f] != null) {
            // The fragment is already active
            return
        }
        (this.secondary as HashMap<String, FragmentStateManager?>)[c.f] = stateManager
        // When R is set, calls a or d on the view model in extra depending on Q_3, then clears R
        // so this runs only once until R is set again.
        if (c.R == true) {
            if (c.Q_3 == true) {
                (this.extra as FragmentManagerViewModel).a(c)
            } else {
                (this.extra as FragmentManagerViewModel).d(c)
            }
            c.R = false
        }
        // The string is built and discarded; nothing else happens under verbose logging.
        if (android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE)) {
            c.toString()
        }
    }

    /**
     * d runs on the view model whenever Q_3 is set, even if stateManager is not the registered
     * one. The slot is nulled rather than removed, and only when it holds this exact instance, so
     * the key remains and getActiveFragments reports a null for it.
     */
    fun makeInactive(stateManager: FragmentStateManager) {
        val c = stateManager.c
        if (c.Q_3 == true) {
            (this.extra as FragmentManagerViewModel).d(c)
        }
        if ((this.secondary as HashMap<String, FragmentStateManager?>)[c.f] !== stateManager) {
            return
        }
        // put returns the previous value, which is stateManager after the identity check above.
        if ((this.secondary as HashMap<String, FragmentStateManager?>).put(c.f, null) == null) {
            return
        }
        if (android.util.Log.isLoggable("FragmentManager", android.util.Log.VERBOSE)) {
            c.toString()
        }
    }

    /**
     * Enqueues without suspending. A closed channel rethrows its close cause, or a
     * ClosedSendChannelException when it closed without one. Any other failed result trips the
     * check.
     */
    fun offer(message: StoreMessage) {
        val result = (this.tertiary as Channel<StoreMessage>).trySend(message)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(!result.isFailure) { "Check failed." }
        // Only the first pending message starts the consumer
        if ((extra as AtomicInteger).getAndIncrement() == 0) {
            // Example: three offers in a row read 0, 1 and 2, so only the first launches an
            // ActorLoop in the stored scope. offer never lowers the counter.
            val consumer = ActorLoop(this, null)
            (primary as CoroutineScope).launch(block = consumer)
        }
    }

    /**
     * Does nothing when the group has no live cached entry; otherwise refreshes it with the
     * group's downloads from getByGroupReplace and the changed download.
     */
    fun updateGroupInfoIfPresent(id: Int, download: Download, reason: Reason) {
        synchronized(this.tertiary!!) {
            val a = (this.extra as LinkedHashMap<Int, WeakReference<GroupInfo>>)[id]?.get() ?: return
            a.update(
                (this.secondary as DownloadProvider).getByGroupReplace(id, download),
                download,
                reason
            )
        }
    }

    /**
     * A non-null bundle replaces the saved state for key and a null one deletes it; either way the
     * previous bundle, or null, is returned.
     */
    fun setSavedState(bundle: Bundle?, key: String): Bundle? {
        val tertiary = tertiary as HashMap<String, Bundle>
        if (bundle != null) {
            return tertiary.put(key, bundle)
        }
        return tertiary.remove(key)
    }

    // The payment sheet's name for showInterestDialog.
    fun start(model: InterestedPaymentModel) = showInterestDialog(model)

    fun showInterestDialog(model: InterestedPaymentModel) {
        val context = primary as Context
        val dialog = Dialog(context)
        val systemService = context.getSystemService("layout_inflater")
        val view = (systemService as LayoutInflater).inflate(2131559042, null, false)
        // missingId always holds the id being checked, so the exception below names the first
        // required child that came back null.
        var missingId = 2131362152
        val view1 = com.bumptech.glide.d_2.j(2131362152, view) as TextView?
        if (view1 != null) {
            missingId = 2131362190
            val view2 = com.bumptech.glide.d_2.j(2131362190, view) as ImageView?
            if (view2 != null) {
                missingId = 2131362808
                if ((com.bumptech.glide.d_2.j(2131362808, view) as RelativeLayout?) != null) {
                    missingId = 2131363506
                    val text = com.bumptech.glide.d_2.j(2131363506, view) as EditText?
                    if (text != null) {
                        missingId = 2131364117
                        val button = com.bumptech.glide.d_2.j(2131364117, view) as Button?
                        if (button != null) {
                            val layout = view as LinearLayout
                            // The binding bundles the checked views for the click listener on
                            // button.
                            val binding = InterestDialogBinding(layout, view1, view2, text, button)
                            dialog.setContentView(layout)
                            val window: Window = dialog.window!!
                            window.setBackgroundDrawableResource(2131100954)
                            // The field is filled from the session's user info and disabled, so
                            // the user cannot edit it.
                            text.setText((secondary as UserSession).getUserInfo())
                            text.isEnabled = false
                            view1.setOnClickListener(ActionClickListener(20, dialog, this))
                            button.setOnClickListener(PasswordDialogClickListener(binding, model, this, dialog, 8))
                            view2.setOnClickListener(DialogClickListener(dialog, 13))
                            dialog.show()
                            return
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    companion object {
        /**
         * Checks five children in order and throws NullPointerException naming the first missing
         * id. The LinearLayout and one TextView are checked but not kept. The root goes to primary
         * with kind 7.
         */
        @JvmStatic
        fun bindImageRow(view: View): ContentBinding {
            val view1 = com.bumptech.glide.d_2.j(2131362854, view) as ImageView?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131362854
                    )).toString()
                )
            com.bumptech.glide.d_2.j(2131363081, view) as LinearLayout?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131363081
                    )).toString()
                )
            com.bumptech.glide.d_2.j(2131364372, view) as TextView? ?: throw NullPointerException(
                StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                    2131364372
                )).toString()
            )
            val view3 = com.bumptech.glide.d_2.j(2131364386, view) as TextView?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131364386
                    )).toString()
                )
            val view4 = com.bumptech.glide.d_2.j(2131364628, view) as TextView?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131364628
                    )).toString()
                )
            return ContentBinding(view as LinearLayout, view1, view3, view4, 7)
        }

        /**
         * The first child is itself searched for two children before it is wrapped in a
         * LoadingBinding, so a miss there is reported through view1's resources. Id 2131364717 is
         * checked inside view1 as a TextView and in view as a Button.
         */
        @JvmStatic
        fun bindNestedLayout(view: View): ContentBinding {
            val view1 = com.bumptech.glide.d_2.j(2131364308, view) ?: throw NullPointerException(
                StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                    2131364308
                )).toString()
            )
            com.bumptech.glide.d_2.j(2131362687, view1) as TextView?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view1.resources.getResourceName(
                        2131362687
                    )).toString()
                )
            com.bumptech.glide.d_2.j(2131364717, view1) as TextView?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view1.resources.getResourceName(
                        2131364717
                    )).toString()
                )
            val g1 = LoadingBinding(view1 as LinearLayout)
            val view3 = com.bumptech.glide.d_2.j(2131364309, view) as LinearLayout?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131364309
                    )).toString()
                )
            val view2 = com.bumptech.glide.d_2.j(2131364717, view) as Button?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131364717
                    )).toString()
                )
            return ContentBinding(view as LinearLayout, g1, view3, view2, 19)
        }

        /**
         * The root is cast to RelativeLayout and stored in primary, which is what getRoot expects;
         * the first child is kept untyped.
         */
        @JvmStatic
        fun bindRecyclerRow(view: View): ContentBinding {
            val view1 = com.bumptech.glide.d_2.j(2131362186, view)
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131362186
                    )).toString()
                )
            val view2 = com.bumptech.glide.d_2.j(2131363429, view) as RecyclerView?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131363429
                    )).toString()
                )
            val view3 = com.bumptech.glide.d_2.j(2131363642, view) as TextView?
                ?: throw NullPointerException(
                    StringBuilder("Missing required view with ID: ").append(view.resources.getResourceName(
                        2131363642
                    )).toString()
                )
            return ContentBinding(view as RelativeLayout, view1, view2, view3, 17)
        }
    }
}
