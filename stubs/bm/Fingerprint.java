package bm;

/** Stand-in for a shrunk library interface (outside code): the fingerprint of a device or key, as text. */
public interface Fingerprint {
    String value();
}
