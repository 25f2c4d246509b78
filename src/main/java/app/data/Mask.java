/*
 * Boxes one int as a value object that compares and hashes by that int. It prints as the class
 * name with its fields in brackets.
 */
package app.data;

import message.MessageFormatter;
import textutil.FormatUtil;

/**
 * Holds a single int value.
 */
public final class Mask extends MessageFormatter {
    public final int value;

    public Mask(int value) {
        super(0);
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Mask) {
            Mask other = (Mask) o;
            if (value == other.value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Derived only from value, which keeps it consistent with equals for any two masks.
        return value * 31;
    }

    @Override
    public String toString() {
        Integer boxed = value;
        Object[] values = new Object[1];
        int i = 0;
        values[0] = boxed;
        // Names are listed in a ';'-separated key string.
        String[] names;
        if ("a".length() == 0) {
            names = new String[0];
        } else {
            // A single key name means one pass of the loop, pairing "a" with values[0], for
            // example a=3.
            names = "a".split(";");
        }
        Class<Mask> type = Mask.class;
        StringBuilder builder = new StringBuilder();
        FormatUtil.appendClassName(type, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // A comma and space are written between pairs but not after the final one.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
