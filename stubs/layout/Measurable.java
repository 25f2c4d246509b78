package layout;

/**
 * Stand-in for the UI toolkit's measurable child (outside code): measuring it under packed
 * constraints gives a Placeable; it also answers its intrinsic sizes for a given other dimension.
 */
public interface Measurable {
    Placeable measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Object getParentData();
}
