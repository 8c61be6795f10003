package load;

import java.io.File;

/** Writes a resource to a file for the disk cache. */
public interface FileEncoder {
    int getSize(EncodeOptions options);

    boolean encode(Object data, File file, EncodeOptions options);
}
