package reuse;

import java.util.ArrayDeque;
import java.util.function.Supplier;

/** A bounded pool of reusable objects; acquire() makes a new one when empty. Thread-safe. */
public final class SimplePool {
    private final ArrayDeque<Object> free = new ArrayDeque<>();
    private final int max;
    private final Supplier<Object> factory;

    public SimplePool(int max, Supplier<Object> factory) {
        this.max = max;
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object o = free.poll();
        return o != null ? o : factory.get();
    }

    public synchronized void release(Object o) {
        if (free.size() < max) {
            free.push(o);
        }
    }
}
