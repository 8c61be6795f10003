package pool;

/** A pool key; offer() hands it back to its key pool for reuse. */
public interface PooledKey {
    void offer();
}
