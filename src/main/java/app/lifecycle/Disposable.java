package app.lifecycle;

/**
 * A task ViewFilters kind 25 tests: the filter picks one that is disposed already (callers
 * remove those from their lists).
 */
public interface Disposable {
    boolean isDisposed();
}
