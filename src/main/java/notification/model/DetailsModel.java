/*
 * Immutable model holding an icon, an expanded flag, an enabled flag, a title, a subtitle, a
 * footer and a list of items. All seven fields take part in equals, hashCode and toString.
 */
package notification.model;

import app.imaging.IntValueWrapper;
import base.MessageFormatter;
import format.FormatUtil;
import resources.IconResource;

import java.util.List;
import java.util.Objects;

final public class DetailsModel extends MessageFormatter {
    public final IconResource icon;
    public final boolean expanded;
    public final String title;
    public final boolean enabled;
    public final String subtitle;
    public final String footer;
    /**
     * Compared with Objects.equals, which for a java.util.List means the same elements in the same
     * order.
     */
    public final List items;

    public DetailsModel(IntValueWrapper icon, boolean expanded, String title, boolean enabled,
                        String subtitle, String footer, List items) {
        super(0);
        this.icon = icon;
        this.expanded = expanded;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.footer = footer;
        this.items = items;
    }

    public boolean equals(Object o) {
        if (!(o instanceof DetailsModel)) return false;
        DetailsModel other = (DetailsModel) o;
        // The two booleans are compared first, as primitives. The rest go through Objects.equals,
        // so null fields are allowed.
        return this.expanded == other.expanded
            && this.enabled == other.enabled
            && Objects.equals(this.icon, other.icon)
            && Objects.equals(this.title, other.title)
            && Objects.equals(this.subtitle, other.subtitle)
            && Objects.equals(this.footer, other.footer)
            && Objects.equals(this.items, other.items);
    }

    public int hashCode() {
        // Seeded from expanded (Boolean.hashCode gives 1231 for true and 1237 for false) times 31.
        // Then enabled, icon, title, subtitle, footer and items are folded in, matching the fields
        // equals checks.
        int h = unnamed.Hashing.addBoolean(Boolean.hashCode(expanded) * 31, 31, enabled);
        h = org.conscrypt.a_2.c(org.conscrypt.a_2.c(org.conscrypt.a_2.c((Objects.hashCode(icon) + h) * 31, 31, title),
                31, subtitle), 31, footer);
        return Objects.hashCode(items) + h;
    }

    public String toString() {
        // Seven labels for seven values, matched by index.
        String[] fieldNames = "a;b;c;d;e;f;i".split(";");
        Class<?> cls = DetailsModel.class;
        Object[] values = new Object[]{icon, expanded, title, enabled, subtitle, footer, items};
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(cls, sb, "[");
        for (int i = 0; i < fieldNames.length; ++i) {
            sb.append(fieldNames[i]);
            sb.append("=");
            sb.append(values[i]);
            if (i != fieldNames.length - 1) sb.append(", ");
        }
        return sb.append("]").toString();
    }
}
