package app.tuple;

import java.util.AbstractList;

import text.TextBuilder;

/**
 * Fixed-size list of values, printed in the form (a,b,...).
 */
public abstract class TupleList extends AbstractList<Object> {

    public static final int ZERO_INDEX = 0;
    /** Read by DispatchFunction and TaskSupplier only into unused locals before building a tuple; no caller uses the value. */
    public static final int marker = 0;
    /** Read by the card form's MappingFunction only to touch the class (its comment); no caller uses the value. */
    public static final int defaultValue = 0;

    /**
     * Writes the tuple text into the builder; toString relies on this alone.
     */
    public abstract void appendTo(TextBuilder builder);

    /**
     * Final, so every tuple prints only through appendTo.
     */
    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder);
        return builder.toString();
    }

}
