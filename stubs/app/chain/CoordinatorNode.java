package app.chain;

/**
 * Stand-in for the outside UI toolkit: a node of the modifier chain. The toolkit runs onAttach when
 * the node's layout node enters the tree, onDetach when it leaves and onReset when it is reused;
 * isAttached tells whether it is in the tree now, and needsUpdate marks a node whose
 * modifier-local reads must be collected again.
 */
public abstract class CoordinatorNode {
    public boolean isAttached;
    public boolean needsUpdate;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Whether a change of the node's properties measures it again. */
    public boolean shouldAutoInvalidate() {
        return true;
    }
}
