package pk;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Stand-in for the image library's pool of spare write locks (outside code): a, the locks kept for
 * reuse.
 */
public final class a_2 {
    public final Queue<z9.b_2> a = new ArrayDeque<>();
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
