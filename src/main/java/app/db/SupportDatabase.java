/*
 * Closeable database contract that covers raw SQL, compiled statements, beginning, marking and
 * ending transactions, lock and open checks, row updates, yielding under contention, and queries
 * built from a TaggedHolder that return a Cursor.
 */
package app.db;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.cursor.CompiledStatement;

import java.io.Closeable;

import app.holder2.TaggedHolder;

public interface SupportDatabase extends Closeable {
    void execSQL(String sql);

    void beginTransaction();

    CompiledStatement compileStatement(String sql);

    boolean inTransaction();

    void setTransactionSuccessful();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    void execSQLWithArgs(Object[] bindArgs);

    void beginTransactionNonExclusive();

    void endTransaction();

    int updateRows(ContentValues values, Object[] whereArgs);

    void yieldIfContendedSafely();

    Cursor query(TaggedHolder query);
}
