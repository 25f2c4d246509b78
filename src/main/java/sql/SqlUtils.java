package sql;

import sqlite.DatabaseHandle;

/**
 * Statement helper of the read-only database provider: kind 0 of ReadOnlyDatabaseProvider runs
 * "PRAGMA query_only = 1" through execute on the handle it opened, before handing it out.
 */
public final class SqlUtils {
    private SqlUtils() {
    }

    /** Runs the statement (one that returns no rows) on the handle's database. */
    public static void execute(DatabaseHandle handle, String sql) {
        handle.database.execSQL(sql);
    }
}
