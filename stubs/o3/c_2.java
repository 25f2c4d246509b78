package o3;

/**
 * Stand-in for the reactive library's exception helper (outside code): A rethrows the errors that
 * must never be swallowed (virtual machine errors, thread death, linkage errors).
 */
public final class c_2 {
    private c_2() {
    }

    public static void A(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
