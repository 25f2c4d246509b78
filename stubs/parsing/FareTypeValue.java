package parsing;

/**
 * Stand-in for the outside UI toolkit's text: which font features may be synthesized when the font
 * lacks them, as flags (0xFFFF allows all).
 */
public final class FareTypeValue {
    public final int value;

    public FareTypeValue(int value) {
        this.value = value;
    }
}
