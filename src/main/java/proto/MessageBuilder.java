package proto;

/**
 * Creates an empty message of one type; a registry keeps one under each message id, and the
 * reader asks it for a fresh instance to fill.
 */
public interface MessageBuilder {
    ProtoMessage build();
}
