package app.tuple;

import java.util.AbstractList;

import text.TextBuilder;

/**
 * Fixed-size list of values, printed in the form (a,b,...).
 */
public abstract class TupleList extends AbstractList<Object> {

    public static final int ZERO_INDEX = 0;
    /** The same value as ZERO_INDEX; some callers read it under this name. */
    public static final int marker = ZERO_INDEX;
    /** The same value again, under the name the card form's MappingFunction reads to touch the class. */
    public static final int defaultValue = ZERO_INDEX;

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
