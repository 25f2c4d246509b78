package options;

/**
 * The options part of an endpoint table key (TableKey): the server entry a host was read with.
 * Endpoint discovery hands its ServerEntry values in; TableKey only compares and hashes it with
 * Objects.equals/Objects.hash, so the entry's own equality decides.
 */
public interface TableOptions {
}
