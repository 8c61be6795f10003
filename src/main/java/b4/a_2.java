package b4;

/** A download record. */
public interface a_2 {
}
