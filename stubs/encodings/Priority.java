package encodings;

/**
 * Stand-in for the outside event transport library: how urgently events for a destination are
 * sent.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
