package app.errors;

/** Kotlin's NotImplementedError ("An operation is not implemented"), under the name the shrunk code throws it. */
public final class NotImplementedStub extends Error {
    public NotImplementedStub(String message) {
        super(message);
    }

    /** The Kotlin default-argument form; the int is the unused defaults mask. */
    public NotImplementedStub(String message, int defaults) {
        super(message);
    }
}
