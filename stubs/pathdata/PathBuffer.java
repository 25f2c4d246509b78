package pathdata;

/**
 * Stand-in for the outside UI toolkit's path-data parser: the float buffer that the numbers of a
 * path's commands are read into; its owner sets its starting room.
 */
public final class PathBuffer {
    public float[] values;
}
