package ln;

/** Stand-in for a shrunk library enum (outside code): the scheme of a URL. */
public enum Scheme {
    HTTP, HTTPS
}
