package state;

/** Polled for a state: b() tells whether it is active. */
public interface StateListener {
    boolean b();
}
