/*
 * Wraps the Graph SDK's POST request factory so callers get a GraphCall rather than a bare
 * GraphRequest; it keeps no state.
 */
package graph;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import org.json.JSONObject;

import sdk.GraphCall;

/** Builds Facebook Graph API POST requests (GraphRequest.newPostRequest). */
public final class ReferrerPreferenceHolder {
    public static GraphCall createPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject,
                                              GraphRequest.Callback callback) {
        // newPostRequest is reached through the Companion object, which is how a Kotlin static
        // factory is called from Java.
        return new GraphCall(GraphRequest.Companion.newPostRequest(accessToken, graphPath, graphObject, callback));
    }
}
