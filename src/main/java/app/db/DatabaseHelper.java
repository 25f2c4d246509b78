/*
 * Closeable handle that names a database, toggles write-ahead logging and hands out a writable
 * SupportDatabase.
 */
package app.db;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);

    SupportDatabase getWritableDatabase();
}
