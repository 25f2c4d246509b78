/*
 * Interface pairing access to a Handle with a close call.
 */
package app.log;

import handle.Handle;

public interface LogSession {

    Handle getHandle();

    void close();
}
