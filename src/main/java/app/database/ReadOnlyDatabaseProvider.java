package app.database;

import kotlin.jvm.functions.Function0;

import app.core9.TaggedDispatcher;
import sql.SqlUtils;
import sqlite.DatabaseHandle;

public final class ReadOnlyDatabaseProvider implements Function0 {
    public final int kind;
    public final TaggedDispatcher source;
    public final String sql;

    public ReadOnlyDatabaseProvider(TaggedDispatcher taggedDispatcher, String sql, int kind) {
        this.kind = kind;
        this.source = taggedDispatcher;
        this.sql = sql;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DatabaseHandle openDatabase = this.source.openDatabase(this.sql);
                // This runs before the handle is returned, so callers of kind 0 never receive it
                // writable.
                SqlUtils.execute(openDatabase, "PRAGMA query_only = 1");
                return openDatabase;
            default:
                return this.source.openDatabase(this.sql);
        }
    }
}
