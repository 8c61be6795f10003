package pools;

import java.security.MessageDigest;

import com.appx.core.utils.PooledObjectFactory;

import digest.DigestHolder;
import reuse.SimplePool;

/** Makes pools. */
public final class ObjectPools {
    private ObjectPools() {
    }

    /** A thread-safe pool of up to size objects made by the factory (digests come wrapped in a DigestHolder). */
    public static SimplePool threadSafe(int size, PooledObjectFactory factory) {
        return new SimplePool(size, () -> {
            Object o = factory.create();
            return o instanceof MessageDigest ? new DigestHolder((MessageDigest) o) : o;
        });
    }
}
