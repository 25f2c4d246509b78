package records;

/**
 * A stored payment method: the details it was saved with.
 */
public final class MethodRecord {
    public final Object details;

    public MethodRecord(Object details) {
        this.details = details;
    }
}
