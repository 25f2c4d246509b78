/*
 * Base for place tags, holding a mutable label and a fixed integer kind.
 */
package app.places;

public abstract class PlaceTag {
    public final int kind;
    public String label;

    public PlaceTag(String str, int i) {
        this.kind = i;
        this.label = str;
    }

    @Override
    public String toString() {
        // Only kind 2 prints the label; every other kind falls back to the default Object string.
        switch (this.kind) {
            case 2:
                return this.label;
            default:
                return super.toString();
        }
    }
}
