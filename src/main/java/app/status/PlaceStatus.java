package app.status;

import app.messages.AddressMode;

/**
 * The status of the place being edited (PlaceStatusHandler kind 0 reads it). EMPTY is the status
 * with nothing loaded and carries no details; any other status carries details whose settings
 * give the address mode that says whether the stop needs an address.
 */
public final class PlaceStatus {
    public static final PlaceStatus EMPTY = new PlaceStatus();

    public Details details;

    /** What a loaded status holds: the place's settings. */
    public static final class Details {
        public Settings settings;
    }

    /** The place's settings: how its address is asked for. */
    public static final class Settings {
        public AddressMode addressMode;
    }
}
