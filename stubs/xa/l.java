package xa;

/**
 * Stand-in for the outside UI library (its shrunk name): the map of modifier-local values that a
 * node provides. e tells whether it provides the key, i gives the value for a key it provides.
 */
public abstract class l {
    /** Whether this map provides a value for the key. */
    public abstract boolean e(app.modifier.ModifierLocalKey key);

    /** The value for a key this map provides. */
    public abstract Object i(app.modifier.ModifierLocalKey key);
}
