/*
 * Identifies a gateway by merchant alone: equals and hashCode ignore provider, name and routes.
 * Two keys with the same merchant but different routes are therefore equal, and merchant must be
 * non-null for equals.
 */
package app.payment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import app.payment6.EntityId;

public final class GatewayKey {
    public final EntityId merchant;
    public final EntityId provider;
    public String name;
    public List routes;

    public GatewayKey(EntityId merchant, EntityId provider, String name, ArrayList routes) {
        this.merchant = merchant;
        this.provider = provider;
        this.name = name;
        // A null routes argument becomes the shared immutable empty list, so adding to routes then
        // throws an UnsupportedOperationException.
        List list = Collections.EMPTY_LIST;
        if (routes != null) {
            list = routes;
        }
        this.routes = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GatewayKey.class != obj.getClass()) {
            return false;
        }
        return this.merchant.equals(((GatewayKey) obj).merchant);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.merchant);
    }
}
