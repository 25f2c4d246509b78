/*
 * Immutable pairing of a LifecycleListener with a LayoutKey; both fields are set once, in the
 * constructor.
 */
package app.core6;

public final class ListenerPair {
    public final LifecycleListener first;
    public final LayoutKey second;

    public ListenerPair(LifecycleListener lifecycleListener, LayoutKey layoutKey) {
        this.first = lifecycleListener;
        this.second = layoutKey;
    }
}
