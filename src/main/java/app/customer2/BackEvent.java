/*
 * Represents a back action as an ActionCode with no payload. Every instance equals every other one
 * and hashes to 0. toString prints the simple class name followed by empty brackets.
 */
package app.customer2;

import enumvalue.wrapper.ActionCode;
import app.format.MessageFormatter;
import app.text.FormatUtil;

public final class BackEvent extends MessageFormatter implements ActionCode {

    public BackEvent() {
        super(0);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BackEvent;
    }

    /**
     * The constant hash matches equals, which treats all instances as equal, so equal instances
     * always share a hash.
     */
    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        Object[] objects = new Object[0];
        String concat = "";
        Object obj;
        // No field names are listed, so split is an empty array and the loop below appends
        // nothing.
        String[] split = concat.length() != 0 ? "".split(";") : new String[0];
        Class<BackEvent> clazz = BackEvent.class;
        StringBuilder stringBuilder = new StringBuilder();
        FormatUtil.appendSimpleName(clazz, stringBuilder, "[");
        int i = 0;
        while (i < split.length) {
            obj = split[i];
            stringBuilder.append(obj);
            stringBuilder.append("=");
            stringBuilder.append(objects[i]);
            if (i != split.length - 1) {
                stringBuilder.append(", ");
            }
            i++;
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
