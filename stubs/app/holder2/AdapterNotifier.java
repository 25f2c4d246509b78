package app.holder2;

/**
 * Stand-in for the shrunk recycler-view library (outside code): the part of a list adapter that
 * tells its list the items changed. Callers post the change on observable; the adapter then
 * rebuilds its item views (this list redraws every item whatever moved).
 */
public abstract class AdapterNotifier {
    public final Observable observable = new Observable(this);

    /** The items changed: make and bind their views again. */
    protected abstract void onItemsChanged();

    /** Carries the change notices of one adapter to it. */
    public static final class Observable {
        private final AdapterNotifier adapter;

        Observable(AdapterNotifier adapter) {
            this.adapter = adapter;
        }

        /** The item at fromPosition now stands at toPosition. */
        public void notifyItemMoved(int fromPosition, int toPosition) {
            adapter.onItemsChanged();
        }
    }
}
