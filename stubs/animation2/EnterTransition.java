package animation2;

/**
 * Stand-in for the UI toolkit's enter transition (outside code): how a content appears, as the
 * fade, slide and size change its data holds. The enter/exit node reads data.changeSize.
 */
public abstract class EnterTransition {
    public final RideSummary data;

    protected EnterTransition(RideSummary data) {
        this.data = data;
    }
}
