package nodes;

/**
 * Stand-in for the outside UI toolkit: marks a node that takes part in its layout node's
 * measuring and placing.
 */
public interface LayoutNodeAware {
}
