package buffers;

import java.util.ArrayDeque;

/**
 * Records waiting to be sent, oldest first. The repository clears them when sending is turned off
 * and puts restored ones back in front.
 */
public final class RecordBuffer {
    public final ArrayDeque records = new ArrayDeque();
}
