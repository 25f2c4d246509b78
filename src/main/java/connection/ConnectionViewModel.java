package connection;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the socket connection the screen is using, if any; closing the session detaches its
 * handler and closes it.
 */
public final class ConnectionViewModel {
    public final AtomicReference currentConnection = new AtomicReference();
}
