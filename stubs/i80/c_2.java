package i80;

/** Stand-in for the shrunk reactive library (outside code): the predicate that always holds, a FilterPredicate (RemoteConfigFetcher holds it as one). */
public final class c_2 implements filters.FilterPredicate<Object> {
    @Override
    public boolean test(Object value) {
        return true;
    }
}
