package app.database;

/**
 * The mapper or flow state a database continuation saves across a suspension. The continuations hold
 * it in a field.
 */
public interface BaseCardInfo {
}
