package app.notify;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts rows into the work database. Kind 1: a {@link Preference2} into the Preference table
 * (key, long_value), replacing the row of the same key.
 */
public final class InsertAdapter extends EntityInsertionAdapter<Preference2> {
    public final int kind;

    public InsertAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Preference2 preference) {
        if (preference.key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, preference.key);
        }
        if (preference.value == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, preference.value);
        }
    }
}
