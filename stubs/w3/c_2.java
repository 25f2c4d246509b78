package w3;

import java.util.HashSet;

import app.chain.o_2;
import app.modifier.ModifierLocalNode;

/**
 * Plain stand-in for the Compose UI toolkit's shrunk node that runs an older-style modifier element
 * (outside code): v0 is the element it runs, x0 the modifier-local keys the element has read.
 */
public class c_2 extends o_2 implements ModifierLocalNode {
    public Object v0;
    public final HashSet<Object> x0 = new HashSet<>();
}
