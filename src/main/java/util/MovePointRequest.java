package util;

/**
 * A drag of one stop in the stop list: the position it was taken from and the one it was dropped
 * at.
 */
public final class MovePointRequest {
    public final Object from;
    public final Object to;

    public MovePointRequest(Object from, Object to) {
        this.from = from;
        this.to = to;
    }
}
