package pendings;

/**
 * Stand-in for the outside reactive library: a completion that converts itself to a pending
 * result directly.
 */
public interface Convertible {
    reactive.Pending toPending();
}
