package app.collections;

/**
 * A set of orders the trips screen keeps as one group, each order once. OrdersHandler reads the
 * trips presenter's selectedTrips (a grouping.ObservableGroup) as an OrderSet: contains tells
 * whether an equal order is held, and remove drops it, answering whether it was there (the handler
 * redraws only then).
 */
public interface OrderSet {
    boolean contains(Object order);

    boolean remove(Object order);
}
