package model;

/**
 * Data of the saved place that a notification inbox entry points at (QueueEntry.data). Rows
 * compare it with equals; EMPTY stands for an entry that carries no place.
 */
public final class PlaceData {
    public static final PlaceData EMPTY = new PlaceData();
}
