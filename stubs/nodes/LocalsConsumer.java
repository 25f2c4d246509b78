package nodes;

/**
 * Stand-in for the outside UI toolkit: marks a node that reads composition locals where it is
 * attached.
 */
public interface LocalsConsumer {
}
