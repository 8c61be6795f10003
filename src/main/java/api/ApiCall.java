package api;

/** A call that can be sent once, its answer handed to a callback. */
public interface ApiCall {
    void enqueue(retrofit2.Callback callback);
}
