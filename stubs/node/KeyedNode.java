package node;

/**
 * Stand-in for the outside UI toolkit: a node that can be found among its ancestors and
 * descendants by the key it returns.
 */
public interface KeyedNode {
    Object getPlaceholder();
}
