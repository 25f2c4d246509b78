package app.entry;

import app.payment6.EntityId;

/**
 * The id the top-up screen's ownership function is applied to (OwnershipRefreshState.apply_2): an
 * EntityId, as it hands it to the entry and account lookups, which take EntityIds.
 */
public final class EntryId extends EntityId {
}
