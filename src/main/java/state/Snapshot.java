package state;

/**
 * The value an event publisher keeps as its current one and hands to its subscribers. Its holders
 * only keep it and hand it on; the navigation mapper publishes a NavigationInfo as one.
 */
public interface Snapshot {
}
