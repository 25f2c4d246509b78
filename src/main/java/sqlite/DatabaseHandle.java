package sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open database that queries and statements run against. QueryProvider hands it out, and
 * SqlUtils.execute runs a statement on it through execSQL.
 */
public final class DatabaseHandle {
    public final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }

    /** Runs one statement that returns no rows, such as a PRAGMA. */
    public final void execSQL(String sql) {
        database.execSQL(sql);
    }
}
