package qe;

/** Stand-in for a shrunk Play services interface (outside code): the handle of a bound service that a tag runtime keeps; nothing of it is called. */
public interface ServiceHandle {
}
