/*
 * Stateless underline marker shared through INSTANCE; copy returns itself, and every instance is
 * equal with hash 0, just as with StrikethroughAttribute.
 */
package formatting;

public final class UnderlineAttribute extends TextAttribute {
    public static final UnderlineAttribute INSTANCE = new UnderlineAttribute();

    public final TextAttribute copy() {
        return this;
    }

    public final boolean equals(Object obj) {
        if (obj != null && (this == obj || UnderlineAttribute.class == obj.getClass())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "UnderlineAttribute{}";
    }
}
