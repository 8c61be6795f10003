package encoding;

import java.io.File;

/** Writes data to a file, answering whether it succeeded (Glide's Encoder). */
public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
