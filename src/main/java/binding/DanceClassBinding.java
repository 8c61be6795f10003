package binding;

/** A download request's configuration holder (the request's ApiConfig, read by DispatchCallback.prepareRequest). */
public class DanceClassBinding {
    public Object config;

    public DanceClassBinding(Object config) {
        this.config = config;
    }
}
