package app.measure;

/**
 * The calculation rules of the session's language, as BaseClient.getCalculator hands them out: the
 * language entry that RideViewModel caches in serviceTypeStore, built for the locale on first use
 * and dropped again by RideViewModel.setUp. Callers only hold and pass it on; it declares nothing
 * itself.
 */
public interface Calculator {
}
