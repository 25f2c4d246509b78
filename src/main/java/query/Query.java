package query;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

/**
 * Runs an SQL query and hands its cursor to the reader, suspending until the database is free;
 * the reader's result is the query's result.
 */
public interface Query {
    Object query(String sql, Function1 reader, ContinuationImpl continuation);
}
