package stream;

import java.io.FilterInputStream;

/**
 * Stand-in for the I/O library's stream view of a buffered source (outside code): reading it
 * consumes the SourceBuffer's bytes. Decoders pass kind 1, the buffered source's own stream; the
 * kind is not read.
 */
public final class InputStreamAdapter extends FilterInputStream {
    public InputStreamAdapter(SourceBuffer buffer, int kind) {
        super(buffer);
    }
}
