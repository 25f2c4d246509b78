package app.model;

import app.payment6.EntityId;

/**
 * Something the server identifies by id; ties in any other order are broken by comparing ids.
 */
public interface Entity {
    EntityId getId();
}
