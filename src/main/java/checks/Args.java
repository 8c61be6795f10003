package checks;

/**
 * Argument checks for the HTTP wire logging code.
 */
public final class Args {

    private Args() {
    }

    /** Returns {@code argument}, or throws IllegalArgumentException naming it when it is null. */
    public static <T> T notNull(T argument, String name) {
        if (argument == null) {
            throw new IllegalArgumentException(name + " may not be null");
        }
        return argument;
    }
}
