/*
 * Settings event carrying two strings, premise and extraTag, with value equality, a 31-based hash
 * and a field-listing toString. SettingsScreen reads them in its pickup details case to update the
 * order stream.
 */
package app.settings;

import format.FormatUtil;

import java.util.Objects;

import messages.MessageFormatter;

public final class StringPair extends MessageFormatter implements SettingsEvent {
    public final String premise;
    public final String extraTag;

    /**
     * Either string may be null. SettingsScreen normalizes both before comparing them with the
     * stream's values.
     */
    public StringPair(String str, String str2) {
        super(0);
        this.premise = str;
        this.extraTag = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringPair) {
            StringPair that = (StringPair) obj;
            return Objects.equals(this.premise, that.premise)
                    && Objects.equals(this.extraTag, that.extraTag);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is premise's hash times 31 plus extraTag's hash, where null fields count as 0.
        // For example, two null fields hash to 0.
        int h = Objects.hashCode(this.premise) * 31;
        return Objects.hashCode(this.extraTag) + h;
    }

    @Override
    public final String toString() {
        // field names come as one semicolon-separated string
        String pattern = "a;b";
        // Two names pair with two values by index, so both lists must keep the same length and
        // order.
        String[] names = pattern.length() == 0 ? new String[0] : pattern.split(";");
        Object[] values = {this.premise, this.extraTag};
        Class<StringPair> clazz = StringPair.class;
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
}
