/*
 * Stores a paid status string per item in shared preferences, as one JSON map per purchase
 * category, and also builds tagged OkHttp calls and acts as a Flow. Each method reads the two
 * untyped fields as a different type: savePaidStatus needs a Context and the Gson type set by the
 * Context constructor, createOperation needs an OkHttpClient in context, and collect needs an
 * upstream Flow in context and a catch handler in optionsType.
 */
package app.prinovex

import android.content.Context
import android.util.ArrayMap
import com.appx.core.utils.AppUtils
import com.google.gson.Gson
import java.lang.reflect.Type
import java.nio.charset.CodingErrorAction
import kotlinx.coroutines.flow.catch

class PaidStatusStore : kotlinx.coroutines.flow.Flow<Any?> {

    var context: Any? = null
    var optionsType: Any? = null

    constructor(context: Context) {
        this.context = context
        val type: Type = PaidStatusTypeToken().type
        optionsType = type
    }

    constructor()

    // Builds a new outgoing HTTP connection whose id comes from a shared counter.
    fun createOperation(endpoint: Any?): okhttp3.Call {
        val route = endpoint as okhttp3.Request
        val registry = context as okhttp3.OkHttpClient
        val action = CodingErrorAction.REPORT
        // The counter is shared by all instances and starts at 0, so the first calls anywhere
        // yield http-outgoing-0, then http-outgoing-1, and so on.
        val connectionId = "http-outgoing-" + connectionCounter.getAndIncrement().toString()
        return registry.newCall(route.newBuilder().tag(String::class.java, connectionId).build())
    }

    companion object {
        private val connectionCounter = java.util.concurrent.atomic.AtomicLong()
    }

    /**
     * Reads and rewrites the whole category map: any earlier status for id is overwritten, and a
     * null category is stored under PAID_STATUS_null.
     */
    fun savePaidStatus(status: String, category: PurchaseCategory?, id: String) {
        var paidStatusMap = Gson().fromJson<Any>(
            AppUtils.getSharedPreferences(context as Context).getString("PAID_STATUS_$category", "{}"),
            optionsType as Type
        ) as MutableMap<String, String>

        // An empty parse result, as from the default "{}", is swapped for a new ArrayMap before
        // the write.
        if (AppUtils.isEmptyMap(paidStatusMap)) {
            paidStatusMap = ArrayMap()
        }

        paidStatusMap[id] = status

        AppUtils.getSharedPreferences(context as Context).edit()
            .putString("PAID_STATUS_$category", Gson().toJson(paidStatusMap)).apply()
    }

    // Collects the upstream flow and passes any failure to the stored handler.
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        @Suppress("UNCHECKED_CAST")
        (context as kotlinx.coroutines.flow.Flow<Any?>).catch { throwable ->
            (optionsType as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.(Throwable) -> Unit).invoke(this, throwable)
        }.collect(collector)
    }
}
