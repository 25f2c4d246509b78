/*
 * Holds six values for a wallet entry, two EntityIds, three Longs and a String, in final fields
 * that the constructor sets once, storing the references as given without checks.
 */
package wallet;

import app.payment6.EntityId;

public final class WalletRecord {
    public final EntityId walletId;
    public final Long amount;
    public final Long createdAt;
    public final EntityId relatedId;
    public final Long updatedAt;
    public final String description;

    public WalletRecord(
            EntityId walletId, Long amount,
            Long createdAt, EntityId relatedId,
            Long updatedAt, String description) {
        this.walletId = walletId;
        this.amount = amount;
        this.createdAt = createdAt;
        this.relatedId = relatedId;
        this.updatedAt = updatedAt;
        this.description = description;
    }
}
