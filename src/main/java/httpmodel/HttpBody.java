package httpmodel;

import okhttp3.ResponseBody;

/** A response body handed to a converter. */
public class HttpBody {
    public final ResponseBody body;

    public HttpBody(ResponseBody body) {
        this.body = body;
    }
}
