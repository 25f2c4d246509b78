package app.display;

import java.util.function.Consumer;

/**
 * Holds the handler of display events: the resumed activity sets itself up as the handler and
 * clears it on pause, so only the screen in front receives them.
 */
public final class DisplayEventsComponent {
    public Consumer displayEventHandler;
}
