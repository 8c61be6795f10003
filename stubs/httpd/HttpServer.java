/*
 * NanoHTTPD (org.nanohttpd:nanohttpd, served) under the short name the code imports: the server
 * listens on the loopback interface (127.0.0.1), hands each request to serve(HttpRequest) and
 * writes the HttpResponse back through NanoHTTPD. Port 0 takes any free port (see getListeningPort).
 */
package httpd;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import server.HttpRequest;

public abstract class HttpServer extends NanoHTTPD {
    public HttpServer() {
        this(0);
    }

    public HttpServer(int port) {
        super("127.0.0.1", port);
    }

    public abstract HttpResponse serve(HttpRequest request);

    public static HttpResponse textResponse(ResponseStatus status, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        return new HttpResponse(status, "text/plain", new ByteArrayInputStream(bytes), bytes.length);
    }

    @Override
    public Response serve(IHTTPSession session) {
        HttpResponse answer = serve(new HttpRequest(session.getMethod().name(), session.getUri(), session.getHeaders()));
        Response response = newFixedLengthResponse(Response.Status.lookup(answer.status.code), answer.mimeType, answer.data, answer.length);
        for (Map.Entry<String, String> header : answer.headers.entrySet()) {
            response.addHeader(header.getKey(), header.getValue());
        }
        return response;
    }
}
