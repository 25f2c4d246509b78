package app.sync2;

import app.di.providers.EventBusHolder;

/**
 * Holds the repository reference and has no behavior of its own.
 */
public final class RepositoryHolder {
    public final EventBusHolder repository;

    public RepositoryHolder(EventBusHolder repository) {
        this.repository = repository;
    }
}
