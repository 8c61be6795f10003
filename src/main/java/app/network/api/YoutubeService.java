/*
 * Retrofit declaration of a GET on youtube/v3/channels with part, mine and an Authorization
 * header. The Continuation parameter makes it a Kotlin suspend function that returns a
 * Response<ChannelDataResponse>.
 */
package app.network.api;

import com.appx.core.model.ChannelDataResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface YoutubeService {
    @GET("youtube/v3/channels")
    Object getChannels(
            @Query("part") String part,
            @Query("mine") boolean mine,
            @Header("Authorization") String authorization,
            Continuation<? super Response<ChannelDataResponse>> continuation
    );
}
