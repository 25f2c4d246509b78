package j90;

/** Stand-in for the shrunk reactive library (outside code): the action that does nothing. */
public final class c_2 implements h90.a_2 {
    @Override
    public void run() {
    }
}
