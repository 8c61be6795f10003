package http;

/** How connections may be set up (OkHttp's defaults: follow redirects, retry on connection failure). */
public final class HttpPolicy {
    public static final HttpPolicy DEFAULT = new HttpPolicy(true, true);
    public final boolean followRedirects;
    public final boolean retryOnConnectionFailure;

    public HttpPolicy(boolean followRedirects, boolean retryOnConnectionFailure) {
        this.followRedirects = followRedirects;
        this.retryOnConnectionFailure = retryOnConnectionFailure;
    }
}
