package checks;

/**
 * Argument checks under a second name; same as {@link Args}.
 */
public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    public static <T> T notNull(T argument, String name) {
        return Args.notNull(argument, name);
    }
}
