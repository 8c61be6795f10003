package job;

import java.io.File;

/** Gives the disk cache directory a decode job writes to (Glide's DiskCacheProvider). */
public interface CacheProvider {
    File getCacheDir();
}
