package input;

/**
 * Stand-in for the outside UI toolkit's suspending pointer input node (no pointer events arrive
 * here): it holds the handler that the toolkit runs on the node's pointer events, and the two keys
 * whose change restarts it.
 */
public final class PointerInputNode {
    public final Object key1;
    public final Object key2;
    public final Object handler;

    public PointerInputNode(Object key1, Object key2, Object handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
