package app.fling;

/**
 * Stand-in for the UI toolkit's fling behaviour (outside code): how a scrolling list goes on
 * moving after the finger leaves. The scrolling screen content only takes it and hands it on to
 * the list, so it declares nothing here.
 */
public interface FlingHandler {
}
