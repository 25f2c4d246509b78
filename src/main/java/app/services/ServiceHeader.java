package app.services;

import app.payment6.EntityId;

/**
 * The header of one service's section in the service list: its title and id.
 */
public final class ServiceHeader {
    public final String title;
    public final EntityId id;

    public ServiceHeader(String title, EntityId id) {
        this.title = title;
        this.id = id;
    }
}
