package app.core;

import coroutines.ContinuationFrame;
import functions.SuspendingBlock;

/** Hands an update on to the wrapped transform (the data store's update step). */
public final class SuspendingCall implements SuspendingBlock {
    public final SuspendingBlock block;
    public final ContinuationFrame frame;

    public SuspendingCall(SuspendingBlock block, ContinuationFrame frame) {
        this.block = block;
        this.frame = frame;
    }

    @Override
    public Object invoke(Object value, ContinuationFrame frame) {
        return block.invoke(value, frame);
    }
}
