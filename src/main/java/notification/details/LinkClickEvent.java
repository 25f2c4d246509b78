/*
 * Signals a tap on the notification's link. It carries no data, so every instance equals every
 * other and hashCode is always 0 to match.
 */
package notification.details;

import base.MessageFormatter;
import format.FormatUtil;

final public class LinkClickEvent extends MessageFormatter implements NotificationEvent {
    public boolean equals(Object o) {
        return o instanceof LinkClickEvent;
    }

    public int hashCode() { return 0; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(LinkClickEvent.class, sb, "[");
        return sb.append("]").toString();
    }

    public LinkClickEvent() {
        super(0);
    }
}
