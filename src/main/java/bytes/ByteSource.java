package bytes;

import java.io.InputStream;

/** A source of bytes (a response body's source), read as a stream. */
public interface ByteSource {
    InputStream inputStream();
}
