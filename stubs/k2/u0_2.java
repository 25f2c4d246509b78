package k2;

/** Stand-in for the shrunk Compose runtime (outside code): the kind of the marker of an empty remembered slot. */
public class u0_2 {
}
