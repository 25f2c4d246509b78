package node;

/**
 * Stand-in for the outside UI toolkit: a layout node of the screen tree, with its parent (null at
 * the root) and its z-order among its siblings, by which focus order sorts nodes on different
 * screens.
 */
public class CustomerScreenState {
    private final CustomerScreenState parent;
    private final int zOrder;

    public CustomerScreenState(CustomerScreenState parent, int zOrder) {
        this.parent = parent;
        this.zOrder = zOrder;
    }

    public CustomerScreenState parent() {
        return parent;
    }

    public int zOrder() {
        return zOrder;
    }
}
