package qc;

/** Stand-in for a shrunk library class (outside code): the base of the app's immutable collections; nothing of it is called. */
public abstract class AbstractBase {
}
