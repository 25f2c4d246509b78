package handle;

import java.io.IOException;

/**
 * What a log session hands out as its handle: the socket connection writes a message to it,
 * flushes it, and closes it after every attempt.
 */
public interface Handle {

    void flush() throws IOException;

    void close() throws IOException;
}
