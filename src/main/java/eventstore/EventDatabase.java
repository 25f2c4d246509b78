package eventstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.function.Supplier;

import events.Destination;
import metrics.DropReason;
import priorities.PriorityCodes;

/**
 * The local SQLite event store ("SQLiteEventStore" in its log lines) as its callers receive it:
 * DispatchingCallback types 17 to 19 and its persist step. Nothing in the app builds one; an
 * implementation opens the database and records dropped events. Callers rely on runInTransaction
 * running the function on the open database inside one transaction that is committed only when
 * the function returns.
 */
public abstract class EventDatabase {

    /** The store's clock in epoch milliseconds: the end of a metrics window. */
    public interface Clock {
        long now();
    }

    public Clock clock;
    public StoreConfig config;
    /** Supplies the app namespace (a String) reported with the client metrics. */
    public Supplier appNamespaceSupplier;

    /** The open database. */
    public abstract SQLiteDatabase database();

    /** Adds count to the dropped events of transportName for reason. */
    public abstract void recordDropped(long count, DropReason reason, String transportName);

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
     * The id of the transport_contexts row of destination, or null when there is none. Events for
     * one destination share the row the persist step (DispatchingCallback type 17) inserts with the
     * destination's backend_name, priority code and extras (Base64 flag 0, unset when null), so the
     * row is looked up by those three columns.
     */
    public static Long findContextId(SQLiteDatabase database, Destination destination) {
        String priority = String.valueOf(PriorityCodes.toValue(destination.priority));
        String[] args = destination.extras == null
                ? new String[]{destination.backendName, priority}
                : new String[]{destination.backendName, priority, Base64.encodeToString(destination.extras, Base64.DEFAULT)};
        String extras = destination.extras == null ? "extras IS NULL" : "extras = ?";
        Cursor cursor = database.query("transport_contexts", new String[]{"rowid"},
                "backend_name = ? AND priority = ? AND " + extras, args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
