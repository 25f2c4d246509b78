package analytics.events;

import analytics.EventParams;

import java.util.function.Consumer;

/**
 * Put information about carousel page or element being selected
 */
public final class SelectionWriter implements Consumer {

    /** Whether the event is select or unselect */
    public final boolean value;
    /** The index of the page */
    public final int index;

    /**
     * Arguments are index then flag, the reverse of the order the fields are assigned in.
     */
    public SelectionWriter(int i, boolean flag) {
        value = flag;
        index = i;
    }

    @Override
    public final void accept(Object o) {
        EventParams writer = (EventParams) o;
        // Enable/disable flag
        writer.putFlag(value, "selected");
        // Published one-based, so page index 0 is written as 1.
        writer.values.put("index", (double) (index + 1));
    }
}
