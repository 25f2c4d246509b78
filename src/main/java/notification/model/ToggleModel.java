/*
 * Immutable model of a toggle row: a ThemeMode type, an icon, a label and a checked flag. It is
 * compared and hashed by all four fields.
 */
package notification.model;

import app.flow2.ThemeMode;
import app.imaging.IntValueWrapper;
import base.MessageFormatter;
import format.FormatUtil;
import resources.IconResource;

import java.util.Objects;

final public class ToggleModel extends MessageFormatter {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly; the other fields
     * go through Objects instead.
     */
    public final ThemeMode type;
    public final IconResource icon;
    public final String label;
    public final boolean checked;

    public ToggleModel(ThemeMode type, IntValueWrapper icon, String label, boolean checked) {
        super(0);
        this.type = type;
        this.icon = icon;
        this.label = label;
        this.checked = checked;
    }

    public boolean equals(Object o) {
        if (!(o instanceof ToggleModel)) return false;
        ToggleModel other = (ToggleModel) o;
        return this.checked == other.checked
            && this.type.equals(other.type)
            && Objects.equals(this.icon, other.icon)
            && Objects.equals(this.label, other.label);
    }

    public int hashCode() {
        // Seeded from checked (1231 if true, 1237 if false) times 31. A constant false is then
        // added via Hashing.addBoolean, followed by type, icon and label in turn.
        int h = unnamed.Hashing.addBoolean(Boolean.hashCode(checked) * 31, 31, false);
        h = (type.hashCode() + h) * 31;
        h = (Objects.hashCode(icon) + h) * 31;
        return Objects.hashCode(label) + h;
    }

    public String toString() {
        // Four labels for four values, so changing a field means changing both arrays together.
        String[] fieldNames = "a;b;c;d".split(";");
        Class<?> cls = ToggleModel.class;
        Object[] values = new Object[]{type, icon, label, checked};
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
