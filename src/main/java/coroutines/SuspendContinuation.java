package coroutines;

/** A suspended caller resumed with a value or a failure (Kotlin's Continuation.resumeWith). */
public interface SuspendContinuation {
    void resumeWith(Object result);
}
