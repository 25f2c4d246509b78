package i80;

/**
 * Stand-in for the shrunk reactive library (outside code): the predicate that always holds, a
 * FilterPredicate (RemoteConfigFetcher holds it as one).
 */
public final class c_2 implements h90.k_2<Object>, filters.FilterPredicate {
    @Override
    public boolean test(Object value) {
        return true;
    }
}
