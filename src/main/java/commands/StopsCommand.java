package commands;

/**
 * The events CustomerEditStops sends to its view inside an AddressEvent: the last drop-off cannot
 * be deleted (no data), the stops to show (the places), and whether another stop may be added
 * (Boolean).
 */
public enum StopsCommand {
    NOTIFY_CANT_DELETE_POINT,
    SHOW_STOPS,
    ALLOW_ADD
}
