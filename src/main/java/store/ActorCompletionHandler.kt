package store

import app.core.support.ContentBinding
import kotlinx.coroutines.channels.Channel

/**
 * Runs when the actor's scope completes (ContentBinding kind 1): tells the owner, then closes the
 * actor's message queue with the same cause, so later offers fail.
 */
class ActorCompletionHandler(
    private val onComplete: (Throwable?) -> Unit,
    private val actor: ContentBinding
) : (Throwable?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cause: Throwable?) {
        onComplete(cause)
        (actor.tertiary as Channel<StoreMessage>).close(cause)
    }
}
