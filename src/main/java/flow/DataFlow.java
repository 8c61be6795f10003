package flow;

import coroutines.ContinuationFrame;

/** A stream of values that a collector receives in turn. */
public interface DataFlow {
    Object collect(Object collector, ContinuationFrame frame);
}
