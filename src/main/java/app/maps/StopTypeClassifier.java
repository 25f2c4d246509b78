/*
 * Gives each marker a draw rank from its options' value and stores it as the marker's zIndex.
 * Driver home and unknown keys get 0, pickups 1, intermediate stops 2, dropoffs and text markers
 * 3. The driver gets 4, own location 5 and the passenger 6.
 */
package app.maps;

import java.util.function.Consumer;

import app.map.overlay.MarkerItem;

/**
 * Assigns a z-index to a marker according to its key.
 */
public final class StopTypeClassifier implements Consumer {
    @Override
    public final void accept(Object item) {
        MarkerItem markerItem = (MarkerItem) item;
        // A marker without options keeps its current z-index.
        if (markerItem.markerOptions == null) {
            return;
        }

        int rank;
        switch (markerItem.markerOptions.value) {
            case "STOP_WAYPOINT_SINGLE":
            case "STOP_WAYPOINT":
            case "MIDDLE_DROPOFF_CURRENT_LOCATION":
            case "MIDDLE_DROPOFF_LOCATION":
                rank = 2;
                break;
            case "DROPOFF_WAYPOINT":
            case "REAL_DROPOFF_LOCATION":
            case "FINAL_DROPOFF_CURRENT_LOCATION":
            case "FINAL_DROPOFF_LOCATION":
            case "CURRENT_DROPOFF_LOCATION":
            case "TEXT_MARKER":
                rank = 3;
                break;
            case "NEXT_PICKUP_LOCATION":
            case "PICKUP_WAYPOINT":
            case "PICKUP_CURRENT_LOCATION":
            case "PICKUP_LOCATION":
                rank = 1;
                break;
            case "PASSENGER_LOCATION":
                rank = 6;
                break;
            case "MY_LOCATION":
                rank = 5;
                break;
            case "DRIVER_LOCATION":
                rank = 4;
                break;
            case "DRIVER_HOME_LOCATION":
            default:
                rank = 0;
        }

        // Always stored on the item, but pushed to the renderer only when one exists.
        markerItem.zIndex = rank;

        if (markerItem.renderer != null) {
            markerItem.renderer.renderer.setZIndex(rank);
        }
    }
}
