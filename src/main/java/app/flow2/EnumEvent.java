/*
 * An event wrapping a single enum value, compared and hashed by that value alone.
 * SelectTopUpMethodScreen reads the value as the chosen payment method.
 */
package app.flow2;

import java.util.Objects;

import app.message.MessageFormatter;
import app.format.FormatUtil;
import enumvalue.wrapper.ActionCode;

public final class EnumEvent extends MessageFormatter implements ActionCode {
    public final Enum value;

    public EnumEvent(Enum value) {
        super(0);
        this.value = value;
    }

    @Override
    public final String toString() {
        Object[] values = new Object[]{this.value};
        String[] names;
        // There is one name, so the output is the class prefix, then "a=", the value and "]". A
        // null value prints as "null".
        if ("a".length() == 0) {
            names = new String[0];
        } else {
            names = "a".split(";");
        }
        Class<EnumEvent> clazz = EnumEvent.class;

        StringBuilder b = new StringBuilder();
        FormatUtil.appendPrefix(clazz, b, "[");
        for (int i = 0; i < names.length; i++) {
            b.append(names[i]);
            b.append("=");
            b.append(values[i]);
            if (i != names.length - 1) {
                b.append(", ");
            }
        }
        return b.append("]").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects.equals treats two null values as equal, and hashCode gives 0 for null, which
        // keeps the two methods consistent.
        return (obj instanceof EnumEvent) && Objects.equals(this.value, ((EnumEvent) obj).value);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.value);
    }
}
