package app.network;

import retrofit2.Call;

/**
 * A call that delivers its callbacks on another executor, with the call that does the work as
 * its delegate (app.auth.TaskRunner kinds 2 and 3).
 */
public interface HttpCall extends Call<Object> {
    Call<Object> getDelegate();
}
