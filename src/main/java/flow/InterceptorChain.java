package flow;

/** Receives the values a flow emits (Kotlin's FlowCollector). */
public interface InterceptorChain {
    Object emit(Object value, continuation.Continuation continuation);
}
