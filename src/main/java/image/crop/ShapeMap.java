/*
 * Builds two case-number tables, each sized by its enum's value count. In the frame table, index 0
 * maps to 1, index 2 to 2, index 3 to 3 and index 1 to 4. In the corner table, index 1 maps to 1
 * and index 0 to 2. Unset slots stay 0.
 */
package image.crop;

// Maps shape ordinals to switch case numbers.
public abstract class ShapeMap {
    public static final int[] $SwitchMap$image$crop$FrameShape;
    public static final int[] $SwitchMap$image$crop$CornerShape;

    static {
        int[] frameShapeMap = new int[FrameShape.values().length];
        try {
            // The RECTANGLE read only touches the constant. The index written is a fixed literal
            // rather than an ordinal() call, so the table depends on the enum's declaration order.
            FrameShape shape = FrameShape.RECTANGLE;
            frameShapeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            FrameShape shape = FrameShape.RECTANGLE;
            frameShapeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FrameShape shape = FrameShape.RECTANGLE;
            frameShapeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            FrameShape shape = FrameShape.RECTANGLE;
            frameShapeMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$image$crop$FrameShape = frameShapeMap;
        // Same scheme as the frame table, with its own fixed indexes.
        int[] cornerShapeMap = new int[CornerShape.values().length];
        try {
            CornerShape shape = CornerShape.RECTANGLE;
            cornerShapeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CornerShape shape = CornerShape.RECTANGLE;
            cornerShapeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$image$crop$CornerShape = cornerShapeMap;
    }
}
