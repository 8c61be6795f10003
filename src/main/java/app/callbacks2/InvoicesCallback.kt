/*
 * Routes callbacks from several unrelated sources to one object whose integer `type` picks the
 * behaviour and whose `delegate` is the object that behaviour works on. Retrofit responses and
 * failures update the screen named by `type` (current affairs, course list, daily classes,
 * profile, purchases, test terms, a YouTube quota check, or a default dialog path), and
 * swipe-to-refresh reloads course lists. Apache HttpClient route planning and the authentication
 * challenge and response steps each cast `delegate` to the `SchemeRegistry` or `Log` they need.
 * Small helpers launch an intent, log an event, or swap a download in a list. The secondary
 * constructors decide which delegate goes with which type, so the instance's methods only work for
 * the role it was built for; any other method fails its cast with ClassCastException.
 */
package app.callbacks2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.appx.core.Appx
import com.appx.core.R
import com.appx.core.adapter.StudyMaterialAdapter
import com.appx.core.adapter.CaAdapter
import com.appx.core.model.CaResponse
import com.appx.core.model.CustomResponse
import com.appx.core.model.GeneralResponse
import com.appx.core.model.MaterialResponse
import com.appx.core.model.MyPurchaseModel
import com.appx.core.model.MyPurchaseResponse
import com.appx.core.model.PurchasedCourseModel
import com.appx.core.model.TestTermsResponse
import com.appx.core.utils.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson

import com.facebook.FacebookSdk
import org.apache.http.HttpHost
import org.apache.http.HttpRequest
import org.apache.http.conn.params.ConnRouteParams
import org.apache.http.conn.routing.HttpRoute
import org.apache.http.conn.scheme.SchemeRegistry
import org.apache.http.protocol.HttpContext
import org.apache.http.util.Args
import org.apache.http.auth.AuthOption
import org.apache.http.auth.AuthProtocolState
import org.apache.http.auth.AuthState
import org.apache.http.auth.ContextAwareAuthScheme
import org.apache.http.client.AuthenticationStrategy
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import events.EventLogger

import java.io.IOException
import java.io.Serializable
import java.net.InetAddress
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import fragments.ContentWebViewClient
import app.ui.CourseListFragment
import app.ui.DailyClassFragment
import fragments.HomeDashboardFragment
import app.ui.HomeFragment
import app.ui.ProfileFragment
import app.ui.PurchasesFragment
import app.ui.CourseListFragment4
import app.ui.TeacherCoursesFragment
import app.ui.TestDetailFragment
import app.ui.CurrentAffairsFragment
import app.ui.HomeFragment2
import globals.PendingItems
import globals.YoutubeKeys
import helpers.DialogButtonListener
import helpers.ItemProcessor
import app.core.support.ContentBinding

import org.apache.commons.logging.Log
import org.apache.commons.logging.LogFactory
import org.apache.http.HttpException
import org.apache.http.auth.AuthenticationException
import org.apache.http.auth.MalformedChallengeException

