package app.store;

/** The app's settings as a list adapter reads them: one shared instance. */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }
}
