package k4;

/** Polled for a flag: b() tells whether it is set. */
public interface m_2 {
    boolean b();
}
