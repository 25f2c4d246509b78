/*
 * Asks the details presenter to clear its pending link and rebuild the state. Instances hold no
 * data, so all of them compare equal and hash to 0.
 */
package notification.details;

import base.MessageFormatter;
import format.FormatUtil;

final public class ResetEvent extends MessageFormatter implements NotificationEvent {
    public ResetEvent() {
        super(0);
    }

    public boolean equals(Object o) {
        return o instanceof ResetEvent;
    }

    public int hashCode() { return 0; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(ResetEvent.class, sb, "[");
        return sb.append("]").toString();
    }
}
