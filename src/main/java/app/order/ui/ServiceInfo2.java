/*
 * Holds an ExtendedTariff, a custom-name flag and a passenger count, and renders them as text
 * starting with ServiceInfo{ tariff=.
 */
package app.order.ui;

import app.messages.ExtendedTariff;

import formatting.MessageFormatter;

public final class ServiceInfo2 {
    public final int passengersCount;
    public final ExtendedTariff tariff;
    public final boolean useCustomName;

    public ServiceInfo2(ExtendedTariff extendedTariff, boolean useCustomName, int i) {
        this.tariff = extendedTariff;
        this.useCustomName = useCustomName;
        this.passengersCount = i;
    }

    @Override
    public final String toString() {
        // A null tariff prints as null instead of throwing.
        String valueOf = String.valueOf(this.tariff);
        StringBuilder sb2 = new StringBuilder("ServiceInfo{ tariff=");
        sb2.append(valueOf);
        sb2.append(", useCustomName=");
        sb2.append(this.useCustomName);
        sb2.append(", passengersCount=");
        // The count, the closing brace and the builder go to MessageFormatter.appendWithSuffix,
        // whose return value is the final text.
        return MessageFormatter.appendWithSuffix(this.passengersCount, "}", sb2);
    }
}
