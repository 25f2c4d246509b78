package x9;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Stand-in for a shrunk library class (outside code): a weak reference to a cached value, put on its queue once the value is collected. */
public class ReferenceEntry extends WeakReference<Object> {
    public ReferenceEntry(Object value, ReferenceQueue<Object> queue) {
        super(value, queue);
    }
}
