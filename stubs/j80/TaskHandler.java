package j80;

/** Stand-in for a shrunk library interface (outside code): handles a task handed to it. */
public interface TaskHandler {
    void handle(s80.Task task);
}
