/*
 * Event carrying one enum status. Two instances are equal exactly when their statuses are equal,
 * and either status may be null.
 */
package notification.model;

import base.MessageFormatter;
import format.FormatUtil;

import java.util.Objects;

final public class StatusEvent extends MessageFormatter implements Event {
    public final Enum status;

    public StatusEvent(Enum status) {
        super(0);
        this.status = status;
    }

    public boolean equals(Object o) {
        if (!(o instanceof StatusEvent)) return false;
        StatusEvent other = (StatusEvent) o;
        return Objects.equals(this.status, other.status);
    }

    /**
     * Objects.hashCode yields 0 for a null status, the same value the events without a payload
     * return.
     */
    public int hashCode() { return Objects.hashCode(this.status); }

    public String toString() {
        // There is only one label, so the loop appends no separator.
        String[] fieldNames = "a".split(";");
        Class<?> cls = StatusEvent.class;
        Object[] values = new Object[]{status};
        StringBuilder sb = new StringBuilder();
        FormatUtil.appendClassName(cls, sb, "[");
        for (int i = 0; i < fieldNames.length; ++i) {
            sb.append(fieldNames[i]);
            sb.append("=");
            sb.append(values[i]);
            if (i != fieldNames.length - 1) sb.append(", ");
        }
        return sb.append("]").toString();
    }
}
