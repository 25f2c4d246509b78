package analytics.events;

import analytics.EventParams;

import java.util.function.Consumer;

/**
 * Utility class to publish an event parameter which is just a string value;
 * used for saving some Strings without creating a class for each one of them.
 */
public final class StringEventWriter implements Consumer {
    /** Type of the instance */
    public final int kind;
    /** Text value to be added to the event params */
    public final String value;

    /**
     * Create a new string event writer instance
     * @param s the value that this writer will put as parameter in the event
     */
    public StringEventWriter(String s, int kind) {
        value = s;
        this.kind = kind;
    }

    @Override
    public final void accept(Object o) {
        EventParams eventParams = (EventParams) o;
        String field = null;
        // Kind 3, negative kinds and kinds above 6 all map to phone_countrycode. The default label
        // sits before cases 4 to 6 but only catches unmatched kinds.
        switch (kind) {
            case 0: field = "menu_item_name";
                break;
            case 1: field = "name";
                break;
            case 2: field = "SOS_click_order_state ";
                break;
            case 3: // Fall through
            default: field = "phone_countrycode";
                break;
            case 4: field = "trigger_id";
                break;
            case 5: field = "verification_error_local";
                break;
            case 6: field = "verification_error_server";
                break;
        }
        // Field is never null here because the default branch assigns it.
        eventParams.putString(field, value);
    }
}
