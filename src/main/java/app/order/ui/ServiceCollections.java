/*
 * Immutable grouping of a services collection, an options collection and one enabled flag, with
 * both collections stored as passed.
 */
package app.order.ui;

import java.util.Collection;

public final class ServiceCollections {
    public final Collection services;
    public final Collection options;
    public final boolean enabled;

    public ServiceCollections(Collection services, Collection options, boolean enabled) {
        this.services = services;
        this.options = options;
        this.enabled = enabled;
    }
}
