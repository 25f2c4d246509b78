package app.slots;

/**
 * A content screen's header, body, footer, actions and retry text. ComposeContentLambda2 holds them
 * and hands them on to ContentLayout, which takes them as its text states.
 */
public interface ContentSlot {
}
