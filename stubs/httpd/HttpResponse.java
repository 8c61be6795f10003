/* NanoHTTPD's Response under the short name the code imports (HttpServer hands it to NanoHTTPD): a status, a MIME type, headers and a body of known length. */
package httpd;

import java.io.InputStream;

public final class HttpResponse {
    public final ResponseStatus status;
    public final String mimeType;
    public final InputStream data;
    public final long length;
    public final ResponseHeaders headers = new ResponseHeaders();

    public HttpResponse(ResponseStatus status, String mimeType, InputStream data, long length) {
        this.status = status;
        this.mimeType = mimeType;
        this.data = data;
        this.length = length;
    }
}
