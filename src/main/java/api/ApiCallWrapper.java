package api;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A Retrofit call run on OkHttp, which turns OkHttp's raw answer into Retrofit's response
 * (Retrofit keeps its own OkHttpCall package-private).
 */
public interface ApiCallWrapper<T> extends Call<T> {
    Response<T> parseResponse(okhttp3.Response rawResponse) throws IOException;
}
