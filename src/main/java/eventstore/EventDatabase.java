package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Supplier;

import metrics.DropReason;
import shared.ContextQuery;

/**
 * The local SQLite event store ("SQLiteEventStore" in its log lines) as its callers receive it:
 * DispatchingCallback types 17 to 19 and its persist step, and DispatchAdapter kinds 10 to 12 and
 * the context scheduling. Nothing in the app builds one; an implementation opens the database,
 * records dropped events and loads the upload contexts. Callers rely on runInTransaction running
 * the function on the open database inside one transaction that is committed only when the
 * function returns, and on readCursor handing the whole cursor to the function.
 */
public abstract class EventDatabase {

    /** The store's clock in epoch milliseconds: the end of a metrics window, the cutoff and upload stamps. */
    public interface Clock {
        long now();

        /** The same instant (the Kotlin callers' form). */
        default long getTime() {
            return now();
        }
    }

    public Clock clock;
    public StoreConfig config;
    /** Supplies the app namespace (a String) reported with the client metrics. */
    public Supplier appNamespaceSupplier;

    /** The open database (called database() by the Java callers). */
    public abstract SQLiteDatabase database();

    /** The open database (the Kotlin callers' form). */
    public SQLiteDatabase getDatabase() {
        return database();
    }

    /** Adds count to the dropped events of transportName for reason. */
    public abstract void recordDropped(long count, DropReason reason, String transportName);

    /** Adds count to the dropped events of transportName for reason (the Kotlin callers' form). */
    public void recordDroppedEvents(int count, DropReason reason, String transportName) {
        recordDropped(count, reason, transportName);
    }

    /** The upload contexts the query selects. */
    public abstract Iterable loadContexts(ContextQuery query);

    /** Runs function on the open database inside one transaction and returns its result. */
    public Object runInTransaction(DatabaseFunction function) {
        SQLiteDatabase database = database();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Hands cursor to function and returns its result. The caller keeps no hold of the cursor, so
     * it is closed here, also when the function throws.
     */
    public static Object readCursor(Cursor cursor, DatabaseFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
