package estimates;

import java.util.List;
import java.util.Map;

/**
 * The trip estimations grouped for the map pins: the estimations by status and payment method,
 * and the routes they were made for.
 */
public final class GroupedEstimations {
    public final Map estimationsByStatus;
    public final List routes;

    public GroupedEstimations(Map estimationsByStatus, List routes) {
        this.estimationsByStatus = estimationsByStatus;
        this.routes = routes;
    }

    @Override
    public String toString() {
        return "GroupedEstimations{estimationsByStatus=" + estimationsByStatus + ", routes=" + routes + "}";
    }
}
