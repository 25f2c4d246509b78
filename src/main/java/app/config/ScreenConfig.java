package app.config;

/**
 * What the stops editor is opened with from MultiScreenProvider: it is cast from the third value
 * and handed to CustomerEditWaypointsScreen as that screen's WaypointConfig, so it is one kind of
 * WaypointConfig and carries nothing more.
 */
public class ScreenConfig extends WaypointConfig {
    public ScreenConfig(int type, int count) {
        super(type, count);
    }
}
