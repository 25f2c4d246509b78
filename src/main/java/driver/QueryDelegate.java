package driver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import sqlite.DatabaseHandle;

/**
 * Runs a query for a database that is not opened here: the rows the sql selects go through the
 * mapper, and the call may suspend on the continuation. database is the handle the queries run on,
 * which a query provider hands out.
 */
public abstract class QueryDelegate {
    public DatabaseHandle database;

    public abstract Object query(String sql, Function1 mapper, ContinuationImpl continuation);
}
