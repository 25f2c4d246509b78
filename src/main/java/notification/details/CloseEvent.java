/*
 * Signals that the details screen should close. It carries no data, so any two instances are equal
 * and every instance hashes to 0.
 */
package notification.details;

import base.MessageFormatter;
import format.FormatUtil;

final public class CloseEvent extends MessageFormatter implements NotificationEvent {
    public boolean equals(Object o) {
        return o instanceof CloseEvent;
    }

    public int hashCode() { return 0; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(CloseEvent.class, sb, "[");
        return sb.append("]").toString();
    }

    public CloseEvent() {
        super(0);
    }
}
