package k2;

/**
 * Stand-in for the shrunk Compose runtime (outside code): a composition local, as
 * ScreenStateFactory's default branch holds the one f2.r0_2 gives. Nothing is read through it
 * here.
 */
public class b0_2 {
}
