package analytics.events;

import analytics.EventParams;

import java.util.function.Consumer;

/**
 * Utility class to publish information about a drop-off address in events
 */
public final class DestinationEventWriter implements Consumer {

    /** Index of the drop-off address, or the type code for kind 1 */
    public final int index;
    /**
     * Selects what accept writes: 0 destination index, 1 type, 2 drop-off index, 3 drop-off count,
     * anything else the request attempt.
     */
    public final int kind;

    /**
     * Create a consumer for a drop-off index
     * @param i the index (or type code) published by this writer
     * @param kind which parameter is published
     */
    public DestinationEventWriter(int i, int kind) {
        this.index = i;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        EventParams eventParams = (EventParams) o;
        switch (kind) {
            case 0:
                // One-based index published here
                eventParams.values.put("destination_index", (double) (index + 1));
                break;
            case 1:
                String value;
                switch (index) {
                    case 1: value = "add_new"; break;
                    case 2: value = "add_home"; break;
                    case 3: value = "add_work"; break;
                    case 4: value = "saved"; break;
                    case 5: value = "recent"; break;
                    // Only type codes 1 to 5 are accepted; any other code throws
                    // NullPointerException.
                    default: throw null;
                }
                eventParams.putString("type", value);
                break;
            case 2:
                // One-based index published here
                eventParams.values.put("order_dropoff_index", (double) (index + 1));
                break;
            case 3:
                // Published as index minus one; for example, 3 gives a count of 2.
                eventParams.values.put("order_dropoff_count", (double) (index - 1));
                break;
            default:
                // Request index
                eventParams.values.put("request_attempt", (double) index);
        }

    }
}
