package app.database;

import android.database.Cursor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import sqlite.DatabaseHandle;

/**
 * A database handle shared by the queries a DelegatingQuery of kind 0 hands it: database is the
 * handle they run on, and query runs one SQL query on it, waiting while another query holds the
 * handle. The reader gets the query's cursor, which is closed after it returns; the reader's result
 * is the query's result.
 */
public final class SharedDatabase {
    public final DatabaseHandle database;

    public SharedDatabase(DatabaseHandle database) {
        this.database = database;
    }

    public final Object query(String sql, Function1 reader, ContinuationImpl continuation) {
        synchronized (database) {
            Cursor cursor = database.database.rawQuery(sql, null);
            try {
                return reader.invoke(cursor);
            } finally {
                cursor.close();
            }
        }
    }
}
