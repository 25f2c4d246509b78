package app.database;

/**
 * What the database continuations keep in their mapper (BooleanContinuation, NamedBlockContinuation)
 * and flowState (DatabaseContinuation) fields; nothing reads a member of it.
 */
public interface BaseCardInfo {
}
