/*
 * Immutable description of one action entry: an enum kind, an icon and a label. Equality covers
 * all three, and toString pairs short labels with the values by index.
 */
package notification.model;

import app.imaging.IntValueWrapper;
import base.MessageFormatter;
import format.FormatUtil;
import resources.IconResource;

import java.util.Objects;

final public class ActionModel extends MessageFormatter {
    public final Enum kind;
    public final IconResource icon;
    public final String label;

    /**
     * The icon parameter is an IntValueWrapper stored as an IconResource, so the former must be
     * assignable to the latter.
     */
    public ActionModel(Enum kind, IntValueWrapper icon, String label) {
        super(0);
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ActionModel)) return false;
        ActionModel other = (ActionModel) o;
        return Objects.equals(this.kind, other.kind)
            && Objects.equals(this.icon, other.icon)
            && Objects.equals(this.label, other.label);
    }

    public int hashCode() {
        // The seed is a constant, Boolean.hashCode(true) × 31 = 1231 × 31 = 38161, so only kind,
        // icon and label change the result.
        int h = Boolean.hashCode(true) * 31;
        h = (Objects.hashCode(kind) + h) * 31;
        return org.conscrypt.a_2.c((Objects.hashCode(icon) + h) * 31, 31, label);
    }

    public String toString() {
        String[] fieldNames = "a;b;c".split(";");
        Class<?> cls = ActionModel.class;
        Object[] values = new Object[]{kind, icon, label};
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
