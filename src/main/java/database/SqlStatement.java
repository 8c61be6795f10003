/*
 * Pairs SQL text with a fixed-size argument array that the binds fill before a query reads it.
 */
package database;

/** A SQL query with its bound arguments (Room's RoomSQLiteQuery). */
public final class SqlStatement {
    public final String sql;
    public final String[] args;

    private SqlStatement(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlStatement acquire(int argCount, String sql) {
        return new SqlStatement(argCount, sql);
    }

    /**
     * Indices are 1-based: index 1 fills args[0], and an index of 0 or above argCount throws.
     */
    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    public void release() {
    }
}
