package filters;

/**
 * Stand-in for the outside reactive library: the predicate a filter operator is given.
 * RemoteConfigFetcher holds the library's always-true predicate (j90.f_2.f, an i80.c_2) under
 * this name and hands it on to the operator; it calls nothing on it.
 */
public interface FilterPredicate {
}
