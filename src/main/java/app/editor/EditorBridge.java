package app.editor;

import app.customer.waypoint.CustomerEditWaypointsScreen;
import app.factory2.ScreenLaunchConsumer;
import app.factory2.TransitionSupplier;

/**
 * The waypoint editor the edit-waypoints screen reaches through its ObservableFactory (editor).
 * Deleting a stop asks it to open the delete step: requestDelete gets the screen, the transition
 * for the stop's index and the consumer that launches the result screen, and returns the
 * e90.g_2 the screen filters and subscribes to (CustomerEditWaypointsScreen, delete action).
 */
public interface EditorBridge {
    e90.g_2 requestDelete(CustomerEditWaypointsScreen screen, TransitionSupplier transition,
            ScreenLaunchConsumer launcher);
}
