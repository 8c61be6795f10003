package app.prinovex

import android.content.Context
import android.util.ArrayMap
import com.appx.core.utils.AppUtils
import com.google.gson.Gson
import java.lang.reflect.Type
import java.nio.charset.CodingErrorAction

class PaidStatusStore : v5.h_2 {

    var context: Any? = null
    var optionsType: Any? = null

    constructor(context: Context) {
        this.context = context
        val type: Type = PaidStatusTypeToken().type
        optionsType = type
    }

    constructor()

    // Builds a new outgoing HTTP connection whose id comes from a shared counter.
    fun createOperation(endpoint: Any?): x6.m_2 {
        val route = endpoint as o6.b_2
        val registry = context as x6.q_2
        if (route.d() != null) {
            val alternateConfig = registry.b.get(route.d()) as l6.a_2?
        }
        val targetConfig = registry.b.get(route.a) as l6.a_2?
        val factory = optionsType as x6.o_2
        val action = CodingErrorAction.REPORT
        val connectionId = "http-outgoing-" + x6.o_2.h.getAndIncrement().toString()
        return x6.m_2(connectionId, factory.a, factory.b, factory.c, factory.f, factory.g, factory.d, factory.e)
    }

    fun savePaidStatus(status: String, category: PurchaseCategory?, id: String) {
        var paidStatusMap = Gson().fromJson<Any>(
            AppUtils.getSharedPreferences(context as Context).getString("PAID_STATUS_$category", "{}"),
            optionsType as Type
        ) as MutableMap<String, String>

        if (AppUtils.isEmptyMap(paidStatusMap)) {
            paidStatusMap = ArrayMap()
        }

        paidStatusMap[id] = status

        AppUtils.getSharedPreferences(context as Context).edit()
            .putString("PAID_STATUS_$category", Gson().toJson(paidStatusMap)).apply()
    }

    // Collects the upstream flow and passes any failure to the stored handler.
    override suspend fun h(collector: v5.i) {
        val throwable = v5.x_2.d(context as v5.h_2, collector)
        if (throwable != null) {
            (optionsType as suspend (v5.i).(Throwable) -> Unit).invoke(collector, throwable)
        }
    }
}
