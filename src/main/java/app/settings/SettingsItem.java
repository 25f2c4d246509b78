/*
 * Immutable value of one icon and seven strings, with field-by-field equality, a 31-based hash and
 * a toString listing each field. SettingsScreen builds one for pickup details by position: close
 * icon, close text, title, premise value, premise label, extra info value, extra info label and
 * confirm text. The field names do not describe those values. disableUntilRefresh holds the
 * premise value, and flow holds the confirm text.
 */
package app.settings;

import format.FormatUtil;

import icons.IconResource;

import app.imaging.IntValueWrapper;

import java.util.Objects;

import messages.MessageFormatter;

public final class SettingsItem extends MessageFormatter {
    public final IconResource icon;
    public final String title;
    public final String subtitle;
    public final String disableUntilRefresh;
    public final String hint;
    public final String eventType;
    public final String flowTag;
    public final String flow;

    /**
     * Arguments are stored in order with no null checks. The icon arrives as an IntValueWrapper
     * and is kept as an IconResource.
     */
    public SettingsItem(IntValueWrapper iIntegerMap, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        super(0);
        this.icon = iIntegerMap;
        this.title = str;
        this.subtitle = str2;
        this.disableUntilRefresh = str3;
        this.hint = str4;
        this.eventType = str5;
        this.flowTag = str6;
        this.flow = str7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SettingsItem) {
            SettingsItem that = (SettingsItem) obj;
            // Objects.equals treats two nulls as equal and otherwise calls equals, so an item with
            // null strings still equals an identical one.
            return Objects.equals(this.icon, that.icon)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.subtitle, that.subtitle)
                && Objects.equals(this.disableUntilRefresh, that.disableUntilRefresh)
                && Objects.equals(this.hint, that.hint)
                && Objects.equals(this.eventType, that.eventType)
                && Objects.equals(this.flowTag, that.flowTag)
                && Objects.equals(this.flow, that.flow);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from icon's hash times 31 and folds title through flowTag with
        // org.conscrypt.a_2.c, passing 31 each time. flow's hash is added last with no further
        // multiply, and null fields hash to 0 through Objects.hashCode.
        int h = org.conscrypt.a_2.c(org.conscrypt.a_2.c(org.conscrypt.a_2.c(org.conscrypt.a_2.c(org.conscrypt.a_2.c(org.conscrypt.a_2.c(Objects.hashCode(this.icon)
                * 31, 31, this.title), 31, this.subtitle), 31, this.disableUntilRefresh), 31, this.hint), 31, this.eventType), 31, this.flowTag);
        return Objects.hashCode(this.flow) + h;
    }

    @Override
    public final String toString() {
        // field names come as one semicolon-separated string
        String pattern = "a;b;c;d;e;f;i;v";
        // Eight names pair with eight values by index, so both lists must keep the same length and
        // order.
        String[] names = pattern.length() == 0 ? new String[0] : pattern.split(";");
        Object[] values = {this.icon, this.title, this.subtitle, this.disableUntilRefresh,
                this.hint, this.eventType, this.flowTag, this.flow};
        Class<SettingsItem> clazz = SettingsItem.class;
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(clazz, sb, "[");
        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]);
            sb.append("=");
            sb.append(values[i]);
            // Separators go between entries only, never after the last one.
            if (i != names.length - 1) {
                sb.append(", ");
            }
        }
        return sb.append("]").toString();
    }
}
