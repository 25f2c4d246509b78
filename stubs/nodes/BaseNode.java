package nodes;

/**
 * Stand-in for the outside UI toolkit: a node of the modifier chain whose semantics can be marked
 * stale, so that they are applied again before they are next read.
 */
public abstract class BaseNode extends app.chain.CoordinatorNode {
    public boolean semanticsValid;
}
