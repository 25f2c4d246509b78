package app.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import sqlite.DatabaseHandle;

/**
 * The database a DelegatingQuery of kind 0 hands its queries to: database is the handle they run
 * on, which the query provider hands out, and query runs one SQL query with its reader and may
 * suspend on the continuation. How it runs the query (what the reader is handed, what waits) is
 * not shown by its callers, so it is left to the implementation. The other suspending calls are
 * shown only by the continuations that re-enter them on resume (each with null or false
 * arguments and the continuation, whose fields hold what was saved): readSerializable
 * (SerializableContinuation), inTransaction (BooleanContinuation) and transaction
 * (DatabaseContinuation); each returns its result or the suspension marker.
 */
public abstract class SharedDatabase {
    public DatabaseHandle database;

    public abstract Object query(String sql, Function1 reader, ContinuationImpl continuation);

    public abstract Object readSerializable(Object argument, Object key, ContinuationImpl continuation);

    public abstract Object inTransaction(boolean value, ContinuationImpl continuation);

    public abstract Object transaction(Object argument, ContinuationImpl continuation);
}
