package t20;

/**
 * Stand-in for a shrunk library interface (outside code): the secondary details a status row shows
 * beside its item. Callers only hand it on to the row.
 */
public interface StatusDetails {
}
