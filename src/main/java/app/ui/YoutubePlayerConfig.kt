package app.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.prinovex.PlayBillingHelper
import com.appx.core.adapter.DanceClassAdapter
import com.appx.core.model.YoutubeClassResponse
import com.google.android.gms.internal.play_billing.zzai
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

    constructor() : this(JSONObject()) {
        // disable player UI by default
        putOption(0, "autoplay")
        putOption(0, "mute")
        putOption(0, "controls")
        // use Javascript API
        putOption(1, "enablejsapi")

        // internal configuration
        putOption(0, "fs")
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

    constructor(config: org.apache.http.conn.SchemePortResolver?) : this((config ?: org.apache.http.impl.conn.DefaultSchemePortResolver.INSTANCE) as Any?)

    // leaves value unset; create() fills it in afterwards
    constructor(ignored: Int) : this(null as Any?)

    companion object {
        @JvmStatic
        fun create(baseUrl: String): YoutubePlayerConfig {
            val playerConfig = YoutubePlayerConfig(0)
            val gson = GsonBuilder()
                .setLenient()
                .create()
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
        if (host == null) {
            throw ProtocolException(
                "Target host is not specified"
            )
        } else {
            var httpHostOrthis: org.apache.http.HttpHost = host
            val routeInfo = org.apache.http.client.protocol.HttpClientContext.adapt(context).requestConfig
            var proxy: org.apache.http.HttpHost? = routeInfo.proxy
            if (proxy == null) {
                proxy = resolveDefaultTarget(host)
            }
            if (httpHostOrthis.port <= 0) {
                try {
                    val portResolver = value as org.apache.http.conn.SchemePortResolver
                    val port = portResolver.resolve(httpHostOrthis)
                    httpHostOrthis = org.apache.http.HttpHost(httpHostOrthis.hostName, port, httpHostOrthis.schemeName)
                } catch (e: UnsupportedSchemeException) {
                    throw HttpException(e.message)
                }
            }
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
        val safeCollector = w5.l_2(collector, coroutineContext)
        try {
            (value as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }


    fun onPurchaseResult(billingResult: com.android.billingclient.api.BillingResult) {
        val main = (value as PlayBillingHelper)
        main.activity.dismissPleaseWaitDialog()
        when (billingResult.responseCode) {
            -1 -> main.listener.playBillingMessage("Service Disconnected")
            -3 -> main.listener.playBillingMessage("Service Timeout")
            0 -> {
                val paramsBuilder = a0.d_2(9)
                val courseOne = Z0.s_2(13)
                courseOne.b = "course_one"
                courseOne.c = "inapp"
                val productOne = courseOne.o()
                val courseTwo = Z0.s_2(13)
                courseTwo.b = "course_two"
                courseTwo.c = "inapp"
                val productList = ImmutableList.of(productOne, courseTwo.o())
                if (productList == null || productList.isEmpty()) {
                    throw IllegalArgumentException("Product list cannot be empty.")
                }
                val set: MutableSet<String> = HashSet()
                for (product in productList) {
                    if ("play_pass_subs" == product.b) {
                        continue
                    }
                    set.add(product.b)
                }
                if (set.size > 1) {
                    throw IllegalArgumentException("All products should be of the same product type.")
                }
                paramsBuilder.b = zzai.zzj(productList)
                val queryProductDetailsParams = Z0.l_2(paramsBuilder)
                val detailsListener = C2.D_2(main, 23)

                // query product details; failures are reported to the listener with an empty list
                val client = main.billingClient
                if (!client.a()) {
                    val result = com.android.billingclient.api.q_2.j
                    client.f(com.android.billingclient.api.o_2.a(2, 7, result))
                    detailsListener.m(result, ArrayList())
                } else if (!client.p) {
                    zzb.zzk("BillingClient", "Querying product details is not supported.")
                    val result = com.android.billingclient.api.q_2.o
                    client.f(com.android.billingclient.api.o_2.a(20, 7, result))
                    detailsListener.m(result, ArrayList())
                } else if (client.e(
                        com.android.billingclient.api.j_2(client, queryProductDetailsParams, detailsListener, 1),
                        30000L,
                        E.c_2(15, client, detailsListener),
                        client.b()
                    ) == null
                ) {
                    val result = client.d()
                    client.f(com.android.billingclient.api.o_2.a(25, 7, result))
                    detailsListener.m(result, ArrayList())
                }

                if (main.hasPendingAction) main.runPendingAction()

                // query owned in-app purchases; failures are reported to the helper with an empty list
                val purchasesClient = main.billingClient
                if (!purchasesClient.a()) {
                    val result = com.android.billingclient.api.q_2.j
                    purchasesClient.f(com.android.billingclient.api.o_2.a(2, 9, result))
                    main.c(result, zzai.zzk())
                } else if (TextUtils.isEmpty("inapp")) {
                    zzb.zzk("BillingClient", "Please provide a valid product type.")
                    val result = com.android.billingclient.api.q_2.e
                    purchasesClient.f(com.android.billingclient.api.o_2.a(50, 9, result))
                    main.c(result, zzai.zzk())
                } else if (purchasesClient.e(
                        com.android.billingclient.api.j_2(purchasesClient, main),
                        30000L,
                        E.c_2(14, purchasesClient, main),
                        purchasesClient.b()
                    ) == null
                ) {
                    val result = purchasesClient.d()
                    purchasesClient.f(com.android.billingclient.api.o_2.a(25, 9, result))
                    main.c(result, zzai.zzk())
                }
            }
            else -> main.listener.playBillingMessage(billingResult.debugMessage)

        }
    }

    override fun onFailure(call: retrofit2.Call<Any?>, throwable: Throwable) {
        val mainv = (value as ExamListFragment)

        mainv.refreshLayout.isRefreshing = false
        mainv.statusText.text = mainv.activity.getString(2132018519)
        mainv.statusText.visibility = View.VISIBLE
        mainv.loadingLayout.visibility = View.VISIBLE
        mainv.messageText.visibility = View.GONE
        mainv.recyclerView.visibility = View.GONE

    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        val rawResponse = response.raw()
        val successful = rawResponse.isSuccessful
        val mainv = (value as ExamListFragment)

        if (successful) {
            val body = response.body()
            val svr: YoutubeClassResponse = body as YoutubeClassResponse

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

    override fun shutdown() {
        (value as org.apache.http.conn.ClientConnectionManager).shutdown()
    }
}
