/*
 * Text attribute that colours text by AccentType category; copies, equality and hashing depend
 * only on that enum value.
 */
package formatting;

import java.util.Objects;

public final class CustomColorAttribute extends TextAttribute {

    public final AccentType color;

    public CustomColorAttribute(AccentType accentType) {
        this.color = accentType;
    }

    public final TextAttribute copy() {
        return new CustomColorAttribute(this.color);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Enum constants are singletons, so comparing references is enough; two null colours count
        // as equal.
        if (obj == null || CustomColorAttribute.class != obj.getClass() || this.color != ((CustomColorAttribute) obj).color) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Objects.hashCode gives 0 for a null colour, which stays consistent with equals.
        return Objects.hashCode(this.color);
    }

    public final String toString() {
        return org.conscrypt.a_2.h("CustomColorAttribute{color=", String.valueOf(this.color), "}");
    }
}
