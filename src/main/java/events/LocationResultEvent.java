package events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An event the waypoint selection screen sends to CustomerSelectWaypointPresenter: a
 * LocationResultAction with its payload. The presenter casts what it is sent to this type and
 * reads the action and payload.
 */
public final class LocationResultEvent extends EnumAndPayload {

    public LocationResultEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
