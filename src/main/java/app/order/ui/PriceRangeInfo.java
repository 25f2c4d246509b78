/*
 * Immutable holder for a collection of services with minimum and maximum prices typed as EntityId.
 * The collection is stored as passed.
 */
package app.order.ui;

import java.util.Collection;

import app.payment6.EntityId;

public final class PriceRangeInfo {
    public final Collection services;
    public final EntityId minPrice;
    public final EntityId maxPrice;

    public PriceRangeInfo(Collection services, EntityId minPrice, EntityId maxPrice) {
        this.services = services;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
