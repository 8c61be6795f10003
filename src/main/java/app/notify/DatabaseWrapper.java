package app.notify;

/** Wraps a database for the role its kind names (kind 16: the downloader's database). */
public final class DatabaseWrapper {
    public final Object database;
    public final int kind;

    public DatabaseWrapper(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
