package app.notify;

/**
 * Ties a database to the role its kind names (kind 1: the downloader's database listener, kind 6:
 * the work database's statements); keeps the database for the owner that made it.
 */
public final class DatabaseAdapter {
    public final Object database;
    public final int kind;

    public DatabaseAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
