package app.log;

import java.io.OutputStream;

/**
 * A logging session that exposes its handle and is ended by calling close.
 */
public interface LogSession {

    OutputStream getHandle();

    void close();
}
