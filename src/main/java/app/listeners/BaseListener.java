package app.listeners;

/**
 * Marks a screen's view contract. Callers cast it to the activity that implements it; it declares
 * nothing itself.
 */
public interface BaseListener {
}
