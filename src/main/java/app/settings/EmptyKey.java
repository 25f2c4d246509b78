/*
 * Settings event with no fields. Every EmptyKey equals every other, all hash to 0, and toString
 * prints the class name through FormatUtil with empty brackets.
 */
package app.settings;

import format.FormatUtil;

import messages.MessageFormatter;

public final class EmptyKey extends MessageFormatter implements SettingsEvent {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof EmptyKey;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, because all instances are equal.
        return 0;
    }

    @Override
    public final String toString() {
        // field names come as one semicolon-separated string; this class has none
        String[] names = "".length() == 0 ? new String[0] : "".split(";");
        // The empty values array matches the empty name array, so the loop never runs and only the
        // brackets are appended.
        Object[] values = {};
        Class<EmptyKey> clazz = EmptyKey.class;
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(clazz, sb, "[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(values[i]);
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }

    public EmptyKey() {
        super(0);
    }
}
