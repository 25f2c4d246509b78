package app.decode;

import parsing.FamilySpec;
import parsing.FareTypeValue;
import parsing.FareValue;
import parsing.WeightSpec;

/**
 * Stand-in for the UI toolkit's span style (outside code the app's text is drawn with): the font
 * family, weight, style and synthesis of a run of text. A field left null takes the default when
 * the text is resolved; the app reads the four fields to pick the font.
 */
public final class Annotation2 {
    public final FamilySpec family;
    public final WeightSpec weight;
    /** The font style (normal or italic), by its value. */
    public final FareValue fare;
    /** The font synthesis allowed, by its value. */
    public final FareTypeValue fareType;

    public Annotation2(FamilySpec family, WeightSpec weight, FareValue fare, FareTypeValue fareType) {
        this.family = family;
        this.weight = weight;
        this.fare = fare;
        this.fareType = fareType;
    }

    /** A span that sets nothing: every part takes the default. */
    public Annotation2() {
        this(null, null, null, null);
    }
}
