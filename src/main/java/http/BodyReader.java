/*
 * Turns a ByteSource into a character Reader by decoding its stream in the given charset; each
 * read and close is passed to the one InputStreamReader built here.
 */
package http;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import bytes.ByteSource;

/** Reads a body's bytes as characters in its charset. */
public final class BodyReader extends Reader {
    private final Reader delegate;

    public BodyReader(ByteSource source, Charset charset) {
        // inputStream() is called only once, here; closing this reader also closes that stream.
        this.delegate = new InputStreamReader(source.inputStream(), charset);
    }

    @Override
    public int read(char[] buf, int off, int len) throws IOException {
        return delegate.read(buf, off, len);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
