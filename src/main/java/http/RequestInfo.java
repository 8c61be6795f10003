package http;

/** The request an HTTP answer belongs to: `url` is the requested address (itself a RequestInfo), `address` its text. */
public final class RequestInfo {
    public final Object url;
    public final String address;

    public RequestInfo(okhttp3.Request request) {
        this.address = request.url().toString();
        this.url = this;
    }
}
