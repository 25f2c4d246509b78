/*
 * Adapts one delegate to both QueryProvider and Query. Kind 0 forwards query and getDatabase to a
 * SharedDatabase; every other kind forwards them to a QueryDelegate. The delegate is cast on each
 * call, so its class must match the constructor's kind, or a ClassCastException follows.
 */
package app.database;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import query.Query;
import driver.QueryDelegate;
import sqlite.DatabaseHandle;

public final class DelegatingQuery implements QueryProvider, Query {
    public final int kind;
    public final Object delegate;

    public DelegatingQuery(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    @Override // query.Query
    public final Object query(String sql, Function1 function1, ContinuationImpl continuationImpl) {
        switch (this.kind) {
            case 0:
                return ((SharedDatabase) this.delegate).query(sql, function1, continuationImpl);
            // Any nonzero kind takes this branch, not only 1.
            default:
                return ((QueryDelegate) this.delegate).query(sql, function1, continuationImpl);
        }
    }

    @Override // app.database.QueryProvider
    public final DatabaseHandle getDatabase() {
        switch (this.kind) {
            case 0:
                return ((SharedDatabase) this.delegate).database;
            default:
                return ((QueryDelegate) this.delegate).database;
        }
    }
}
