package w3;

import app.chain.o_2;

/**
 * Plain stand-in for the Compose UI toolkit's shrunk delegating node (outside code): w0 is the
 * first of the nodes it delegates to; the others follow it through their f links.
 */
public class m extends o_2 {
    public o_2 w0;
}
