package listeners;

/** The single "done, nothing to return" value (Kotlin's Unit as the shrunk code names it). */
public final class SheetCancelListener {
    public static final SheetCancelListener INSTANCE = new SheetCancelListener();

    private SheetCancelListener() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
