package app.coroutines;

/**
 * The one traversal key that popup menu hosts carry: PopupMenuHost answers it as its placeholder,
 * so a walk over the node tree finds the hosts by comparing against INSTANCE. Holds no state.
 */
public final class MenuTraverseKey {
    public static final MenuTraverseKey INSTANCE = new MenuTraverseKey();

    private MenuTraverseKey() {
    }
}
