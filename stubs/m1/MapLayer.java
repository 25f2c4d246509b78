package m1;

/**
 * Stand-in for the outside layout library's shrunk padding values (outside code): the padding on
 * each side of a layout, in dp, as given (start, top, end, bottom).
 */
public final class MapLayer {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public MapLayer(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
