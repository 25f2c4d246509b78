/*
 * Text attribute naming one StyleType; copy, equals and hashCode depend only on that enum value.
 */
package formatting;

import java.util.Objects;

public final class StyleAttribute extends TextAttribute {

    public final StyleType style;

    public StyleAttribute(StyleType styleType) {
        this.style = styleType;
    }

    public final TextAttribute copy() {
        return new StyleAttribute(this.style);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Enum constants compare by reference; a different class or style is unequal, while two
        // null styles are equal.
        if (obj == null || StyleAttribute.class != obj.getClass() || this.style != ((StyleAttribute) obj).style) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Objects.hashCode returns 0 for a null style, which stays consistent with equals.
        return Objects.hashCode(this.style);
    }

    public final String toString() {
        return org.conscrypt.a_2.h("StyleAttribute{style=", String.valueOf(this.style), "}");
    }
}
