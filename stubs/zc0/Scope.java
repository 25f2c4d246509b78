package zc0;

/**
 * Plain stand-in for an outside library's shrunk scope entry (outside code): callers only keep
 * entries in lists and compare them by identity with ScopeDefaults.none.
 */
public class Scope {
}
