package app.input;

/**
 * What SwitchLambda kinds 2 to 7 give for a deletion around the cursor: the distance to delete
 * before the cursor (first slot) and the distance after it (second slot), one of them 0.
 */
public final class TextRange {
    public final int before;
    public final int after;

    public TextRange(int before, int after) {
        this.before = before;
        this.after = after;
    }
}
