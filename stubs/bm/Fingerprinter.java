package bm;

/** Stand-in for a shrunk library interface (outside code): makes the fingerprint of the bytes under a name and version. */
public interface Fingerprinter {
    Fingerprint create(String name, byte[] bytes, int version);
}
