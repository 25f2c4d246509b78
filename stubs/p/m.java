package p;

/** Stand-in for the shrunk appcompat library (outside code): a menu item whose action view can be expanded. */
public class m {
    private boolean expanded;

    /** Collapses the item's action view; false when it was not expanded. */
    public boolean collapseActionView() {
        boolean was = expanded;
        expanded = false;
        return was;
    }
}
