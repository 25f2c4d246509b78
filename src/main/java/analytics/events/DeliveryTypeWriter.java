package analytics.events;

import analytics.EventParams;

import java.util.function.Consumer;

import app.payment6.ServiceType;

/**
 * Utility class to publish delivery type to event params
 */
public final class DeliveryTypeWriter implements Consumer {

    /** The delivery type instance for this event writer */
    public final ServiceType delivery;
    /** Index in the kind table */
    public final int kind;

    /**
     * Create a new delivery type writer
     * @param instance the delivery type instance
     */
    public DeliveryTypeWriter(ServiceType instance, int kind) {
        // Kind is not range checked; any value other than 0 and 1 behaves like 1.
        this.kind = kind;
        this.delivery = instance;
    }

    @Override
    public final void accept(Object o) {
        EventParams eventParams = (EventParams) o;
        // Every kind writes delivery_type, and only kind 0 also sets source to button. A null
        // delivery throws on toString.
        switch (kind) {
            case 0:
                eventParams.putString("source", "button");
                // Copy delivery type
                eventParams.putString("delivery_type", delivery.toString());
                break;
            case 1:
                eventParams.putString("delivery_type", delivery.toString());
                break;
            default:
                eventParams.putString("delivery_type", delivery.toString());
        }
    }
}
