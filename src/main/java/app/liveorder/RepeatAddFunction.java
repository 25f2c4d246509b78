/*
 * Calls addEntry on the given EntryBuilder count times with the same value and returns its
 * entries; a count of zero or less adds nothing.
 */
package app.liveorder;

import java.util.function.Function;

import app.data.EntryBuilder;

public final class RepeatAddFunction implements Function {
    public final int count;
    public final int value;

    @Override
    public final Object apply(Object input) {
        EntryBuilder builder = (EntryBuilder) input;
        for (int i = 0; i < count; i++) {
            builder.addEntry(value);
        }

        return builder.entries;
    }

    public RepeatAddFunction(final int count, final int value) {
        this.count = count;
        this.value = value;
    }
}
