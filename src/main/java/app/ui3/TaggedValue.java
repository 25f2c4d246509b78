/*
 * Immutable pair of an object and an int tag, each set once.
 */
package app.ui3;

public final class TaggedValue {

    public final Object value;
    public final int kind;

    public TaggedValue(Object obj, int i) {
        kind = i;
        value = obj;
    }
}
