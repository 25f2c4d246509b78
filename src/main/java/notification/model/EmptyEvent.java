/*
 * Event with no payload. equals holds for any two instances and hashCode returns 0 for all of
 * them, so equal objects keep equal hashes.
 */
package notification.model;

import base.MessageFormatter;
import format.FormatUtil;

final public class EmptyEvent extends MessageFormatter implements Event {
    public boolean equals(Object o) {
        return o instanceof EmptyEvent;
    }

    public int hashCode() { return 0; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(EmptyEvent.class, sb, "[");
        return sb.append("]").toString();
    }

    public EmptyEvent() {
        super(0);
    }
}
