/*
 * Closeable binder that sets one statement parameter, chosen by index, to a string, double, long,
 * byte array or null.
 */
package app.db;

import java.io.Closeable;

public interface StatementBinder extends Closeable {
    void bindString(int index, String value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindNull(int index);
}
