package parsing;

/**
 * Stand-in for the outside UI toolkit's text: a font style, 0 for upright and 1 for italic.
 */
public final class FareValue {
    public final int value;

    public FareValue(int value) {
        this.value = value;
    }
}
