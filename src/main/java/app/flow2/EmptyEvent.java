/*
 * An event with no data. All instances are equal to each other, and hashCode returns the constant
 * 0 to stay consistent with that. SelectTopUpMethodScreen closes without a selection when it
 * receives one.
 */
package app.flow2;

import app.message.MessageFormatter;
import app.format.FormatUtil;
import enumvalue.wrapper.ActionCode;

public final class EmptyEvent extends MessageFormatter implements ActionCode {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyEvent;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        Object[] values = new Object[0];
        String[] names;
        // The name list is empty, so the loop appends nothing and the text is the class prefix
        // followed directly by "]".
        if ("".length() == 0) {
            names = new String[0];
        } else {
            names = "".split(";");
        }
        Class<EmptyEvent> clazz = EmptyEvent.class;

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

    public EmptyEvent() {
        super(0);
    }
}
