package app.telemetry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the outside crash reporting library: the rollout assignments crash reports are
 * tagged with. updateAssignments replaces them and answers whether they changed; snapshot gives a
 * copy that later updates leave alone.
 */
public final class RolloutAssignmentStore {
    private final List<RolloutEntry> assignments = new ArrayList<>();

    public synchronized boolean updateAssignments(List<RolloutEntry> entries) {
        if (assignments.equals(entries)) {
            return false;
        }
        assignments.clear();
        assignments.addAll(entries);
        return true;
    }

    public synchronized List<RolloutEntry> snapshot() {
        return Collections.unmodifiableList(new ArrayList<>(assignments));
    }
}
