package app.core.support;

/** Work a runtime hands off to run later (datatransport's WorkInitializer / decode job's callback). */
public interface AppActionHandler {
    default void handle(Runnable action) {
        action.run();
    }
}
