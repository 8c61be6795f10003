package G0;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** The shrinker's name for the SQLite helper's holder of the wrapped database (a), kept across opens. */
public final class d_2 {
    public FrameworkSQLiteDatabase a;
}
