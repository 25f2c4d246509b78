package node;

/**
 * Stand-in for the outside UI toolkit: the scope in which a layout node modifier answers intrinsic
 * size queries.
 */
public interface NodeIntrinsicScope {
}
