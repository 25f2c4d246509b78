package m90;

/**
 * Stand-in for the reactive library's holder of a downstream observer, through which a value
 * posted to another thread is handed on.
 */
public final class ObserverHolder {
    public final Object observer;

    public ObserverHolder(Object observer) {
        this.observer = observer;
    }
}
