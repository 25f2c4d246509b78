package j$.util.stream;

import java.util.List;
import java.util.stream.Stream;

/**
 * Stand-in for the Java library desugaring runtime (outside code): its helper that gives older
 * Android versions Stream.toList. RideOptionSorter collects its custom order through it; the
 * list is the stream's elements in order, unmodifiable, as Stream.toList gives.
 */
public final class Stream$_EL {
    private Stream$_EL() {
    }

    public static List toList(Stream stream) {
        return stream.toList();
    }
}
