/*
 * Immutable holder for a single Repository supplied at construction.
 */
package app.sync2;

import core.Repository;

public final class RepositoryHolder {
    public final Repository repository;

    public RepositoryHolder(Repository repository) {
        this.repository = repository;
    }
}
