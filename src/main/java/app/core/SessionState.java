/*
 * Holds per-session identity and counters: a random session id made from a fresh UUID, a sequence
 * that starts at zero, and the two stores passed in.
 */
package app.core;

import app.payment6.EntityId;
import app.sync2.Repository;
import app.sync2.RepositoryHolder;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionState {
    public final EntityId sessionId;
    public final AtomicLong sequence;
    public final RepositoryHolder store;
    public final Repository settings;

    public SessionState(RepositoryHolder repositoryHolder, Repository repository) {
        this.store = repositoryHolder;
        this.settings = repository;
        // Each session gets a fresh random id
        UUID uuid = UUID.randomUUID();
        // The UUID's two 64-bit halves become the two longs of the id.
        this.sessionId = new EntityId(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
        this.sequence = new AtomicLong(0L);
    }
}
