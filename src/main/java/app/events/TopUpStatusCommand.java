package app.events;

/**
 * What the top-up status screen tells its view: show the TopUpStatus it carries.
 */
public enum TopUpStatusCommand {
    SHOW_STATUS
}
