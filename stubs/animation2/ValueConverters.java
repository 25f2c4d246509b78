package animation2;

/**
 * Stand-in for the UI toolkit's exit transition built from one transition data (outside code),
 * as SizeAnimations makes it for fade-out and slide-out.
 */
public final class ValueConverters extends ExitTransition {
    public ValueConverters(RideSummary data) {
        super(data);
    }
}
