package app.args;

/**
 * Arguments a screen is opened with. The waypoint editor reads type, which picks its step, and
 * count, the number of stops that step allows.
 */
public final class ScreenArgs {
    public final int type;
    public final int count;

    public ScreenArgs(int type, int count) {
        this.type = type;
        this.count = count;
    }
}
