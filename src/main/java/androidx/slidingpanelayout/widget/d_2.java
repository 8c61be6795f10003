package androidx.slidingpanelayout.widget;

import continuation.Continuation;
import flow.InterceptorChain;

/** A collector that maps each value with the transform and passes it on (a shrunk flow map collector). */
public final class d_2 implements InterceptorChain {
    public final InterceptorChain downstream;
    public final f_2 transform;
    public final int kind;

    public d_2(InterceptorChain downstream, f_2 transform, int kind) {
        this.downstream = downstream;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return downstream.emit(transform == null ? value : transform.apply(value), continuation);
    }
}
