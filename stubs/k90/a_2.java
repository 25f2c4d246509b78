package k90;

/** Stand-in for the shrunk reactive library (outside code): a source that is also a stream, which a() gives. */
public interface a_2 {
    e90.l<Object> a();
}
