package filters;

/**
 * Stand-in for the outside reactive library: the test a filter operator applies to each value.
 * RemoteConfigFetcher holds the library's always-true predicate (j90.f_2.f) under this name and
 * hands it to the operator that picks the first config.
 */
public interface FilterPredicate<T> extends h90.k_2<T> {
}
