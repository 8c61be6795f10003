package continuation;

/** Where a suspended call goes on with its result (Kotlin's Continuation). */
public interface Continuation {
    void resumeWith(Object result);
}
