/*
 * Pairs an ExtendedTariff with a list of services, both kept as passed.
 */
package app.order.ui;

import app.messages.ExtendedTariff;

import java.util.List;

public final class ServiceOptions {
    public final List services;
    public final ExtendedTariff tariff;

    public ServiceOptions(ExtendedTariff extendedTariff, List list) {
        this.tariff = extendedTariff;
        this.services = list;
    }
}
