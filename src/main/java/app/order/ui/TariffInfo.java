package app.order.ui;

import app.messages.Tariff;

/**
 * A tariff as the checkout shows it: the tariff, its number of seats, and whether the tariff's
 * own name replaces the title built from its vehicle type and pricing mode.
 */
public final class TariffInfo {
    public final Tariff tariff;
    public final int seats;
    public final boolean useCustomName;

    public TariffInfo(Tariff tariff, int seats, boolean useCustomName) {
        this.tariff = tariff;
        this.seats = seats;
        this.useCustomName = useCustomName;
    }
}
