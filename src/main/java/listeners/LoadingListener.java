package listeners;

/** Told when a call could not reach the backend. */
public interface LoadingListener {
    void setLayoutForNoConnection();
}
