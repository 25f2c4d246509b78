package layout;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the UI toolkit's measured child (outside code): its measured width and height, the
 * data its parent attached, and placing it at a packed position (x high, y low 32 bits).
 */
public abstract class Placeable {
    public int width;
    public int height;

    public Object getParentData() {
        return null;
    }

    protected abstract void placeAt(long position, float zIndex, Function1 layerBlock);
}
