package shuffle;

/**
 * The index range a sample is drawn from: 0 to last, both included; last is -1 when there is
 * nothing to draw.
 */
public final class Bounds {
    public final int last;

    public Bounds(int last) {
        this.last = last;
    }
}
