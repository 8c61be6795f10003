package http;

/** The raw HTTP answer under a Retrofit response: status code, message and the request it answers. */
public final class HttpResponse {
    public final int code;
    public final String message;
    public final RequestInfo request;

    public HttpResponse(okhttp3.Response raw) {
        this.code = raw.code();
        this.message = raw.message();
        this.request = new RequestInfo(raw.request());
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }
}
