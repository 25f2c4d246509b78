package h90;

/** Stand-in for the shrunk reactive library (outside code): the action of a stream (run). Called members only. */
public interface a_2 {
    void run() throws Exception;
}
