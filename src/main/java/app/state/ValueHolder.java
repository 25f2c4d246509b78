package app.state;

/**
 * A holder the app graph holder (TypedHolder kind 14) keeps two of; nothing of it is read yet.
 */
public final class ValueHolder {
}
