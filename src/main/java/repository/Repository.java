package repository;

/**
 * Marks a data source that a screen's dependencies hand around as a repository; it asks nothing
 * of its implementations.
 */
public interface Repository {
}
