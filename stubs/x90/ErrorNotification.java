package x90;

/** Stand-in for the shrunk reactive library (outside code): the error of a stream, kept in a buffer of its signals. */
public final class ErrorNotification implements java.io.Serializable {
    public final Throwable e;

    public ErrorNotification(Throwable error) {
        this.e = error;
    }
}
