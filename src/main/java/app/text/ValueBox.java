package app.text;

/**
 * A box whose value is set after it is handed out, such as a vertical button's label; it starts
 * empty (null). kind tells boxes made for different slots apart.
 */
public final class ValueBox {
    public final int kind;
    public Object value;

    public ValueBox(int kind) {
        this.kind = kind;
    }
}
