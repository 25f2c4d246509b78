package app.anim;

/**
 * The way a screen of the order flow slides when it changes: the order confirmation screen and
 * the child screens of its flow return one from getTransition. LEFT_TO_RIGHT goes back,
 * RIGHT_TO_LEFT goes forward and TO_BOTTOM slides the screen to the bottom.
 */
public enum Transition {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TO_BOTTOM
}
