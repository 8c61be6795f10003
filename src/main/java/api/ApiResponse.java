package api;

import http.HttpResponse;

import okhttp3.ResponseBody;

/** A call's answer (Retrofit's Response): the raw HTTP answer, the parsed body or the error body. */
public final class ApiResponse {
    public final retrofit2.Response response;
    public final HttpResponse raw;
    public final Object body;
    public final ResponseBody errorBody;

    public ApiResponse(retrofit2.Response response) {
        this.response = response;
        this.raw = new HttpResponse(response.raw());
        this.body = response.body();
        this.errorBody = response.errorBody();
    }
}
