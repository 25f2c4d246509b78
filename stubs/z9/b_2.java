package z9;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the image library's disk-cache write lock (outside code): the lock of one key, and
 * how many threads hold or wait for it (b).
 */
public final class b_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
