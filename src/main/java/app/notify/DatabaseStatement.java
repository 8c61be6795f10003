package app.notify;

import database.RoomDatabaseHelper;

/** A prepared write statement of the work-tag table; kind picks the statement. */
public final class DatabaseStatement extends StatementAdapter {
    public DatabaseStatement(RoomDatabaseHelper database, int kind) {
        super(database, kind);
    }
}
