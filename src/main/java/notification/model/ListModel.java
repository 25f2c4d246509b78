/*
 * Immutable model of a list section with an icon, a title, a subtitle and a child list. It is
 * compared and hashed by all four fields.
 */
package notification.model;

import app.imaging.IntValueWrapper;
import base.MessageFormatter;
import format.FormatUtil;
import resources.IconResource;

import java.util.List;
import java.util.Objects;

final public class ListModel extends MessageFormatter {
    public final IconResource icon;
    public final String title;
    public final String subtitle;
    /**
     * Equality uses List.equals through Objects.equals, so the order of children matters.
     */
    public final List children;

    public ListModel(IntValueWrapper icon, String title, String subtitle, List children) {
        super(0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.children = children;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ListModel)) return false;
        ListModel other = (ListModel) o;
        return Objects.equals(this.icon, other.icon)
            && Objects.equals(this.title, other.title)
            && Objects.equals(this.subtitle, other.subtitle)
            && Objects.equals(this.children, other.children);
    }

    public int hashCode() {
        // The seed uses only the constants true and false, so it is the same for every instance.
        // icon, title, subtitle and children then vary the hash.
        int h = unnamed.Hashing.addBoolean(Boolean.hashCode(true) * 31, 31, false);
        // 961 is 31 × 31, the multiplier applied before subtitle is folded in.
        h = org.conscrypt.a_2.c(org.conscrypt.a_2.c((Objects.hashCode(icon) + h) * 31, 31, title), 961, subtitle);
        return Objects.hashCode(children) + h;
    }

    public String toString() {
        // Four labels, matched by index with the values.
        String[] fieldNames = "a;b;c;d".split(";");
        Class<?> cls = ListModel.class;
        Object[] values = new Object[]{icon, title, subtitle, children};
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
