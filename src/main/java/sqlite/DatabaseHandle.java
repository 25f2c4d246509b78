package sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * An open database that queries and statements run against. QueryProvider hands it out.
 */
public final class DatabaseHandle {
    public final SQLiteDatabase database;

    public DatabaseHandle(SQLiteDatabase database) {
        this.database = database;
    }
}
