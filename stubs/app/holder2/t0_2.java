package app.holder2;

/**
 * Stand-in for the shrunk recycler-view library (outside code): the state of a list that is handed
 * to its decorations while it lays out and draws.
 */
public class t0_2 {
}
