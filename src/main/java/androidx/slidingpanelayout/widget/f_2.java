package androidx.slidingpanelayout.widget;

/** Maps each value of a flow before it reaches the collector (a shrunk flow transform). */
public interface f_2 {
    Object apply(Object value);
}
