package app.slots;

/**
 * A content screen's back and next actions. ComposeContentLambda2 holds them and hands them on to
 * ContentLayout, which takes them as its primary and secondary button states.
 */
public interface OptionalAction {
}
