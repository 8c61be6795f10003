package load;

import java.security.MessageDigest;

/** A key of the disk cache; writes its identity into a digest. */
public interface CacheKey {
    void updateDiskCacheKey(MessageDigest digest);
}
