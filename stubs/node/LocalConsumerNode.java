package node;

/**
 * Stand-in for the outside UI toolkit: marks a node that reads composition locals where it is
 * attached.
 */
public interface LocalConsumerNode {
}
