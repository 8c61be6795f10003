package functions;

import coroutines.ContinuationFrame;

/** A suspending transform: takes the current value and answers the new one (or resumes the frame later). */
public interface SuspendingBlock {
    Object invoke(Object value, ContinuationFrame frame);
}
