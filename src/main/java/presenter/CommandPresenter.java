package presenter;

/**
 * A presenter that takes commands for its screen: sendCommand hands the screen a command with its
 * data. PlacesSourceFactory holds its waypoint presenter (CustomerSelectWaypointPresenter) as one
 * and sends it the point state (SET_POINT_STATE with WORKING or IDLE).
 */
public interface CommandPresenter {
    void sendCommand(Enum type, Object data);
}
