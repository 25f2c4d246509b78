package contextmenu;

/**
 * The line between groups of context-menu entries.
 */
public final class ListDivider {

    public static final ListDivider INSTANCE = new ListDivider();

    private ListDivider() {
    }

    @Override
    public String toString() {
        return "ListDivider";
    }
}
