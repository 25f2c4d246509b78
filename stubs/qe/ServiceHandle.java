package qe;

/** Stand-in for a shrunk platform services interface (outside code): the handle of a bound service that a tag runtime keeps; nothing of it is called. */
public interface ServiceHandle {
}
