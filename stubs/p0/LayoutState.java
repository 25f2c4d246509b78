package p0;

/**
 * Plain stand-in for an outside layout library's shrunk layout state (outside code; nothing is
 * laid out here): two positions, primary and secondary, that a caller sets before calling update;
 * update marks the state changed by counting a new version, which a layout would read to lay out
 * again.
 */
public class LayoutState {
    public int primary;
    public int secondary;
    public int version;

    public void update() {
        version++;
    }
}
