package sdk;

import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;

/** A Facebook Graph API request (GraphRequest) run on the calling thread. */
public final class GraphCall {
    public static final String TAG = "GraphRequest";

    /** The request's outcome: error is null on success. */
    public static final class Result {
        public final FacebookRequestError error;

        public Result(FacebookRequestError error) {
            this.error = error;
        }
    }

    public final GraphRequest request;

    public GraphCall(GraphRequest request) {
        this.request = request;
    }

    public Result execute() {
        return new Result(request.executeAndWait().getError());
    }
}
