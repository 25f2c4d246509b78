package parsing;

/**
 * Stand-in for the outside UI toolkit's text: a font weight from 1 to 1000; DEFAULT is the normal
 * weight, 400.
 */
public final class WeightSpec {
    public static final WeightSpec DEFAULT = new WeightSpec(400);

    public final int weight;

    public WeightSpec(int weight) {
        this.weight = weight;
    }
}