// One class serving many roles; `type` selects which one and `delegate` holds its target.
class InvoicesCallback(val delegate: Any?,
    val type: Int
) : k4.m_2, Callback<Any?>, SwipeRefreshLayout.OnRefreshListener, app.route.HttpRoutePlanner, y0.c_2 {

    /**
     * The first view is dropped, and only `target` is kept as the delegate.
     */
    constructor(view: View?, target: View?, i: Int) : this(target, i)
    /**
     * Wraps the context in an EventLogger with a null second argument and uses type 2, which is
     * the delegate that logEvent casts to.
     */
    constructor(context: Context) : this(EventLogger(context, null), 2)
    /**
     * Same as the single-argument form, but the string is passed to the EventLogger.
     */
    constructor(context: Context, str: String?) : this(EventLogger(context, str), 2)
    /**
     * Type 21 gets an empty ConcurrentHashMap as its delegate. Every other type reads a private
     * SharedPreferences file through FacebookSdk's application context, so that context must be
     * available when this runs.
     */
    constructor(type: Int) : this(
        when (type) {
            21 -> ConcurrentHashMap<Any, Any>()
            else -> FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
        },
        type
    )
    /**
     * A null log falls back to a commons-logging logger for this class. Type 22 marks the
     * authentication role, whose methods cast the delegate to Log.
     */
    constructor(log: Log?) : this(log ?: LogFactory.getLog(InvoicesCallback::class.java), 22)
    /**
     * Args.notNull throws IllegalArgumentException for a null registry before the object is built.
     * planRoute later casts the delegate back to SchemeRegistry.
     */
    constructor(registry: SchemeRegistry?) : this(registry.also { Args.notNull(it, "Scheme registry") }, 23)

    companion object {
        // Builds a type-20 instance for a package, and returns null in each of three cases: the
        // package manager reports the name as not found, the lookup yields null, or building the
        // delegate throws IOException.
        @JvmStatic
        fun create(packageName: String, manager: PackageManager): InvoicesCallback? {
            // Android 9 (API 28) and above use one lookup helper and older releases use another;
            // both take the same package name and manager.
            val fingerprints = try {
                (if (Build.VERSION.SDK_INT >= 28) r.a_2() else o6.a_2()).a(packageName, manager)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (fingerprints == null) {
                return null
            }
            return try {
                InvoicesCallback(r.c_2.a(packageName, fingerprints), 20)
            } catch (e: IOException) {
                null
            }
        }

        // Resolves the four colors for a colorScheme index taken from the intent's extras. The
        // check admits only 1 and 2. Each scheme-specific color wins when present, and otherwise
        // the value from the base extras is used. For example, if scheme 2's bundle sets only the
        // toolbar color, the other three colors come from `k`.
        @JvmStatic
        fun getColorSchemeParams(i: Int, l: Intent): Z0.i {
            if (i < 0 || i > 2 || i == 0) {
                throw java.lang.IllegalArgumentException("Invalid colorScheme: " + i)
            }
            // Without extras there is nothing to read, so the result is built from null.
            val j = l.extras
            if (j == null) {
                return Z0.i.e(null)
            }
            val k = Z0.i.e(j)
            // The per-scheme bundles are stored in a SparseArray keyed by the colorScheme index,
            // which is why `get(i)` is used below.
            val schemeParams = j.getSparseParcelableArray<Bundle>("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS")
            if (schemeParams != null) {
                val bundle = schemeParams.get(i)
                if (bundle != null) {
                    val parsedParams = Z0.i.e(bundle)
                    // Priority: specific scheme -> default -> null
                    val toolbarColor = parsedParams.a as Int? ?: k.a as Int?
                    val secondaryToolbarColor = parsedParams.b as Int? ?: k.b as Int?
                    val navigationBarColor = parsedParams.c as Int? ?: k.c as Int?
                    val navigationBarDividerColor = parsedParams.d as Int? ?: k.d as Int?

                    return Z0.i(toolbarColor, secondaryToolbarColor, navigationBarColor, navigationBarDividerColor)
                }
            }
            // Reached when no sparse array exists or it has no entry for `i`; the colors then come
            // only from the intent's top-level extras.
            return k
        }
    }

    /**
     * Picks the HttpRoute for a request from its parameters. A forced route wins. Otherwise the
     * route is built from the target host, an optional local address, an optional proxy, and
     * whether the target's scheme is layered.
     */
    @Throws(HttpException::class)
    override fun planRoute(host: HttpHost, request: HttpRequest, context: HttpContext): HttpRoute {
        val params = request.getParams()
        val noHost = ConnRouteParams.NO_HOST
        Args.notNull(params, "Parameters")
        // NO_ROUTE is a sentinel that means "no forced route", so it is cleared rather than
        // returned.
        var route = params.getParameter("http.route.forced-route") as HttpRoute?
        var proxy: HttpHost? = null
        if (route != null && ConnRouteParams.NO_ROUTE.equals(route)) {
            route = null
        }
        if (route != null) {
            return route
        }
        Args.notNull(host, "Target host")
        val addressParams = request.getParams()
        Args.notNull(addressParams, "Parameters")
        // A null local address is passed through, leaving the choice of local interface to the
        // connection layer.
        val localAddress = addressParams.getParameter("http.route.local-address") as InetAddress?
        val proxyParams = request.getParams()
        Args.notNull(proxyParams, "Parameters")
        // A default proxy equal to the NO_HOST sentinel counts as "no proxy"; only a real host is
        // kept in `proxy`.
        val defaultProxy = proxyParams.getParameter("http.route.default-proxy") as HttpHost?
        if (defaultProxy == null || !ConnRouteParams.NO_HOST.equals(defaultProxy)) {
            proxy = defaultProxy
        }
        // The registry throws IllegalStateException for a scheme name it does not know. That
        // exception is rethrown as HttpException so callers see the declared checked type.
        val scheme = try {
            (delegate as SchemeRegistry).getScheme(host.schemeName)
        } catch (e: IllegalStateException) {
            throw HttpException(e.message)
        }
        // A layered scheme, such as TLS over plain TCP, tells the route that a secure layer goes
        // on top of the connection.
        val layered = scheme.isLayered
        // Example: for "https" with no proxy, the result is a direct route marked layered; with a
        // proxy, the route passes through that proxy.
        return if (proxy == null) HttpRoute(host, localAddress, layered) else HttpRoute(host, localAddress, proxy, layered)
    }

    override fun b(): Boolean {
        return (delegate as e4.c_2).k
    }

    /**
     * Forwards `i` to the ProfileInstallReceiver delegate as its result code; `e6` is not passed
     * on.
     */
    override fun c(i: Int, e6: Serializable?) {
        if (i == 6 || i == 7 || i == 8) {
            val error = e6 as Throwable?
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    /**
     * Adds an authentication header according to the AuthProtocolState ordinal (0 UNCHALLENGED, 1
     * CHALLENGED, 2 HANDSHAKE, 3 FAILURE, 4 SUCCESS). Errors are logged and never thrown, so a
     * failed scheme simply leaves the request without that header.
     */
    fun generateAuthResponse(context: HttpContext, request: HttpRequest, state: AuthState) {
        val scheme = state.authScheme
        val credentials = state.credentials
        val stateIndex = state.state.ordinal
        val log = delegate as Log
        if (stateIndex != 1) {
            // FAILURE: no header is sent.
            if (stateIndex == 3) {
                return
            }
            // SUCCESS with a connection-based scheme: the connection is already authenticated, so
            // no header is added. Non-connection-based schemes fall through and re-authenticate on
            // every request.
            if (stateIndex == 4) {
                Args.notNull(scheme, "Auth scheme")
                if (scheme.isConnectionBased) {
                    return
                }
            }
        } else {
            // CHALLENGED with queued options: options are tried in queue order, and each tried
            // option replaces the state's scheme and credentials.
            val options = state.authOptions
            if (options != null) {
                while (!options.isEmpty()) {
                    val option = options.remove() as AuthOption
                    val optionScheme = option.authScheme
                    val optionCredentials = option.credentials
                    // The update happens before `authenticate`, so when an option fails, the state
                    // is left holding that failed option until the next one replaces it.
                    state.update(optionScheme, optionCredentials)
                    if (log.isDebugEnabled) {
                        log.debug("Generating response to an authentication challenge using " + optionScheme.schemeName + " scheme")
                    }
                    try {
                        // ContextAwareAuthScheme receives the HttpContext; other schemes use the
                        // two-argument form.
                        request.addHeader(if (optionScheme is ContextAwareAuthScheme) optionScheme.authenticate(optionCredentials, request, context) else optionScheme.authenticate(optionCredentials, request))
                    } catch (e: AuthenticationException) {
                        if (log.isWarnEnabled) {
                            log.warn(optionScheme.toString() + " authentication error: " + e.message)
                        }
                        // A failing option is logged at warn level and the next one is tried.
                        continue
                    }
                    // The first option that produces a header ends the loop.
                    break
                }
                // Returns even when every option failed, leaving the request without an auth
                // header and the state on the last option tried.
                return
            }
            // CHALLENGED without an option queue needs a current scheme; a null scheme throws
            // IllegalArgumentException here.
            Args.notNull(scheme, "Auth scheme")
        }
        // UNCHALLENGED and HANDSHAKE arrive here too; with a null scheme nothing is added.
        if (scheme != null) {
            try {
                request.addHeader(if (scheme is ContextAwareAuthScheme) scheme.authenticate(credentials, request, context) else scheme.authenticate(credentials, request))
            } catch (e: AuthenticationException) {
                if (log.isErrorEnabled) {
                    log.error(scheme.toString() + " authentication error: " + e.message)
                }
            }
        }
    }

    /**
     * Fetches the list that W0(i) returns from the delegate, replaces the first entry whose field
     * `a` equals the one on `download`, and returns that same list. Example: for entries whose `a`
     * values are 5, 7 and 9, and a download with 7, index 1 is replaced. With no match, the list
     * comes back unchanged.
     */
    fun replaceDownload(i: Int, download: b4.a_2): ArrayList<b4.a_2> {
        val downloads = (delegate as c4.h_2).W0(i) as ArrayList<b4.a_2>
        val it = downloads.iterator()
        var index = 0
        while (true) {
            if (!it.hasNext()) {
                // -1 marks "no match", so the replacement below is skipped.
                index = -1
                break
            }
            if ((it.next() as c4.e_2).a == (download as c4.e_2).a) {
                break
            }
            index++
        }
        if (index != -1) {
            downloads[index] = download
        }
        // The list is modified in place and returned, so the caller and the delegate's list are
        // the same object.
        return downloads
    }

    /**
     * Type 14 reloads the teacher's courses through the view model with the fragment's teacher id;
     * every other type calls CourseListFragment.refresh.
     */
    override fun onRefresh() {
        when (type) {
            14 -> {
                val fragment = delegate as TeacherCoursesFragment
                fragment.courseViewModel.fetchAllCoursesByTeacherId(fragment.contextFragment, fragment.teacherId)
            }
            else -> (delegate as CourseListFragment).refresh()
        }
    }

    /**
     * Decides whether a response's challenges should be answered. It returns true after moving the
     * state to HANDSHAKE (continuing the current scheme) or to CHALLENGED (a new option queue),
     * and false when there is nothing to answer or authentication has failed.
     */
    fun handleAuthChallenge(host: HttpHost, response: org.apache.http.HttpResponse, strategy: AuthenticationStrategy, state: AuthState, context: HttpContext): Boolean {
        val log = delegate as Log
        try {
            if (log.isDebugEnabled) {
                log.debug(host.toHostString() + " requested authentication")
            }
            // Challenges come from the strategy as a map keyed by scheme name; an empty map ends
            // processing at once.
            val challenges = strategy.getChallenges(host, response, context)
            if (challenges.isEmpty()) {
                log.debug("Response contains no authentication challenges")
                return false
            }
            val authscheme = state.authScheme
            val stateIndex = state.state.ordinal
            // Only the first three states go on to check the current scheme's challenge.
            run l1@{
                // Ordinal 0 (UNCHALLENGED) skips the null-scheme failure check and goes straight
                // to the scheme lookup below.
                if (stateIndex != 0) {
                    if (stateIndex != 1 && stateIndex != 2) {
                        if (stateIndex != 3) {
                            if (stateIndex != 4) {
                                return@l1
                            }
                            // SUCCESS followed by a new challenge means earlier credentials are no
                            // longer accepted: the state is reset and fresh options are selected.
                            state.reset()
                            return@l1
                        }
                        // FAILURE stays final; no further attempt is made.
                        return false
                    }
                    // CHALLENGED or HANDSHAKE without a current scheme cannot continue, so the
                    // strategy is told and the state is marked FAILURE.
                    if (authscheme == null) {
                        log.debug("Auth scheme is null")
                        strategy.authFailed(host, null, context)
                        state.reset()
                        state.state = AuthProtocolState.FAILURE
                        return false
                    }
                }
                if (authscheme != null) {
                    // Locale.ROOT keeps the lowercase conversion independent of the device locale;
                    // for example, the Turkish locale would turn "I" into a dotless i.
                    val challenge = challenges.get(authscheme.schemeName.lowercase(Locale.ROOT)) as org.apache.http.Header?
                    if (challenge != null) {
                        log.debug("Authorization challenge processed")
                        // Feeds the new challenge to the current scheme, which may then report
                        // itself complete.
                        authscheme.processChallenge(challenge)
                        // A scheme that is complete yet challenged again had its answer rejected,
                        // for example Basic credentials refused a second time. This counts as
                        // authentication failure.
                        if (authscheme.isComplete) {
                            log.debug("Authentication failed")
                            strategy.authFailed(host, state.authScheme, context)
                            state.reset()
                            state.state = AuthProtocolState.FAILURE
                            return false
                        }
                        // An incomplete scheme, such as a multi-step NTLM handshake, continues
                        // with HANDSHAKE and returns true.
                        state.state = AuthProtocolState.HANDSHAKE
                        return true
                    }
                    // The server no longer offers the current scheme, so the state is cleared and
                    // new options are chosen below.
                    state.reset()
                }
            }
            // The strategy orders the usable options. An empty queue means no usable scheme or
            // credentials, and the method returns false.
            val options = strategy.select(challenges, host, response, context)
            if (!options.isEmpty()) {
                if (log.isDebugEnabled) log.debug("Selected authentication options: " + options)
                state.state = AuthProtocolState.CHALLENGED
                // Non-empty was just checked, so this guard only restates the precondition that
                // AuthState.update needs.
                Args.notEmpty(options, "Queue of auth options")
                state.update(options)
                return true
            }
            return false
        } catch (e: MalformedChallengeException) {
            if (log.isWarnEnabled) log.warn("Malformed challenge: " + e.message)
            state.reset()
            return false
        }
    }

    /**
     * Returns true only when the strategy sees an authentication request in the response.
     * Otherwise it settles the state: an unanswered CHALLENGED or HANDSHAKE becomes SUCCESS and is
     * reported, SUCCESS stays, and UNCHALLENGED or FAILURE becomes UNCHALLENGED.
     */
    fun isAuthenticationRequested(host: HttpHost, response: org.apache.http.HttpResponse, strategy: AuthenticationStrategy, state: AuthState, context: HttpContext): Boolean {
        val requested = strategy.isAuthenticationRequested(host, response, context)
        val log = delegate as Log
        if (requested) {
            log.debug("Authentication required")
            // A new request after SUCCESS means the cached scheme no longer works, so the strategy
            // is told it failed, which lets it drop that scheme.
            if (state.state == AuthProtocolState.SUCCESS) {
                strategy.authFailed(host, state.authScheme, context)
            }
            return true
        }
        val stateIndex = state.state.ordinal
        // Ordinal 4 (SUCCESS) keeps its state; ordinals 0 and 3 are reset to UNCHALLENGED.
        if (stateIndex != 1 && stateIndex != 2) {
            if (stateIndex != 4) {
                state.state = AuthProtocolState.UNCHALLENGED
            }
        } else {
            // Ordinals 1 and 2 mean credentials were sent and not challenged again, which counts
            // as success.
            log.debug("Authentication succeeded")
            state.state = AuthProtocolState.SUCCESS
            strategy.authSucceeded(host, state.authScheme, context)
        }
        return false
    }

    /**
     * Puts the URI on the stored Intent and starts it with no options bundle. The same Intent
     * object is reused, so each call overwrites the data set by the previous call.
     */
    fun launchUrl(pt: Context, pU: Uri?) {
        val intent = delegate as Intent
        intent.setData(pU)
        androidx.core.content.ContextCompat.startActivity(pt, intent, null)
    }

    fun logEvent(bundle: Bundle?, name: String?) {
        val sdk = FacebookSdk.isInitialized()
        // When the Facebook SDK is not initialized, the event is dropped without error.
        if (sdk) {
            (delegate as EventLogger).logEvent(bundle, name)
        }
    }

    private fun ignoreFailure(c: Call<Any?>, t: Throwable) {}

    /**
     * Handles network failures for each screen type. Most branches stop the refresh spinner, show
     * an error text and hide the list, so a retry starts from a clear error state.
     */
    override fun onFailure(c: Call<Any?>, e: Throwable) {
        when (type) {
            // Current affairs: the error message replaces the empty text, and both the offline
            // text and the list are hidden.
            7 -> {
                val fragment = delegate as CurrentAffairsFragment
                fragment.swipeRefreshLayout.isRefreshing = false
                fragment.emptyText.text = fragment.resources.getString(2132018519)
                fragment.emptyText.visibility = View.VISIBLE
                fragment.offlineText.visibility = View.GONE
                fragment.recyclerView.visibility = View.GONE
                return
            }
            8 -> {
                val fragment = delegate as CourseListFragment4
                fragment.refreshLayout.isRefreshing = false
                // The views are touched only when the error view exists and the fragment is
                // attached, because requireContext throws on a detached fragment. The spinner is
                // stopped either way.
                if (fragment.error != null && fragment.getContext() != null) {
                    fragment.error.text = fragment.requireContext().resources.getString(2132018519)
                    fragment.error.visibility = View.VISIBLE
                    fragment.statusText.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                }
                return
            }
            // Daily classes: the same error display, with text taken from the host activity.
            9 -> {
                val fragment = delegate as DailyClassFragment
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                (fragment.binding.noNetworkText as TextView).text = fragment.hostActivity.getString(2132018519)
                (fragment.binding.noNetworkText as TextView).visibility = View.VISIBLE
                (fragment.binding.loadingText as TextView).visibility = View.GONE
                (fragment.binding.recyclerView as RecyclerView).visibility = View.GONE
                return
            }
            // The YouTube quota check ignores failures.
            10 -> {}
            // Profile: the main view is replaced by the error view, and the retry button stays
            // hidden.
            11 -> {
                val fragment = delegate as ProfileFragment
                (fragment.binding.root as SwipeRefreshLayout).isRefreshing = false
                fragment.binding.mainView.visibility = View.GONE
                (fragment.binding.errorView as RelativeLayout).visibility = View.VISIBLE
                (fragment.binding.retryBtn as Button).visibility = View.GONE
            }
            13 -> {
                e.toString()
                R6.a_2.c()
                return
            }
            // Test details: the main view is hidden, and the error text is shown without a retry
            // button.
            16 -> {
                val fragment = delegate as TestDetailFragment
                (fragment.binding.root as SwipeRefreshLayout).isRefreshing = false
                (fragment.binding.errorText as TextView).text = AppUtils.getString(2132018519)
                (fragment.binding.errorText as TextView).visibility = View.VISIBLE
                (fragment.binding.retrybtn as TextView).visibility = View.GONE
                (fragment.binding.mainView as ConstraintLayout).visibility = View.GONE
                return
            }
            else -> {
                // Any other type shows a short "Network issue" toast, using the ContentBinding's
                // primary object as the Context.
                Toast.makeText((delegate as ContentBinding).primary as Context, "Network issue", Toast.LENGTH_SHORT).show()
                return
            }
        }
    }

    /**
     * Handles Retrofit responses per screen type. Each branch follows the same order: use the body
     * when the raw response is successful, show a toast and log out on 401, and otherwise show an
     * error message. Where a branch has a spinner, it is stopped at the end on every path.
     */
    override fun onResponse(c: Call<Any?>, p: Response<Any?>) {
        when (type) {
            // Current affairs: a non-empty data list is shown and an empty or null one shows an
            // empty-state message.
            7 -> {
                val raw = p.raw()
                val success = raw.isSuccessful
                val fragment = delegate as CurrentAffairsFragment
                if (success) {
                    val body = p.body() as CaResponse
                    // The new items are appended to the fragment's existing list, which this
                    // branch does not clear.
                    if (body.getData() != null && !body.getData().isEmpty()) {
                        Objects.toString(body.getData())
                        R6.a_2.c()
                        for (model in body.getData()) {
                            fragment.items.add(model)
                        }
                        fragment.recyclerView.adapter = fragment.adapter
                        fragment.adapter.notifyDataSetChanged()
                        fragment.emptyText.visibility = View.GONE
                        fragment.offlineText.visibility = View.GONE
                        fragment.recyclerView.visibility = View.VISIBLE
                    } else {
                        fragment.emptyText.text = fragment.resources.getString(2132018149)
                        fragment.emptyText.visibility = View.VISIBLE
                        fragment.offlineText.visibility = View.GONE
                        fragment.recyclerView.visibility = View.GONE
                    }
                } else if (401 == raw.code) {
                    // 401 shows a message, then logs the user out.
                    val context = fragment.mActivity
                    Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    fragment.emptyText.text = fragment.resources.getString(2132018177)
                    fragment.emptyText.visibility = View.VISIBLE
                    fragment.offlineText.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                }
                // Runs after all three outcomes, so the spinner never keeps spinning.
                fragment.swipeRefreshLayout.isRefreshing = false
                return
            }
            // Course list: each successful response builds a new StudyMaterialAdapter around the
            // returned list, replacing the old one.
            8 -> {
                val raw = p.raw()
                val success = raw.isSuccessful
                val fragment = delegate as CourseListFragment4
                if (success) {
                    val body = p.body() as MaterialResponse
                    if (body.getData() != null) {
                        fragment.courses = body.getData()
                        val activity = fragment.getActivity()
                        val list = fragment.courses
                        val adapter = StudyMaterialAdapter(activity, list, false, null)
                        fragment.adapter = adapter
                        fragment.recyclerView.adapter = adapter
                        fragment.adapter.notifyDataSetChanged()
                        fragment.error.visibility = View.GONE
                        fragment.statusText.visibility = View.GONE
                        fragment.recyclerView.visibility = View.VISIBLE
                        // An empty but non-null list still shows the list view, and also makes the
                        // no-connection layout visible.
                        if (fragment.courses.isEmpty()) {
                            fragment.noConnectionLayout.visibility = View.VISIBLE
                        }
                    } else {
                        // Null data shows the same style of error text used for server errors,
                        // with different text.
                        fragment.error.text = fragment.requireContext().resources.getString(2132018149)
                        fragment.error.visibility = View.VISIBLE
                        fragment.statusText.visibility = View.GONE
                        fragment.recyclerView.visibility = View.GONE
                    }
                } else if (401 == raw.code) {
                    // Unlike the other branches, 401 here logs out without a toast.
                    fragment.logout()
                } else {
                    fragment.error.text = fragment.requireContext().resources.getString(2132018177)
                    fragment.error.visibility = View.VISIBLE
                    fragment.statusText.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                }
                fragment.refreshLayout.isRefreshing = false
                return
            }
            // Daily classes: only entries whose type parses to 1 are added. For example, types
            // "1", "2", "1" add two items.
            9 -> {
                val raw = p.raw()
                val success = raw.isSuccessful
                val fragment = delegate as DailyClassFragment
                if (success) {
                    val body = p.body() as CaResponse
                    if (body.getData() != null) {
                        for (model in body.getData()) {
                            // Integer.parseInt throws NumberFormatException on a non-numeric type,
                            // and nothing here catches it.
                            if (Integer.parseInt(model.getType()) == 1) {
                                fragment.items.add(model)
                            }
                        }
                        // The adapter is built only when the filtered list has entries; otherwise,
                        // or with null data, the empty state is shown.
                        if (!AppUtils.isListEmpty(fragment.items)) {
                            val activity = fragment.mActivity
                            val list = fragment.items
                            val activity1 = fragment.getActivity()
                            val adapter = CaAdapter(activity, list, "Daily", activity1)
                            fragment.adapter = adapter
                            (fragment.binding.recyclerView as RecyclerView).adapter = adapter
                            fragment.adapter.notifyDataSetChanged()
                            (fragment.binding.noNetworkText as TextView).visibility = View.GONE
                            (fragment.binding.loadingText as TextView).visibility = View.GONE
                            (fragment.binding.recyclerView as RecyclerView).visibility = View.VISIBLE
                            // The listener is set after the adapter is created because each
                            // response replaces the adapter.
                            fragment.adapter.listener = fragment
                        } else {
                            DailyClassFragment.showEmptyState(fragment)
                        }
                    } else {
                        DailyClassFragment.showEmptyState(fragment)
                    }
                } else if (401 == raw.code) {
                    val context = fragment.mActivity
                    Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    (fragment.binding.noNetworkText as TextView).text = fragment.hostActivity.getString(2132018177)
                    (fragment.binding.noNetworkText as TextView).visibility = View.VISIBLE
                    (fragment.binding.loadingText as TextView).visibility = View.GONE
                    (fragment.binding.recyclerView as RecyclerView).visibility = View.GONE
                }
                (fragment.binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                return
            }
            // YouTube quota check: a 2xx response stores the fragment's video id as the current
            // one.
            10 -> {
                val raw = p.raw()
                val host = raw.request.url.host
                val success = raw.isSuccessful
                val fragment = delegate as HomeFragment2
                if (success) {
                    YoutubeKeys.current = fragment.videoId
                } else if (raw.code >= 400) {
                    // Any code of 400 or above posts quota "0" for that video and reloads it.
                    // Codes from 300 to 399 do neither.
                    R6.a_2.c()
                    fragment.viewModel.postYoutubeQuota(fragment.videoId, "0")
                    fragment.refreshVideo()
                }
                return
            }
            // Profile: copies the first user record into stored preferences, the session and the
            // views, then refreshes the dashboard contact line. The record list must have at least
            // one entry, because data[0] is read without a size check.
            11 -> {
                val raw = p.raw()
                val success = raw.isSuccessful
                val fragment = delegate as ProfileFragment
                if (success) {
                    val body = p.body() as GeneralResponse
                    if (body.getData() != null) {
                        val data = body.getData()
                        // The whole record is cached as JSON under "USER_DETAILS" before the views
                        // are filled.
                        fragment.sharedPreferences.edit().putString("USER_DETAILS", Gson().toJson(data[0])).apply()
                        (fragment.binding.name as TextView).text = data[0].getName()
                        (fragment.binding.phone as TextView).text = data[0].getPhone()
                        (fragment.binding.email as TextView).text = data[0].getEmail()
                        (fragment.binding.batch as TextView).text = data[0].getUsername()
                        (fragment.binding.edtPasswordtxt as TextInputEditText).setText(data[0].getPassword())
                        // Each optional field is written only when non-empty, so an earlier stored
                        // value survives a response that leaves the field blank.
                        if (!AppUtils.isNullOrEmpty(data[0].getDistrict())) {
                            (fragment.binding.addressTxt as TextView).text = data[0].getDistrict()
                            val session = fragment.session
                            val district = data[0].getDistrict()
                            com.google.protobuf.a_2.o(session.prefs(), "district", district)
                        }

                        if (!AppUtils.isNullOrEmpty(data[0].getInfoOne())) {
                            fragment.session.setInfoOne(data[0].getInfoOne())
                            (fragment.binding.collegetxt as TextView).text = data[0].getInfoOne()
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoTwo())) {
                            val session = fragment.session
                            val infoTwo = data[0].getInfoTwo()
                            com.google.protobuf.a_2.o(session.prefs(), "info_2", infoTwo)
                            (fragment.binding.coursetxt as TextView).text = data[0].getInfoTwo()
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoThree())) {
                            val session = fragment.session
                            val infoThree = data[0].getInfoThree()
                            com.google.protobuf.a_2.o(session.prefs(), "country", infoThree)
                        }

                        if (!AppUtils.isNullOrEmpty(data[0].getInfofour())) {
                            val session = fragment.session
                            val infofour = data[0].getInfofour()
                            com.google.protobuf.a_2.o(session.prefs(), "collegename", infofour)
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoThree())) {
                            val session = fragment.session
                            val infoThree = data[0].getInfoThree()
                            com.google.protobuf.a_2.o(session.prefs(), "country", infoThree)
                        }

                        if (!AppUtils.isNullOrEmpty(data[0].getInfofive())) {
                            val session = fragment.session
                            val infofive = data[0].getInfofive()
                            com.google.protobuf.a_2.o(session.prefs(), "batch", infofive)
                        }

                        if (!AppUtils.isNullOrEmpty(data[0].getState())) {
                            fragment.session.setState(data[0].getState())
                        }
                        // getPassword is called without a null check; an empty password hides the
                        // password label.
                        if (data[0].getPassword().isEmpty()) {
                            (fragment.binding.passwordLabel as TextView).visibility = View.GONE
                        } else {
                            (fragment.binding.passwordLabel as TextView).visibility = View.VISIBLE
                        }
                        fragment.userId = data[0].getId()
                        fragment.binding.mainView.visibility = View.VISIBLE
                        (fragment.binding.errorView as RelativeLayout).visibility = View.GONE
                        // The Aadhaar card appears only when the feature is enabled and both the
                        // image and status fields are present; otherwise it is hidden.
                        if (fragment.aadharEnabled && data[0].getAadharImage() != null && data[0].getAadharStatus() != null) {
                            fragment.binding.aadharCard.visibility = View.VISIBLE
                            // An empty image with status 0 means nothing has been uploaded yet, so
                            // the upload button is offered.
                            if (AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()?.toInt() == 0) {
                                (fragment.binding.uploadAadharCard as Button).visibility = View.VISIBLE
                                (fragment.binding.aadharStatus as TextView).visibility = View.GONE
                            } else {
                                (fragment.binding.uploadAadharCard as Button).visibility = View.GONE
                                (fragment.binding.aadharStatus as TextView).visibility = View.VISIBLE
                                // An uploaded image with status 0 shows "in progress"; with status
                                // 1 the next block shows "approved". Other combinations show the
                                // status view with its existing text.
                                if (!AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()?.toInt() == 0) {
                                    (fragment.binding.aadharStatus as TextView).text = "Aadhaar Verification is in Progress"
                                    (fragment.binding.aadharStatus as TextView).setTextColor(androidx.core.content.ContextCompat.getColor(fragment.activityContext, 2131100999))
                                }
                                if (!AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()?.toInt() == 1) {
                                    (fragment.binding.aadharStatus as TextView).text = "Aadhaar Approved"
                                    (fragment.binding.aadharStatus as TextView).setTextColor(androidx.core.content.ContextCompat.getColor(fragment.activityContext, 2131100059))
                                }
                            }
                        } else {
                            fragment.binding.aadharCard.visibility = View.GONE
                        }

                        // The contact line on the dashboard is updated only when a
                        // HomeDashboardFragment has registered its updater.
                        val updater = HomeDashboardFragment.contactUpdater
                        if (updater != null) {
                            val home = updater.delegate as HomeDashboardFragment
                            if (!AppUtils.isNullOrEmpty(home.session.getContactNumber())) {
                                val binding = home.binding
                                val format = AppUtils.getString(2132018778)
                                // The format string is filled with a label and the formatted
                                // contact number.
                                val contactText = String.format(
                                    format,
                                    AppUtils.getString(2132017784),
                                    AppUtils.formatNumber(home.session.getContactNumber())
                                )
                                binding.contact.text = contactText
                            } else {
                                // Without a stored contact number, a fixed string is shown
                                // instead.
                                val binding = home.binding
                                val string = AppUtils.getString(2132017785)
                                binding.contact.text = string
                            }
                        }
                    }
                } else if (401 == raw.code) {
                    val context = fragment.mContext
                    Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    // A non-401 error replaces the main view with the error view.
                    fragment.binding.mainView.visibility = View.GONE
                    (fragment.binding.errorView as RelativeLayout).visibility = View.VISIBLE
                }
                (fragment.binding.root as SwipeRefreshLayout).isRefreshing = false
                return
            }
            // Purchases: a non-empty list is shown through the invoice adapter. An empty or null
            // body falls through to the 401 and else handling below.
            13 -> {
                val raw = p.raw()
                val success = raw.isSuccessful
                val fragment = delegate as PurchasesFragment
                if (success) {
                    val body = p.body()
                    if (body != null) {
                        val response = body as MyPurchaseResponse
                        if (response.getData().size > 0) {
                            response.getData().size
                            R6.a_2.c()
                            fragment.binding.contentLayout.visibility = View.GONE
                            fragment.binding.itemsRecycler.visibility = View.VISIBLE
                            val adapter = fragment.invoiceAdapter
                            val data = response.getData()
                            // The list is rebuilt rather than reused, so the adapter gets a fresh
                            // list on every response.
                            val list = ArrayList<MyPurchaseModel>()
                            data.size
                            R6.a_2.c()
                            for (model in data) {
                                var index = -1
                                var match: MyPurchaseModel? = null
                                // Scans the entries already added and keeps the last one with the
                                // same item id and item type id.
                                for (i in 0 until list.size) {
                                    val other = list[i]
                                    if (other.getItemid().equals(model.getItemid()) && other.getItemtypeid().equals(model.getItemtypeid())) {
                                        index = i
                                        match = other
                                    }
                                }
                                // When an earlier entry matches, has item type "1" and has
                                // courses, its first course gets extended validity price "-1". For
                                // example, with two purchases of item 5 of type 1, the first is
                                // marked and the second keeps its price.
                                if (match != null && "1" == model.getItemtypeid() && list[index].getCourse().size > 0) {
                                    (list[index].getCourse()[0] as PurchasedCourseModel).setExtendedValidityPrice("-1")
                                }
                                // The current model is always added, so duplicates stay in the
                                // list.
                                list.add(model)
                            }
                            adapter.purchases = list
                            fragment.binding.itemsRecycler.adapter = fragment.invoiceAdapter
                            fragment.invoiceAdapter.notifyDataSetChanged()
                            // Returns early so the empty-state handling below runs only for
                            // unsuccessful or empty responses.
                            return
                        }
                    }
                }
                if (401 == raw.code) {
                    val context = fragment.mContext
                    Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    // A successful but empty response also reaches this point, because its code is
                    // not 401; the empty content layout is shown instead of the list.
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                    fragment.binding.itemsRecycler.visibility = View.GONE
                }
                return
            }
            // Test details: when the terms data exists, the WebView is configured and the terms
            // URL is loaded.
            16 -> {
                val raw = p.raw()
                val code = raw.code
                R6.a_2.c()
                val success = raw.isSuccessful
                val fragment = delegate as TestDetailFragment
                if (success) {
                    val body = p.body() as TestTermsResponse
                    // All settings and both clients are applied before loadUrl, so the first page
                    // load already uses them.
                    if (body.getData() != null) {
                        body.toString()
                        R6.a_2.c()

                        (fragment.binding.webView as WebView).getSettings().setJavaScriptEnabled(true)
                        (fragment.binding.webView as WebView).setWebChromeClient(WebChromeClient())

                        (fragment.binding.webView as WebView).getSettings().setDomStorageEnabled(true)
                        (fragment.binding.webView as WebView).getSettings().setLoadWithOverviewMode(true)
                        (fragment.binding.webView as WebView).getSettings().setUseWideViewPort(true)
                        (fragment.binding.webView as WebView).getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK)
                        (fragment.binding.webView as WebView).setWebViewClient(ContentWebViewClient(p, 1))

                        (fragment.binding.webView as WebView).loadUrl(body.getData().getTermsUrl())

                        (fragment.binding.errorText as TextView).visibility = View.GONE
                        (fragment.binding.retrybtn as TextView).visibility = View.GONE
                        (fragment.binding.mainView as ConstraintLayout).visibility = View.VISIBLE
                    } else {
                        (fragment.binding.errorText as TextView).text = AppUtils.getString(2132018149)
                        (fragment.binding.errorText as TextView).visibility = View.VISIBLE
                        (fragment.binding.retrybtn as TextView).visibility = View.GONE
                        (fragment.binding.mainView as ConstraintLayout).visibility = View.GONE
                    }
                } else if (401 == raw.code) {
                    // 401 shows a message, then logs out.
                    Toast.makeText(fragment.mContext, AppUtils.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    (fragment.binding.errorText as TextView).text = AppUtils.getString(2132018177)
                    (fragment.binding.errorText as TextView).visibility = View.VISIBLE
                    (fragment.binding.retrybtn as TextView).visibility = View.GONE
                    (fragment.binding.mainView as ConstraintLayout).visibility = View.GONE
                }
                (fragment.binding.root as SwipeRefreshLayout).isRefreshing = false
                return
            }
            else -> {
                // Default type: a success processes the pending items and shows an update bottom
                // sheet; a failure shows the server's message as a toast.
                val success = p.raw().isSuccessful
                val holder = delegate as ContentBinding
                if (success) {
                    val appx = Appx.instance
                    // Each pending item string goes through one ItemProcessor built on the
                    // application instance. The collection is not cleared here.
                    val processor = ItemProcessor(appx)
                    val it = PendingItems.items.iterator()
                    while (it.hasNext()) {
                        processor.process(it.next() as String)
                    }
                    val context = holder.primary as Context
                    val view = LayoutInflater.from(context).inflate(2131559041, null, false)
                    // Looks up the update button inside the inflated layout.
                    val btnUpdate: View? = com.bumptech.glide.d_2.j(R.id.btn_update, view) as Button?
                    if (btnUpdate == null) {
                        // A missing button aborts with the resource name in the message, rather
                        // than showing a sheet without the button.
                        val message = "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_update)
                        throw NullPointerException(message)
                    }
                    val layout = view as LinearLayout
                    val dialog = BottomSheetDialog(context, 2132083178)
                    dialog.setContentView(layout)
                    // Touching outside the sheet dismisses it.
                    dialog.setCanceledOnTouchOutside(true)
                    // The button listener gets the dialog and type 1.
                    btnUpdate.setOnClickListener(DialogButtonListener(dialog, 1))
                    dialog.show()
                } else {
                    val context = holder.primary as Context
                    // Retrofit leaves body() null for unsuccessful responses, so the cast allows
                    // null and the toast text may be null.
                    val body = p.body() as CustomResponse?
                    Toast.makeText(context, body?.getMessage(), Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }
}
