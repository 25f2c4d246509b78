package geometry;

/**
 * Stand-in for the outside UI toolkit's transform matrix handed to a text input's local-to-screen
 * callback: 16 values, a 4x4 matrix in row-major order, which the receiver changes in place.
 */
public final class LayoutCoordinates {
    public final float[] matrix;

    public LayoutCoordinates(float[] matrix) {
        this.matrix = matrix;
    }
}
