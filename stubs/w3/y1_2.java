package w3;

/** Plain stand-in for the Compose UI toolkit's shrunk last node of a modifier chain (outside code). */
public class y1_2 extends app.chain.o_2 {
}
