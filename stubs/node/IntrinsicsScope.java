package node;

/**
 * Stand-in for the outside UI toolkit: the scope in which a measuring node answers intrinsic size
 * queries.
 */
public interface IntrinsicsScope {
}
