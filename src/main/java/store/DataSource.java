package store;

import coroutines.ContinuationFrame;
import flow.DataFlow;
import functions.SuspendingBlock;

/** A stored value (a preferences data store): its stream and its transactional update. */
public interface DataSource {
    Object updateData(SuspendingBlock transform, ContinuationFrame frame);

    DataFlow getData();
}
