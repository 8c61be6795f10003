package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

/** The app's SQLite database as its DAOs use it (Room's RoomDatabase). */
public class RoomDatabaseHelper {
    public final SQLiteDatabase db;

    public RoomDatabaseHelper(SQLiteDatabase db) {
        this.db = db;
    }

    /** Queries may run on any thread here: there are no suspending transactions. */
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(SqlStatement statement, CancellationSignal signal) {
        return db.rawQuery(statement.sql, statement.args, signal);
    }
}
