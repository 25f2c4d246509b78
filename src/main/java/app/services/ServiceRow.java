package app.services;

import app.payment6.ServiceCategory;

/**
 * One row of a service's section: an option of the service, tagged with the service's category.
 */
public final class ServiceRow {
    public final ServiceItem item;
    public final ServiceCategory category;

    public ServiceRow(ServiceItem item, ServiceCategory category) {
        this.item = item;
        this.category = category;
    }
}
