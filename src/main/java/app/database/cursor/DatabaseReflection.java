package app.database.cursor;

import app.provider.DependencyFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Non-public platform database methods, looked up by reflection the first time they are needed
 * and kept: threadSessionMethod is SQLiteDatabase.getThreadSession, or null where the platform
 * does not have it or refuses access.
 */
public final class DatabaseReflection {
    public static final Lazy threadSessionMethod = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DependencyFactory(4));

    private DatabaseReflection() {
    }
}
