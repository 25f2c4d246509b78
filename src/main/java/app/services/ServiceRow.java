package app.services;

import app.payment6.ServiceCategory;
import fares.FareInfo;

/**
 * One row of a service's section: a fare row of the service, tagged with the service's category.
 */
public final class ServiceRow {
    public final FareInfo item;
    public final ServiceCategory category;

    public ServiceRow(FareInfo item, ServiceCategory category) {
        this.item = item;
        this.category = category;
    }
}
