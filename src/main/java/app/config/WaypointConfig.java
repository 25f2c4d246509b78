package app.config;

/**
 * How the stops editor is opened: CustomerEditWaypointsScreen reads type (mapped to the step it
 * starts with) and count (how many stops the stop step allows).
 */
public class WaypointConfig {
    public final int type;
    public final int count;

    public WaypointConfig(int type, int count) {
        this.type = type;
        this.count = count;
    }
}
