package tasks;

/**
 * A task that finished, with the value it gave (null when it gives none).
 */
public final class TaskSuccess extends TaskResult {
    public final Object value;

    public TaskSuccess(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "TaskSuccess(" + value + ")";
    }
}
