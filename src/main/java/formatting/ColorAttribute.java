/*
 * Text attribute holding one colour integer; copies, equality and hashing depend only on that
 * value.
 */
package formatting;

import camera.StringFormatter;

public final class ColorAttribute extends TextAttribute {

    public final int argbColor;

    public ColorAttribute(int argbColor) {
        this.argbColor = argbColor;
    }

    public final TextAttribute copy() {
        return new ColorAttribute(this.argbColor);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality needs the exact same class and the same integer.
        if (obj == null || ColorAttribute.class != obj.getClass() || this.argbColor != ((ColorAttribute) obj).argbColor) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode is the value itself, so the hash equals argbColor.
        return Integer.valueOf(this.argbColor).hashCode();
    }

    public final String toString() {
        return StringFormatter.concat(this.argbColor, "ColorAttribute{argbColor=", "}");
    }
}
