/*
 * Stateless strikethrough marker shared through INSTANCE; copy returns the same object, and all
 * instances are equal with hash 0.
 */
package formatting;

public final class StrikethroughAttribute extends TextAttribute {
    public static final StrikethroughAttribute INSTANCE = new StrikethroughAttribute();

    public final TextAttribute copy() {
        return this;
    }

    public final boolean equals(Object obj) {
        // Equal to any object of exactly this class, including instances created separately.
        if (obj != null && (this == obj || StrikethroughAttribute.class == obj.getClass())) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 0;
    }

    public final String toString() {
        return "StrikethroughAttribute{}";
    }
}
