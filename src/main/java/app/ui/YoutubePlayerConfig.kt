/*
 * Holds one untyped value and takes on whichever role that value fits: YouTube player options as a
 * JSONObject, a Retrofit client built by create, a scheme port resolver for route planning, a
 * suspend block run as a Flow, a billing helper fed by purchase-setup results, an exam list screen
 * updated by Retrofit callbacks, or a connection manager to shut down. Each method casts value to
 * the one type it needs, so a method called while value holds another type fails with
 * ClassCastException. The constructor picks the role, except create, which builds an empty holder
 * and then stores the client.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.prinovex.PlayBillingHelper
import com.appx.core.adapter.DanceClassAdapter
import com.appx.core.model.YoutubeClassResponse
import com.google.android.gms.internal.play_billing.zzb
import com.google.common.collect.ImmutableList
import com.google.gson.GsonBuilder
import org.apache.http.HttpException
import org.apache.http.ProtocolException
import org.apache.http.conn.UnsupportedSchemeException
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

class YoutubePlayerConfig(@JvmField var value: Any?) : retrofit2.Callback<Any?>, kotlinx.coroutines.flow.Flow<Any?>, org.apache.http.conn.ClientConnectionManager, org.apache.http.conn.routing.HttpRoutePlanner {
    /** A callback the holder carries (the pre-purchase sheet's watch-demo action, ActionClickListener kind 19). */
    @JvmField var callback: Any? = null

    /**
     * Fills a fresh JSONObject with integer player options through putOption, so for example
     * "autoplay" maps to 0 and "enablejsapi" to 1.
     */
    constructor() : this(JSONObject()) {
        // disable player UI by default
        putOption(0, "autoplay")
        putOption(0, "mute")
        putOption(0, "controls")
        // use Javascript API
        putOption(1, "enablejsapi")

        // internal configuration
        putOption(0, "fs")
        // Origin is a string, so it is put directly; putOption only stores integers.
        try {
            (value as JSONObject).put("origin", "https://www.youtube.com")
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value origin: https://www.youtube.com")
        }
        putOption(0, "rel")
        putOption(0, "showinfo")
        putOption(3, "iv_load_policy")
        putOption(1, "modestbranding")
        putOption(0, "cc_load_policy")
    }

    /**
     * A null resolver falls back to DefaultSchemePortResolver.INSTANCE, so determineRoute always
     * has a resolver to cast value to.
     */
    constructor(config: org.apache.http.conn.SchemePortResolver?) : this((config ?: org.apache.http.impl.conn.DefaultSchemePortResolver.INSTANCE) as Any?)

    // leaves value unset; create() fills it in afterwards
    constructor(ignored: Int) : this(null as Any?)

    companion object {
        @JvmStatic
        fun create(baseUrl: String): YoutubePlayerConfig {
            // The Int constructor leaves value null; it only becomes usable once the Retrofit
            // instance is stored below.
            val playerConfig = YoutubePlayerConfig(0)
            // Lenient Gson accepts slightly malformed JSON bodies instead of failing the
            // conversion.
            val gson = GsonBuilder()
                .setLenient()
                .create()
            // The result of a_2.g on baseUrl and "/" is what Retrofit receives as its base URL.
            val URL = com.google.protobuf.a_2.g(baseUrl, "/")
            val builder = retrofit2.Retrofit.Builder()
            builder.baseUrl(URL)
            val factory = retrofit2.converter.gson.GsonConverterFactory.create(gson)
            builder.addConverterFactory(factory)
            val retrofit = builder.build()
            playerConfig.value = retrofit
            return playerConfig
        }
    }

    @Throws(HttpException::class)
    override fun determineRoute(host: org.apache.http.HttpHost?, request: org.apache.http.HttpRequest?, context: org.apache.http.protocol.HttpContext?): org.apache.http.conn.routing.HttpRoute {
        // A request without a target host cannot be routed and is rejected with ProtocolException.
        if (host == null) {
            throw ProtocolException(
                "Target host is not specified"
            )
        } else {
            var httpHostOrthis: org.apache.http.HttpHost = host
            val routeInfo = org.apache.http.client.protocol.HttpClientContext.adapt(context).requestConfig
            // A proxy set in the request config wins; otherwise resolveDefaultTarget is asked, and
            // since it returns null here the route stays direct.
            var proxy: org.apache.http.HttpHost? = routeInfo.proxy
            if (proxy == null) {
                proxy = resolveDefaultTarget(host)
            }
            // A port of zero or below means none was given; with the default resolver an "https"
            // host gets 443 and an "http" host gets 80.
            if (httpHostOrthis.port <= 0) {
                try {
                    val portResolver = value as org.apache.http.conn.SchemePortResolver
                    val port = portResolver.resolve(httpHostOrthis)
                    httpHostOrthis = org.apache.http.HttpHost(httpHostOrthis.hostName, port, httpHostOrthis.schemeName)
                } catch (e: UnsupportedSchemeException) {
                    // Scheme errors from the resolver are rethrown as the HttpException this
                    // method declares.
                    throw HttpException(e.message)
                }
            }
            // The route is marked secure only when the scheme equals "https", ignoring case, so
            // "HTTPS" counts too.
            val contains =
                httpHostOrthis.schemeName.equals("https", ignoreCase = true)
            val localAddress = routeInfo.localAddress
            return if (proxy == null) org.apache.http.conn.routing.HttpRoute(httpHostOrthis, localAddress, contains) else org.apache.http.conn.routing.HttpRoute(
                httpHostOrthis,
                localAddress,
                proxy,
                contains
            )
        }
    }

    /**
     * This method and the three connection methods after it throw UnsupportedOperationException;
     * only shutdown delegates to value.
     */
    override fun getSchemeRegistry(): org.apache.http.conn.scheme.SchemeRegistry {
        throw UnsupportedOperationException()
    }

    override fun requestConnection(route: org.apache.http.conn.routing.HttpRoute?, state: Any?): org.apache.http.conn.ClientConnectionRequest {
        throw UnsupportedOperationException()
    }

    override fun releaseConnection(conn: org.apache.http.conn.ManagedClientConnection?, validDuration: Long, timeUnit: TimeUnit?) {
        throw UnsupportedOperationException()
    }

    override fun closeIdleConnections(idletime: Long, timeUnit: TimeUnit?) {
        throw UnsupportedOperationException()
    }

    override fun closeExpiredConnections() {
        throw UnsupportedOperationException()
    }

    /**
     * Stores the integer option under name in the JSONObject held by value, turning any
     * JSONException into a RuntimeException naming both.
     */
    fun putOption(option: Int, name: String) {
        try {
            (value as JSONObject).put(name, option)
        } catch (e: JSONException) {
            throw RuntimeException("Illegal JSON value $name: $option")
        }
    }


    @Throws(HttpException::class)
    fun resolveDefaultTarget(audio: org.apache.http.HttpHost): org.apache.http.HttpHost? {
        return null
    }

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        // The collector is wrapped by w5.l_2 together with the caller's coroutine context before
        // the block receives it.
        val safeCollector = w5.l_2(collector, coroutineContext)
        try {
            (value as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // Runs in finally, so it happens even when the block throws or the coroutine is
            // cancelled.
            safeCollector.releaseIntercepted()
        }
    }


    /**
     * Handles the billing setup result: the wait dialog is always dismissed first, then -1 and -3
     * become fixed messages, any other non-zero code passes on its debug message, and 0 starts two
     * queries.
     */
    fun onPurchaseResult(billingResult: com.android.billingclient.api.BillingResult) {
        val main = (value as PlayBillingHelper)
        main.activity.dismissPleaseWaitDialog()
        when (billingResult.responseCode) {
            -1 -> main.listener.playBillingMessage("Service Disconnected")
            -3 -> main.listener.playBillingMessage("Service Timeout")
            0 -> {
                val paramsBuilder = com.android.billingclient.api.QueryProductDetailsParams.newBuilder()
                // Two in-app products, "course_one" and "course_two", are built through
                // TaggedHolder and listed together.
                val courseOne = app.notify.TaggedHolder(13)
                courseOne.first = "course_one"
                courseOne.second = "inapp"
                val productOne = courseOne.build()
                val courseTwo = app.notify.TaggedHolder(13)
                courseTwo.first = "course_two"
                courseTwo.second = "inapp"
                val productList = ImmutableList.of(productOne, courseTwo.build())
                if (productList == null || productList.isEmpty()) {
                    throw IllegalArgumentException("Product list cannot be empty.")
                }
                val set: MutableSet<String> = HashSet()
                // Products of type "play_pass_subs" are not counted; both products here are
                // "inapp", so the set holds one type and the check passes.
                for (product in productList) {
                    if ("play_pass_subs" == product.productType) {
                        continue
                    }
                    set.add(product.productType)
                }
                if (set.size > 1) {
                    throw IllegalArgumentException("All products should be of the same product type.")
                }
                paramsBuilder.setProductList(productList.map { it.toProduct() })
                val queryProductDetailsParams = paramsBuilder.build()
                val detailsListener = com.android.billingclient.api.ProductDetailsResponseListener { result, details -> main.onProductDetailsResponse(result, details) }

                // query product details; failures are reported to the listener with an empty list
                val client = main.billingClient
                // When the client is not ready the listener still gets a reply, code -1 with an
                // empty list, so the helper's details handler runs in every case.
                if (!client.isReady) {
                    val result = com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(-1).build()
                    detailsListener.onProductDetailsResponse(result, ArrayList())
                } else if (client.isFeatureSupported(com.android.billingclient.api.BillingClient.FeatureType.PRODUCT_DETAILS).responseCode != 0) {
                    zzb.zzk("BillingClient", "Querying product details is not supported.", null)
                    val result = com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(-2).build()
                    detailsListener.onProductDetailsResponse(result, ArrayList())
                } else {
                    client.queryProductDetailsAsync(queryProductDetailsParams, detailsListener)
                }

                // Any pending action runs after the details query is issued and before owned
                // purchases are queried.
                if (main.hasPendingAction) main.runPendingAction()

                // query owned in-app purchases; failures are reported to the helper with an empty list
                val purchasesClient = main.billingClient
                if (!purchasesClient.isReady) {
                    val result = com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(-1).build()
                    main.onQueryPurchasesResponse(result, ArrayList())
                } else if (TextUtils.isEmpty("inapp")) {
                    zzb.zzk("BillingClient", "Please provide a valid product type.", null)
                    val result = com.android.billingclient.api.BillingResult.newBuilder().setResponseCode(5).build()
                    main.onQueryPurchasesResponse(result, ArrayList())
                } else {
                    // The helper itself is the purchases listener, so results reach it as they do
                    // in the two fallback branches above.
                    purchasesClient.queryPurchasesAsync(com.android.billingclient.api.QueryPurchasesParams.newBuilder().setProductType("inapp").build(), main)
                }
            }
            else -> main.listener.playBillingMessage(billingResult.debugMessage)

        }
    }

    /**
     * On a network failure the refresh spinner stops, the status text shows an error string and
     * the list is hidden.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, throwable: Throwable) {
        val mainv = (value as ExamListFragment)

        mainv.refreshLayout.isRefreshing = false
        mainv.statusText.text = mainv.activity.getString(2132018519)
        mainv.statusText.visibility = View.VISIBLE
        mainv.loadingLayout.visibility = View.VISIBLE
        mainv.messageText.visibility = View.GONE
        mainv.recyclerView.visibility = View.GONE

    }

    /**
     * Updates the exam list screen held by value according to the HTTP result; the refresh spinner
     * is stopped in every branch.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        val rawResponse = response.raw()
        val successful = rawResponse.isSuccessful
        val mainv = (value as ExamListFragment)

        if (successful) {
            val body = response.body()
            val svr: YoutubeClassResponse = body as YoutubeClassResponse

            // Only a non-null, non-empty data list replaces the screen's exams and gets a new
            // adapter; an empty list shows a status message instead.
            if (svr.data != null && svr.data!!.size > 0) {
                mainv.exams = svr.data
                mainv.adapter = DanceClassAdapter(mainv.activity, 2, mainv.exams)
                mainv.recyclerView.adapter = mainv.adapter
                mainv.adapter.notifyDataSetChanged()
                mainv.statusText.visibility = View.GONE
                mainv.loadingLayout.visibility = View.GONE
                mainv.messageText.visibility = View.GONE
                mainv.recyclerView.visibility = View.VISIBLE
            } else {
                mainv.statusText.text = mainv.activity.getString(2132018149)
                mainv.statusText.visibility = View.VISIBLE
                mainv.loadingLayout.visibility = View.VISIBLE
                mainv.messageText.visibility = View.GONE
                mainv.recyclerView.visibility = View.GONE
            }
        } else {
            // Status 401 shows a toast and logs the user out without touching the views; any other
            // failing code shows an error status.
            if (401 == rawResponse.code){
                val context: Context = mainv.activity
                Toast.makeText(context,
                    context.resources.getString(2132018521),
                    Toast.LENGTH_SHORT).show()
                mainv.logout()
            } else {
                mainv.statusText.text = mainv.activity.getString(2132018177)
                mainv.statusText.visibility = View.VISIBLE
                mainv.loadingLayout.visibility = View.VISIBLE
                mainv.messageText.visibility = View.GONE
                mainv.recyclerView.visibility = View.GONE
            }
        }
        mainv.refreshLayout.isRefreshing = false

    }

    /**
     * Shutdown is forwarded to value, which must itself be a ClientConnectionManager in this role.
     */
    override fun shutdown() {
        (value as org.apache.http.conn.ClientConnectionManager).shutdown()
    }
}
