package animation2;

/**
 * Stand-in for the UI toolkit's enter transition built from one transition data (outside code),
 * as SizeAnimations makes it for fade-in and slide-in.
 */
public final class CardType extends EnterTransition {
    public CardType(RideSummary data) {
        super(data);
    }
}
