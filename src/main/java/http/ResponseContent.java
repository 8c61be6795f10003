package http;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

import bytes.ByteSource;

/** A response body: its bytes, its media type and the reader made over them once. */
public class ResponseContent implements Closeable {
    public BodyReader reader;
    private final InputStream stream;
    private final ContentType contentType;

    public ResponseContent(InputStream stream, ContentType contentType) {
        this.stream = stream;
        this.contentType = contentType;
    }

    public ByteSource source() {
        return () -> stream;
    }

    public ContentType contentType() {
        return contentType;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
