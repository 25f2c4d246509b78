package bh;

/** Stand-in for the shrunk components library (outside code): a dependency that may become available later. */
public interface p_2 {
}
