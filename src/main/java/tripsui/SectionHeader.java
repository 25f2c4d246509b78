package tripsui;

/**
 * The header of one section of the trips list: kind 1 heads the trips picked for the current
 * selection, kind 2 the other trips. The list shows each header above its section's items; two
 * headers of the same kind are the same header.
 */
public final class SectionHeader {
    public final int kind;

    public SectionHeader(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SectionHeader && ((SectionHeader) obj).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public String toString() {
        return "SectionHeader(" + kind + ")";
    }
}
