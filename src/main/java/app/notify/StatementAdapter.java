package app.notify;

import database.RoomDatabaseHelper;

/** A prepared statement shared by a database's writes (Room's SharedSQLiteStatement); kind picks the statement. */
public class StatementAdapter {
    public final RoomDatabaseHelper database;
    public final int kind;

    public StatementAdapter(RoomDatabaseHelper database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
