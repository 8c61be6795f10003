package w5

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * The collector a hand-made flow emits through (the shrunk name of kotlinx's SafeCollector, which the
 * library keeps internal): passes each value on to the downstream collector.
 */
class l_2<T>(private val collector: FlowCollector<T>, val collectContext: CoroutineContext) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(value)

    fun releaseIntercepted() {}
}
