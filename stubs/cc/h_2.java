package cc;

import app.chain.o_2;

/**
 * Plain stand-in for the Compose UI toolkit's shrunk modifier chain of a layout node (outside
 * code): g is its first node and f its last; the nodes between are linked through e and f.
 */
public class h_2 {
    public o_2 g;
    public o_2 f;
}
