package flow;

/** A flow of values, handed to a collector (Kotlin's Flow). */
public interface Interceptor {
    Object collect(InterceptorChain chain, continuation.Continuation continuation);
}
