package store

import app.core.support.ContentBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import java.util.concurrent.atomic.AtomicInteger

/**
 * The actor's consumer (ContentBinding kind 1), launched by the first offer: it takes messages
 * from the queue and hands each to the consumer until the count of pending messages drops to 0.
 */
class ActorLoop(private val actor: ContentBinding, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val pending = actor.extra as AtomicInteger
        check(pending.get() > 0)
        val queue = actor.tertiary as Channel<StoreMessage>
        val consume = actor.secondary as suspend (StoreMessage) -> Unit
        do {
            scope.ensureActive()
            consume(queue.receive())
        } while (pending.decrementAndGet() != 0)
    }
}
