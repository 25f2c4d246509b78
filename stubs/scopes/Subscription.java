package scopes;

/**
 * Stand-in for the outside reactive library: the handle of a paused composition; callers only pass it.
 */
public interface Subscription {
}
