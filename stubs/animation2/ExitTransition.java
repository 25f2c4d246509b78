package animation2;

/**
 * Stand-in for the UI toolkit's exit transition (outside code): how a content disappears, as the
 * fade, slide and size change its data holds. The enter/exit node reads data.changeSize.
 */
public abstract class ExitTransition {
    public final RideSummary data;

    protected ExitTransition(RideSummary data) {
        this.data = data;
    }
}
