package analytics;

import java.util.HashMap;

/**
 * Parameters of one analytics event, filled by the event's writer: text values in strings and
 * numbers in values. The sink receives both maps as they stand after the writer ran.
 */
public final class EventParams {
    /** Text parameters by key */
    public final HashMap strings = new HashMap();
    /** Numeric parameters by key; writers put Double values here directly. */
    public final HashMap values = new HashMap();
    /** Revenue the event reports, null for none */
    public Double amount;
    /** Currency code of amount */
    public String currency;

    /** Puts a text value; a null value leaves the key out. */
    public final void putString(String key, String value) {
        if (value != null) {
            strings.put(key, value);
        }
    }

    /** Puts a number; a null number leaves the key out. */
    public final void putNumber(String key, Double value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    /** Puts a flag as the text "true" or "false". */
    public final void putFlag(boolean flag, String key) {
        strings.put(key, flag ? "true" : "false");
    }

    /** Puts the text of an object, such as an enum constant's name; a null object leaves the key out. */
    public final void putValue(Object value, String key) {
        if (value != null) {
            strings.put(key, value.toString());
        }
    }

    /** Same as putValue. */
    public final void putItem(Object value, String key) {
        putValue(value, key);
    }
}
