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

import app.callbacks2.P_2
import app.callbacks2.y_2

import java.io.IOException
import java.io.Serializable
import java.net.InetAddress
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap

import fragments.ContentWebViewClient
import fragments.CourseListFragment
import app.ui.DailyClassFragment
import fragments.HomeDashboardFragment
import fragments.HomeFragment
import fragments.ProfileFragment
import app.ui.PurchasesFragment
import fragments.StudyMaterialFragment
import app.ui.TeacherCoursesFragment
import app.ui.TestDetailFragment
import fragments.YoutubeFragment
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
) : k4.m_2, L6.f_2<Any?>, androidx.swiperefreshlayout.widget.i, o6.c_2, y0.c_2 {

    constructor(view: View?, target: View?, i: Int) : this(target, i)
    constructor(context: Context) : this(f2.k_2(context, null), 2)
    constructor(context: Context, str: String?) : this(f2.k_2(context, str), 2)
    constructor(type: Int) : this(
        when (type) {
            21 -> ConcurrentHashMap<Any, Any>()
            else -> y_2.a().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", Context.MODE_PRIVATE)
        },
        type
    )
    constructor(log: Log?) : this(log ?: LogFactory.getLog(InvoicesCallback::class.java), 22)
    constructor(registry: p6.h_2?) : this(registry.also { f2.i.u(it, "Scheme registry") }, 23)

    companion object {
        @JvmStatic
        fun create(packageName: String, manager: PackageManager): InvoicesCallback? {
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

        @JvmStatic
        fun getColorSchemeParams(i: Int, l: Intent): Z0.i {
            if (i < 0 || i > 2 || i == 0) {
                throw IllegalArgumentException(v0.a_2.h(i, "Invalid colorScheme: "))
            }
            val j = l.extras
            if (j == null) {
                return Z0.i.e(null)
            }
            val k = Z0.i.e(j)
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
            return k
        }
    }

    @Throws(HttpException::class)
    override fun a(host: b6.i, request: b6.l_2, context: G6.e_2): o6.b_2 {
        val params = request.getParams()
        val noHost = n6.e_2.a
        f2.i.u(params, "Parameters")
        var route = params.c("http.route.forced-route") as o6.b_2?
        var proxy: b6.i? = null
        if (route != null && n6.e_2.b.equals(route)) {
            route = null
        }
        if (route != null) {
            return route
        }
        f2.m_2.n(host, "Target host")
        val addressParams = request.getParams()
        f2.i.u(addressParams, "Parameters")
        val localAddress = addressParams.c("http.route.local-address") as InetAddress?
        val proxyParams = request.getParams()
        f2.i.u(proxyParams, "Parameters")
        val defaultProxy = proxyParams.c("http.route.default-proxy") as b6.i?
        if (defaultProxy == null || !n6.e_2.a.equals(defaultProxy)) {
            proxy = defaultProxy
        }
        val scheme = try {
            (delegate as p6.h_2).a(host.d)
        } catch (e: IllegalStateException) {
            throw HttpException(e.message)
        }
        val layered = scheme.d
        return if (proxy == null) o6.b_2(host, localAddress, layered) else o6.b_2(host, localAddress, proxy, layered)
    }

    override fun b(): Boolean {
        return (delegate as e4.c_2).k
    }

    override fun c(i: Int, e6: Serializable?) {
        if (i == 6 || i == 7 || i == 8) {
            val error = e6 as Throwable?
        }
        (delegate as ProfileInstallReceiver).setResultCode(i)
    }

    fun generateAuthResponse(context: G6.e_2, request: b6.l_2, state: c6.f_2) {
        val scheme = state.b
        val credentials = state.c
        val stateIndex = x.f_2.e(state.a)
        val log = delegate as Log
        if (stateIndex != 1) {
            if (stateIndex == 3) {
                return
            }
            if (stateIndex == 4) {
                f2.m_2.n(scheme, "Auth scheme")
                if (scheme.f()) {
                    return
                }
            }
        } else {
            val options = state.d
            if (options != null) {
                while (!options.isEmpty()) {
                    val option = options.remove() as c6.a_2
                    val optionScheme = option.a
                    val optionCredentials = option.b
                    state.e(optionScheme, optionCredentials)
                    if (log.isDebugEnabled) {
                        log.debug("Generating response to an authentication challenge using " + optionScheme.d() + " scheme")
                    }
                    try {
                        request.addHeader(if (optionScheme is v6.a_2) optionScheme.b(optionCredentials, request, context) else optionScheme.a(optionCredentials, request))
                    } catch (e: AuthenticationException) {
                        if (log.isWarnEnabled) {
                            log.warn(optionScheme.toString() + " authentication error: " + e.message)
                        }
                        continue
                    }
                    break
                }
                return
            }
            f2.m_2.n(scheme, "Auth scheme")
        }
        if (scheme != null) {
            try {
                request.addHeader(if (scheme is v6.a_2) scheme.b(credentials, request, context) else scheme.a(credentials, request))
            } catch (e: AuthenticationException) {
                if (log.isErrorEnabled) {
                    log.error(scheme.toString() + " authentication error: " + e.message)
                }
            }
        }
    }

    fun replaceDownload(i: Int, download: b4.a_2): ArrayList<b4.a_2> {
        val downloads = (delegate as c4.h_2).W0(i) as ArrayList<b4.a_2>
        val it = downloads.iterator()
        var index = 0
        while (true) {
            if (!it.hasNext()) {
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
        return downloads
    }

    override fun g() {
        when (type) {
            14 -> {
                val fragment = delegate as TeacherCoursesFragment
                fragment.courseViewModel.fetchAllCoursesByTeacherId(fragment.teacherId, fragment.coursesListener)
            }
            else -> (delegate as CourseListFragment).refresh()
        }
    }

    fun handleAuthChallenge(host: b6.i, response: b6.n_2, strategy: d6.b_2, state: c6.f_2, context: G6.e_2): Boolean {
        val log = delegate as Log
        try {
            if (log.isDebugEnabled) {
                log.debug(host.c() + " requested authentication")
            }
            val challenges = strategy.e(response, context)
            if (challenges.isEmpty()) {
                log.debug("Response contains no authentication challenges")
                return false
            }
            val authscheme = state.b
            val stateIndex = x.f_2.e(state.a)
            // Only the first three states go on to check the current scheme's challenge.
            run l1@{
                if (stateIndex != 0) {
                    if (stateIndex != 1 && stateIndex != 2) {
                        if (stateIndex != 3) {
                            if (stateIndex != 4) {
                                return@l1
                            }
                            state.c()
                            return@l1
                        }
                        return false
                    }
                    if (authscheme == null) {
                        log.debug("Auth scheme is null")
                        strategy.c(host, null, context)
                        state.c()
                        state.d(4)
                        return false
                    }
                }
                if (authscheme != null) {
                    val challenge = challenges.get(authscheme.d().lowercase(Locale.ROOT)) as b6.c_2?
                    if (challenge != null) {
                        log.debug("Authorization challenge processed")
                        authscheme.i(challenge)
                        if (authscheme.e()) {
                            log.debug("Authentication failed")
                            strategy.c(host, state.b, context)
                            state.c()
                            state.d(4)
                            return false
                        }
                        state.d(3)
                        return true
                    }
                    state.c()
                }
            }
            val options = strategy.b(challenges, host, response, context)
            if (!options.isEmpty()) {
                if (log.isDebugEnabled) log.debug("Selected authentication options: " + options)
                state.d(2)
                f2.i.r(options, "Queue of auth options")
                state.d = options
                state.b = null
                state.c = null
                return true
            }
            return false
        } catch (e: MalformedChallengeException) {
            if (log.isWarnEnabled) log.warn("Malformed challenge: " + e.message)
            state.c()
            return false
        }
    }

    fun isAuthenticationRequested(host: b6.i, response: b6.n_2, strategy: d6.b_2, state: c6.f_2, context: G6.e_2): Boolean {
        val requested = strategy.d(response, context)
        val log = delegate as Log
        if (requested) {
            log.debug("Authentication required")
            if (state.a == 5) {
                strategy.c(host, state.b, context)
            }
            return true
        }
        val stateIndex = x.f_2.e(state.a)
        if (stateIndex != 1 && stateIndex != 2) {
            if (stateIndex != 4) {
                state.d(1)
            }
        } else {
            log.debug("Authentication succeeded")
            state.d(5)
            strategy.a(host, state.b, context)
        }
        return false
    }

    fun launchUrl(pt: Context, pU: Uri?) {
        val intent = delegate as Intent
        intent.setData(pU)
        F.e_2.startActivity(pt, intent, null)
    }

    fun logEvent(bundle: Bundle?, name: String?) {
        val sdk = y_2.a
        if (P_2.b()) {
            (delegate as f2.k_2).f(bundle, name)
        }
    }

    private fun ignoreFailure(c: L6.c_2<Any?>, t: Throwable) {}

    override fun onFailure(c: L6.c_2<Any?>, e: Throwable) {
        when (type) {
            7 -> {
                val fragment = delegate as HomeFragment
                (fragment.binding.root as SwipeRefreshLayout).isRefreshing = false
                (fragment.binding.errorText as TextView).text = fragment.hostActivity.getString(2132018519)
                (fragment.binding.errorText as TextView).visibility = View.VISIBLE
                (fragment.binding.retrybtn as TextView).visibility = View.GONE
                (fragment.binding.mainView as RecyclerView).visibility = View.GONE
                return
            }
            8 -> {
                val fragment = delegate as StudyMaterialFragment
                fragment.swipeRefresh.isRefreshing = false
                if (fragment.errorText != null && fragment.V() != null) {
                    fragment.errorText.text = fragment.V().resources.getString(2132018519)
                    fragment.errorText.visibility = View.VISIBLE
                    fragment.retryButton.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                }
                return
            }
            9 -> {
                val fragment = delegate as DailyClassFragment
                fragment.swipeRefresh.isRefreshing = false
                fragment.errorText.text = fragment.hostActivity.getString(2132018519)
                fragment.errorText.visibility = View.VISIBLE
                fragment.retryButton.visibility = View.GONE
                fragment.recyclerView.visibility = View.GONE
                return
            }
            10 -> {}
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
                Toast.makeText((delegate as ContentBinding).context as Context, "Network issue", Toast.LENGTH_SHORT).show()
                return
            }
        }
    }

    override fun onResponse(c: L6.c_2<Any?>, p: L6.P_2<Any?>) {
        when (type) {
            7 -> {
                val raw = p.a
                val success = raw.c()
                val fragment = delegate as HomeFragment
                if (success) {
                    val body = p.b as CaResponse
                    if (body.getData() != null && !body.getData().isEmpty()) {
                        Objects.toString(body.getData())
                        R6.a_2.c()
                        for (model in body.getData()) {
                            fragment.caList.add(model)
                        }
                        (fragment.binding.mainView as RecyclerView).adapter = fragment.adapter
                        fragment.adapter.notifyDataSetChanged()
                        (fragment.binding.errorText as TextView).visibility = View.GONE
                        (fragment.binding.retrybtn as TextView).visibility = View.GONE
                        (fragment.binding.mainView as RecyclerView).visibility = View.VISIBLE
                    } else {
                        (fragment.binding.errorText as TextView).text = fragment.hostActivity.getString(2132018149)
                        (fragment.binding.errorText as TextView).visibility = View.VISIBLE
                        (fragment.binding.retrybtn as TextView).visibility = View.GONE
                        (fragment.binding.mainView as RecyclerView).visibility = View.GONE
                    }
                } else if (401 == raw.d) {
                    val context = fragment.mActivity
                    Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    (fragment.binding.errorText as TextView).text = fragment.hostActivity.getString(2132018177)
                    (fragment.binding.errorText as TextView).visibility = View.VISIBLE
                    (fragment.binding.retrybtn as TextView).visibility = View.GONE
                    (fragment.binding.mainView as RecyclerView).visibility = View.GONE
                }
                (fragment.binding.root as SwipeRefreshLayout).isRefreshing = false
                return
            }
            8 -> {
                val raw = p.a
                val success = raw.c()
                val fragment = delegate as StudyMaterialFragment
                if (success) {
                    val body = p.b as MaterialResponse
                    if (body.getData() != null) {
                        fragment.materials = body.getData()
                        val activity = fragment.F()
                        val list = fragment.materials
                        val adapter = StudyMaterialAdapter(activity, list, false, null)
                        fragment.adapter = adapter
                        fragment.recyclerView.adapter = adapter
                        fragment.adapter.notifyDataSetChanged()
                        fragment.errorText.visibility = View.GONE
                        fragment.retryButton.visibility = View.GONE
                        fragment.recyclerView.visibility = View.VISIBLE
                        if (fragment.materials.isEmpty()) {
                            fragment.noPdfView.visibility = View.VISIBLE
                        }
                    } else {
                        fragment.errorText.text = fragment.V().resources.getString(2132018149)
                        fragment.errorText.visibility = View.VISIBLE
                        fragment.retryButton.visibility = View.GONE
                        fragment.recyclerView.visibility = View.GONE
                    }
                } else if (401 == raw.d) {
                    fragment.logout()
                } else {
                    fragment.errorText.text = fragment.V().resources.getString(2132018177)
                    fragment.errorText.visibility = View.VISIBLE
                    fragment.retryButton.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                }
                fragment.swipeRefresh.isRefreshing = false
                return
            }
            9 -> {
                val raw = p.a
                val success = raw.c()
                val fragment = delegate as DailyClassFragment
                if (success) {
                    val body = p.b as CaResponse
                    if (body.getData() != null) {
                        for (model in body.getData()) {
                            if (Integer.parseInt(model.getType()) == 1) {
                                fragment.dcList.add(model)
                            }
                        }
                        if (!AppUtils.isListEmpty(fragment.dcList)) {
                            val activity = fragment.mActivity
                            val list = fragment.dcList
                            val activity1 = fragment.F()
                            val adapter = CaAdapter(activity, list, "Daily", activity1)
                            fragment.adapter = adapter
                            fragment.recyclerView.adapter = adapter
                            fragment.adapter.notifyDataSetChanged()
                            fragment.errorText.visibility = View.GONE
                            fragment.retryButton.visibility = View.GONE
                            fragment.recyclerView.visibility = View.VISIBLE
                            fragment.adapter.videoClickListener = fragment.videoClick
                        } else {
                            DailyClassFragment.showEmptyState(fragment)
                        }
                    } else {
                        DailyClassFragment.showEmptyState(fragment)
                    }
                } else if (401 == raw.d) {
                    val context = fragment.mActivity
                    Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    fragment.errorText.text = fragment.hostActivity.getString(2132018177)
                    fragment.errorText.visibility = View.VISIBLE
                    fragment.retryButton.visibility = View.GONE
                    fragment.recyclerView.visibility = View.GONE
                }
                fragment.swipeRefresh.isRefreshing = false
                return
            }
            10 -> {
                val raw = p.a
                val host = (raw.a.c as H5.u_2).j
                val success = raw.c()
                val fragment = delegate as YoutubeFragment
                if (success) {
                    YoutubeKeys.current = fragment.youtubeKey
                } else if (raw.d >= 400) {
                    R6.a_2.c()
                    fragment.videoViewModel.postYoutubeQuota(fragment.youtubeKey, "0")
                    fragment.reload()
                }
                return
            }
            11 -> {
                val raw = p.a
                val success = raw.c()
                val fragment = delegate as ProfileFragment
                if (success) {
                    val body = p.b as GeneralResponse
                    if (body.getData() != null) {
                        val data = body.getData()
                        fragment.sharedPreferences.edit().putString("USER_DETAILS", Gson().toJson(data[0])).apply()
                        (fragment.binding.name as TextView).text = data[0].getName()
                        (fragment.binding.phone as TextView).text = data[0].getPhone()
                        (fragment.binding.email as TextView).text = data[0].getEmail()
                        (fragment.binding.batch as TextView).text = data[0].getUsername()
                        (fragment.binding.edtPasswordtxt as TextInputEditText).setText(data[0].getPassword())
                        if (!AppUtils.isNullOrEmpty(data[0].getDistrict())) {
                            (fragment.binding.addressTxt as TextView).text = data[0].getDistrict()
                            val session = fragment.session
                            val district = data[0].getDistrict()
                            com.google.protobuf.a_2.o(session.prefs, "district", district)
                        }

                        if (!AppUtils.isNullOrEmpty(data[0].getInfoOne())) {
                            fragment.session.setInfoOne(data[0].getInfoOne())
                            (fragment.binding.collegetxt as TextView).text = data[0].getInfoOne()
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoTwo())) {
                            val session = fragment.session
                            val infoTwo = data[0].getInfoTwo()
                            com.google.protobuf.a_2.o(session.prefs, "info_2", infoTwo)
                            (fragment.binding.coursetxt as TextView).text = data[0].getInfoTwo()
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoThree())) {
                            val session = fragment.session
                            val infoThree = data[0].getInfoThree()
                            com.google.protobuf.a_2.o(session.prefs, "country", infoThree)
                        }

                        if (!AppUtils.isNullOrEmpty(data[0].getInfofour())) {
                            val session = fragment.session
                            val infofour = data[0].getInfofour()
                            com.google.protobuf.a_2.o(session.prefs, "collegename", infofour)
                        }
                        if (!AppUtils.isNullOrEmpty(data[0].getInfoThree())) {
                            val session = fragment.session
                            val infoThree = data[0].getInfoThree()
                            com.google.protobuf.a_2.o(session.prefs, "country", infoThree)
                        }

                        if (!AppUtils.isNullOrEmpty(data[0].getInfofive())) {
                            val session = fragment.session
                            val infofive = data[0].getInfofive()
                            com.google.protobuf.a_2.o(session.prefs, "batch", infofive)
                        }

                        if (!AppUtils.isNullOrEmpty(data[0].getState())) {
                            fragment.session.setState(data[0].getState())
                        }
                        if (data[0].getPassword().isEmpty()) {
                            (fragment.binding.passwordLabel as TextView).visibility = View.GONE
                        } else {
                            (fragment.binding.passwordLabel as TextView).visibility = View.VISIBLE
                        }
                        fragment.userId = data[0].getId()
                        fragment.binding.mainView.visibility = View.VISIBLE
                        (fragment.binding.errorView as RelativeLayout).visibility = View.GONE
                        if (fragment.aadharEnabled && data[0].getAadharImage() != null && data[0].getAadharStatus() != null) {
                            fragment.binding.aadharCard.visibility = View.VISIBLE
                            if (AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()?.toInt() == 0) {
                                (fragment.binding.uploadAadharCard as Button).visibility = View.VISIBLE
                                (fragment.binding.aadharStatus as TextView).visibility = View.GONE
                            } else {
                                (fragment.binding.uploadAadharCard as Button).visibility = View.GONE
                                (fragment.binding.aadharStatus as TextView).visibility = View.VISIBLE
                                if (!AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()?.toInt() == 0) {
                                    (fragment.binding.aadharStatus as TextView).text = "Aadhaar Verification is in Progress"
                                    (fragment.binding.aadharStatus as TextView).setTextColor(F.e_2.getColor(fragment.activityContext, 2131100999))
                                }
                                if (!AppUtils.isNullOrEmpty(data[0].getAadharImage()) && data[0].getAadharStatus()?.toInt() == 1) {
                                    (fragment.binding.aadharStatus as TextView).text = "Aadhaar Approved"
                                    (fragment.binding.aadharStatus as TextView).setTextColor(F.e_2.getColor(fragment.activityContext, 2131100059))
                                }
                            }
                        } else {
                            fragment.binding.aadharCard.visibility = View.GONE
                        }

                        val updater = HomeDashboardFragment.contactUpdater
                        if (updater != null) {
                            val home = updater.delegate as HomeDashboardFragment
                            if (!AppUtils.isNullOrEmpty(home.session.getContactNumber())) {
                                val binding = home.binding
                                val format = AppUtils.getString(2132018778)
                                val contactText = String.format(
                                    format,
                                    AppUtils.getString(2132017784),
                                    AppUtils.formatNumber(home.session.getContactNumber())
                                )
                                binding.contact.text = contactText
                            } else {
                                val binding = home.binding
                                val string = AppUtils.getString(2132017785)
                                binding.contact.text = string
                            }
                        }
                    }
                } else if (401 == raw.d) {
                    val context = fragment.mContext
                    Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    fragment.binding.mainView.visibility = View.GONE
                    (fragment.binding.errorView as RelativeLayout).visibility = View.VISIBLE
                }
                (fragment.binding.root as SwipeRefreshLayout).isRefreshing = false
                return
            }
            13 -> {
                val raw = p.a
                val success = raw.c()
                val fragment = delegate as PurchasesFragment
                if (success) {
                    val body = p.b
                    if (body != null) {
                        val response = body as MyPurchaseResponse
                        if (response.getData().size > 0) {
                            response.getData().size
                            R6.a_2.c()
                            fragment.binding.noPurchasesView.visibility = View.GONE
                            fragment.binding.purchasesRecycler.visibility = View.VISIBLE
                            val adapter = fragment.adapter
                            val data = response.getData()
                            val list = ArrayList<MyPurchaseModel>()
                            data.size
                            R6.a_2.c()
                            for (model in data) {
                                var index = -1
                                var match: MyPurchaseModel? = null
                                for (i in 0 until list.size) {
                                    val other = list[i]
                                    if (other.getItemid().equals(model.getItemid()) && other.getItemtypeid().equals(model.getItemtypeid())) {
                                        index = i
                                        match = other
                                    }
                                }
                                if (match != null && "1" == model.getItemtypeid() && list[index].getCourse().size > 0) {
                                    (list[index].getCourse()[0] as PurchasedCourseModel).setExtendedValidityPrice("-1")
                                }
                                list.add(model)
                            }
                            adapter.purchases = list
                            fragment.binding.purchasesRecycler.adapter = fragment.adapter
                            fragment.adapter.notifyDataSetChanged()
                            return
                        }
                    }
                }
                if (401 == raw.d) {
                    val context = fragment.mContext
                    Toast.makeText(context, context.resources.getString(2132018521), Toast.LENGTH_SHORT).show()
                    fragment.logout()
                } else {
                    fragment.binding.noPurchasesView.visibility = View.VISIBLE
                    fragment.binding.purchasesRecycler.visibility = View.GONE
                }
                return
            }
            16 -> {
                val raw = p.a
                val code = raw.d
                R6.a_2.c()
                val success = raw.c()
                val fragment = delegate as TestDetailFragment
                if (success) {
                    val body = p.b as TestTermsResponse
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
                } else if (401 == raw.d) {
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
                val success = p.a.c()
                val holder = delegate as ContentBinding
                if (success) {
                    val appx = Appx.instance
                    val processor = ItemProcessor(appx)
                    val it = PendingItems.items.iterator()
                    while (it.hasNext()) {
                        processor.process(it.next() as String)
                    }
                    val context = holder.context as Context
                    val view = LayoutInflater.from(context).inflate(2131559041, null, false)
                    val btnUpdate: View? = com.bumptech.glide.d_2.j(R.id.btn_update, view) as Button?
                    if (btnUpdate == null) {
                        val message = "Missing required view with ID: " + view.resources.getResourceName(R.id.btn_update)
                        throw NullPointerException(message)
                    }
                    val layout = view as LinearLayout
                    val dialog = BottomSheetDialog(context, 2132083178)
                    dialog.setContentView(layout)
                    dialog.setCanceledOnTouchOutside(true)
                    btnUpdate.setOnClickListener(DialogButtonListener(dialog, 1))
                    dialog.show()
                } else {
                    val context = holder.context as Context
                    val body = p.b as CustomResponse?
                    Toast.makeText(context, body?.getMessage(), Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
    }
}
