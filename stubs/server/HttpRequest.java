/*
 * NanoHTTPD's request (IHTTPSession) under the short name the code imports, as httpd.HttpServer
 * hands it on: the method, the decoded path ("uri") and the headers of one request.
 */
package server;

import java.util.Map;

public final class HttpRequest {
    public final String method;
    public final String uri;
    public final Map<String, String> headers;

    public HttpRequest(String method, String uri, Map<String, String> headers) {
        this.method = method;
        this.uri = uri;
        this.headers = headers;
    }
}
