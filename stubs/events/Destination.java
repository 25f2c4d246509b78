package events;

import encodings.Priority;
import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for the event-transport library's destination: the backend events go to, its extra
 * bytes and the priority they are sent with. Events for equal destinations share one stored
 * context, so equality covers all three.
 */
public final class Destination {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public Destination(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Destination)) return false;
        Destination d = (Destination) o;
        return Objects.equals(backendName, d.backendName) && Arrays.equals(extras, d.extras) && priority == d.priority;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(backendName) * 31 + Arrays.hashCode(extras)) * 31 + Objects.hashCode(priority);
    }

    @Override
    public String toString() {
        return "Destination(" + backendName + ", " + priority + ")";
    }
}
