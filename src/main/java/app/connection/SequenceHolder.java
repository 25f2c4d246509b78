/*
 * Holds the last envelope id, which is null until first set. volatile makes each write visible to
 * other threads.
 */
package app.connection;

public final class SequenceHolder {
    public volatile Long lastEnvelopeId;
}
