package storage;

import androidx.datastore.core.CorruptionException;

/** Produces the data that replaces a store's contents when they are found corrupt. */
public interface CorruptionCallback {
    Object onCorruption(CorruptionException corruptionException);
}
