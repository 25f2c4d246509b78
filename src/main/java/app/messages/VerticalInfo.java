package app.messages;

/**
 * One of the verticals offered on the main screen; the main screen casts its list's items to it.
 */
public final class VerticalInfo {
}
