/*
 * Wraps one string as a key compared by value: equals and hashCode depend only on value, and
 * toString prints it as a bracketed field list.
 */
package app.ui.events;

import app.format.MessageFormatter;
import app.strings.FormatUtil;

import java.util.Objects;

public final class SingleValueKey extends MessageFormatter {

    public final String value;

    public SingleValueKey(String s) {
        super(0);
        this.value = s;
    }

    @Override
    public boolean equals(Object object) {
        // Two keys with null values are equal, because Objects.equals treats two nulls as equal.
        if (object instanceof SingleValueKey)
            if (Objects.equals(value, ((SingleValueKey)object).value))
                return true;
        return false;
    }

    @Override
    public int hashCode() {
        // The condition is always true, so result is 1231; with a null value the hash is 31 * 1231
        // + 0 = 38161.
        int result = true ? 1231 : 1237;
        return 31 * result + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // The field list is the fixed string "a", so the split yields one name and the loop prints
        // a=value once, with no comma.
        String fields = "a";
        Object[] values = new Object[]{value};
        String[] fieldArray;
        if (fields.length() == 0)
            fieldArray = new String[0];
        else
            fieldArray = fields.split(";");
        StringBuilder builder = new StringBuilder();
        FormatUtil.appendClassName(getClass(), builder, "[");
        for (int i = 0; i < fieldArray.length; i++) {
            builder.append(fieldArray[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != fieldArray.length - 1) builder.append(", ");
        }
        builder.append("]");
        return builder.toString();
    }
}
